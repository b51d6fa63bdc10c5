/*
 * Shows one product in a collapsing-toolbar layout under a transparent status bar. There are two
 * start methods: one puts only the product code under "data", and the other also wraps an
 * analytics property with Parceler under "sensorsDataProductProperty". createViewModel reads both
 * extras back and builds ProductDetailViewModel from them. The page id is fixed at 3.
 */
package com.zalrimex.app.view.activity;

import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.ui.page.ProductDetailViewModel;
import com.zalrimex.app.sensorsdata.SensorsDataProductProperty;
import com.zalrimex.app.view.activity.base.BaseSensorsDataVModelActivity;

import io.pritatec.utils.util.StatusBarUtils;
import io.pritatec.viewmodel.binding.CollapsingToolbarBinding;

import org.parceler.Parcels;

public class ProductDetailActivity extends BaseSensorsDataVModelActivity<CollapsingToolbarBinding, ProductDetailViewModel> {
    public static void start(Context context, String productCode) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("data", productCode);
        context.startActivity(intent);

    }

    @Override
    public void initAppBarConfig() {
        // Called before super, so the status bar is already transparent when the base class sets
        // up the app bar.
        StatusBarUtils.setTransparentStatusBar(this);
        super.initAppBarConfig();
    }

    @Override
    public ProductDetailViewModel createViewModel() {
        // The product code is read into a variable named positionCode, but it is the same "data"
        // extra that both start methods fill.
        String positionCode = getIntent().getStringExtra("data");
        // Only the three-argument start adds this extra. After the one-argument start,
        // getParcelableExtra finds nothing under this key.
        SensorsDataProductProperty sensorsDataProductProperty = Parcels.unwrap(getIntent().getParcelableExtra("sensorsDataProductProperty"));
        return new ProductDetailViewModel(positionCode, sensorsDataProductProperty);
    }

    @Override
    public void onViewAttached(ProductDetailViewModel vm) {
    }

    @Override
    public int getSensorsDataPageId() {
        return 3;
    }

    public static void start(Context context, String productCode, SensorsDataProductProperty sensorsDataProductProperty) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("data", productCode);
        // Parcels.wrap turns the plain object into a Parcelable so it can travel in the intent,
        // and createViewModel reverses this with Parcels.unwrap.
        intent.putExtra("sensorsDataProductProperty", Parcels.wrap(sensorsDataProductProperty));
        context.startActivity(intent);
    }
}
