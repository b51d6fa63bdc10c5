/*
 * Holds a label, a visibility flag and an optional click action for one entry on a product detail
 * screen. The label and the flag are plain fields set at construction. runClickAction runs the
 * action only when one has been assigned.
 */
package com.zalrimex.app.viewmodel.item;

import android.view.View;

import com.zalrimex.app.binding.ItemProductDetailActivityBinding;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.vmodel.BaseViewModel;
import io.reactivex.functions.Action;

public class ProductDetailItem extends BaseViewModel<BindingHolder<ItemProductDetailActivityBinding>> {
    public String label;
    public boolean visible;
    public Action clickAction;

    public ProductDetailItem(String label, boolean visible) {
        this.label = label;
        this.visible = visible;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_detail_activity;
    }

    @Override
    public void bindRootView(View view) {
    }

    public void runClickAction() {
        if (clickAction != null) {
            try {
                // Exceptions from the action are printed and not rethrown.
                clickAction.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
