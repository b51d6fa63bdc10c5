/*
 * Shows one brand's detail page, passing the brand from start to BrandDetailViewModel through a
 * Parceler-wrapped extra.
 */
package com.zalrimex.app.view.activity;

import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.entity.BrandsEntity;
import com.zalrimex.app.ui.page.BrandDetailViewModel;
import com.zalrimex.app.view.activity.base.BaseSensorsDataVModelActivity;

import io.pritatec.viewmodel.binding.AppBarBinding;

import org.parceler.Parcels;

public class BrandDetailActivity extends BaseSensorsDataVModelActivity<AppBarBinding, BrandDetailViewModel> {

    /**
     * The brand travels as a Parceler wrapper under "data", the same key that createViewModel
     * unwraps.
     */
    public static void start(Context context, BrandsEntity.BrandsItem.Brand brand) {
        Intent intent = new Intent(context, BrandDetailActivity.class);
        intent.putExtra("data", Parcels.wrap(brand));
        context.startActivity(intent);
    }

    @Override
    public BrandDetailViewModel createViewModel() {
        // Depends on the "data" extra put by start; launching without it gives getParcelableExtra
        // a null.
        BrandsEntity.BrandsItem.Brand brand = Parcels.unwrap(getIntent().getParcelableExtra("data"));
        return new BrandDetailViewModel(brand);
    }

    /**
     * Id 19 is sent as this page's level_1_page_type_id and as the refer id of screens that look
     * back to it.
     */
    @Override
    public int getSensorsDataPageId() {
        return 19;
    }

    @Override
    public void onViewAttached(BrandDetailViewModel viewModel) {}
}
