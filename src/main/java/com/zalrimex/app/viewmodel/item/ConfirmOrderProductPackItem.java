/*
 * Row view model for one product inside a confirm-order pack, exposing the cart child entity and a
 * quantity label.
 */
package com.zalrimex.app.viewmodel.item;

import android.view.View;

import com.zalrimex.app.binding.SingleBaseBinding;
import com.zalrimex.app.entity.ShopCartItemChildEntity;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.vmodel.BaseViewModel;

public class ConfirmOrderProductPackItem extends BaseViewModel<BindingHolder<SingleBaseBinding>> {

    public ShopCartItemChildEntity item;
    public String quantityText;

    public ConfirmOrderProductPackItem(ShopCartItemChildEntity theItem) {
        item = theItem;
        // The label is formatted once from item.getQty(), so later quantity changes on the entity
        // are not reflected; a null item throws here.
        quantityText = getFormattedString(R.string.str_product_num_value, item.getQty());
    }

    @Override
    public void bindRootView(View view) {
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_confirm_order_product_pack;
    }
}
