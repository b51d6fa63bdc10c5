/*
 * Wraps one brand entry in a brand name list and opens that brand's detail screen on tap.
 * bindRootView adds nothing beyond the data binding.
 */
package com.zalrimex.app.viewmodel.item;

import android.view.View;

import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.BrandItemBindingBase;
import com.zalrimex.app.entity.BrandsEntity;
import com.zalrimex.app.view.activity.BrandDetailActivity;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.vmodel.BaseViewModel;

public class BrandNameItem extends BaseViewModel<BindingHolder<BrandItemBindingBase>> {

    public ObservableField<BrandsEntity.BrandsItem.Brand> brand = new ObservableField<>();

    /**
     * Leaves brand unset. Because it is private, it can only be used inside this class.
     */
    private BrandNameItem() {
    }

    public BrandNameItem(BrandsEntity.BrandsItem.Brand brand) {
        this.brand.set(brand);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_brand_name;
    }

    @Override
    public void bindRootView(View view) {

    }

    public void openBrandDetail() {
        // Passes whatever brand the observable holds at the moment of the tap.
        BrandDetailActivity.start(getContext(), brand.get());
    }
}
