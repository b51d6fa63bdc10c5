/*
 * Backs one child item of a cart pack shown as a list row. The constructor stores the child entity
 * and builds its quantity label, and a click opens the product detail screen for the child's
 * product id. The diff methods let the list adapter compare rows by name, image URL, product id
 * and quantity, so a change in any of these counts as changed content.
 */
package com.zalrimex.app.viewmodel.item;

import android.text.TextUtils;
import android.view.View;

import com.zalrimex.app.binding.ViewModelOnlyBinding;
import com.zalrimex.app.entity.ShopCartItemChildEntity;
import com.zalrimex.app.view.activity.ProductDetailActivity;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.library.adapter.diff.DiffItem;
import io.pritatec.vmodel.BaseViewModel;

public class CartPackItemViewModel extends BaseViewModel<BindingHolder<ViewModelOnlyBinding>> implements DiffItem<ShopCartItemChildEntity> {

    public ShopCartItemChildEntity item;
    public String quantityText;

    public CartPackItemViewModel(ShopCartItemChildEntity childEntity) {
        this.item = childEntity;
        // Formatted once here, so a quantity change on the entity after construction is not
        // reflected in this label.
        quantityText = getFormattedString(R.string.str_product_num_value, childEntity.getQty());
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.item_shop_cart_pack;
    }

    @Override
    public void bindRootView(View view) {

    }


    @Override
    public boolean isDataEquals(ShopCartItemChildEntity item) {
        // TextUtils.equals treats two nulls as equal, so a missing name, image URL or product id
        // on both sides still compares as unchanged.
        return TextUtils.equals(item.getName(), this.item.getName()) &&
                TextUtils.equals(item.getImageUrl(), this.item.getImageUrl()) &&
                TextUtils.equals(item.getProductId(), this.item.getProductId()) &&
                item.getQty() == this.item.getQty();
    }

    public void onProductClick() {
        ProductDetailActivity.start(getContext(), item.getProductId());
    }

    @Override
    public ShopCartItemChildEntity getDiffCompareObject() {
        return item;
    }
}
