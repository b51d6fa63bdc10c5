/*
 * Shows a store group's totals in the cart: weight, shipping and, for tax type 1 only, tax, each
 * as a title followed by a coloured value. It implements DiffItem, so the list compares footers
 * through the group entity and counts two as equal when the four values behind these texts match.
 * showTaxDetail opens an explanatory dialog.
 */
package com.zalrimex.app.viewmodel.item;

import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.ItemInfoBinding;
import com.zalrimex.app.entity.ShopCartGroupEntity;
import com.zalrimex.app.ui.dialog.ConfirmDialog;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.diff.DiffItem;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.NumberUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.library.adapter.holder.BindingHolder;

public class ShopCartStoreFooterViewModel extends BaseViewModel<BindingHolder<ItemInfoBinding>>
        implements DiffItem<ShopCartGroupEntity> {
    private ShopCartGroupEntity groupEntity;
    public ObservableField<com.binaryfork.spanny.Spanny> weightText = new ObservableField<>();
    public ObservableField<com.binaryfork.spanny.Spanny> freightText = new ObservableField<>();
    public ObservableField<com.binaryfork.spanny.Spanny> taxText = new ObservableField<>();
    public ObservableBoolean taxVisible = new ObservableBoolean(false);

    @Override
    public int getItemLayoutId() {
        return R.layout.item_shop_cart_store_footer;
    }

    @Override
    public void bindRootView(View rootView) {

    }

    public ShopCartStoreFooterViewModel(ShopCartGroupEntity entity, String currencySymbol) {
        // All texts are built once here; the model has no method that rebuilds them for another
        // entity.
        bindData(entity, currencySymbol);
    }

    private void bindData(ShopCartGroupEntity entity, String currencySymbol) {
        groupEntity = entity;
        // The total weight is turned into a string and filled into the str_weight_value pattern,
        // which then follows the weight title.
        weightText.set(buildSpan(R.string.str_weight_title, getFormattedString(
                R.string.str_weight_value, new Object[]{String.valueOf(entity.getTotalWeight())})));
        freightText.set(buildSpan(R.string.str_freight_title,
                currencySymbol + NumberUtils.toFormattedString(entity.getShippingAmount())));

        // Tax type 1 shows the tax line; any other type sets an empty span and hides it, so
        // taxText is always assigned.
        if (entity.getTaxType() == 1) {
            taxText.set(buildSpan(R.string.str_tax_title,
                    currencySymbol + NumberUtils.toFormattedString(entity.getTaxAmount())));
            taxVisible.set(true);
        } else {
            taxText.set(new com.binaryfork.spanny.Spanny());
            taxVisible.set(false);
        }
    }

    private com.binaryfork.spanny.Spanny buildSpan(int titleRes, String content) {
        com.binaryfork.spanny.Spanny builder = new com.binaryfork.spanny.Spanny(getString(titleRes));
        // The title stays plain, and only the appended content gets the color_151515 foreground.
        builder.append(content, new ForegroundColorSpan(ResourceUtils.getColor(R.color.color_151515)));
        return builder;
    }

    public void showTaxDetail() {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(getContext());
        builder.setTitleRes(R.string.str_tax_detail_title);
        builder.setMessageRes(R.string.str_tax_detail_hint);
        builder.setButtonHeightRes(R.dimen.dp_37);
        builder.setTitleSizeRes(R.dimen.font_16);
        builder.setMessageSizeRes(R.dimen.font_12);
        builder.setConfirmTextRes(R.string.str_know_it);
        builder.setPaddingRes(R.dimen.dp_32);
        builder.setHeightRes(R.dimen.dp_50);
        builder.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        builder.setTitleColorRes(R.color.color_999999);
        // Built as non-cancelable with the cancel button shown, a title, a message and a confirm
        // label.
        builder.setCancelable(false);
        builder.setShowCancel(true);
        builder.build().show();
    }

    @Override
    public ShopCartGroupEntity getDiffCompareObject() {
        return groupEntity;
    }

    @Override
    public boolean isDataEquals(ShopCartGroupEntity entity) {
        // Only weight, shipping, tax amount and tax type are compared, which are the inputs to the
        // displayed texts; other group fields do not make two footers differ.
        return groupEntity.getTotalWeight() == entity.getTotalWeight()
                && groupEntity.getShippingAmount() == entity.getShippingAmount()
                && groupEntity.getTaxAmount() == entity.getTaxAmount()
                && groupEntity.getTaxType() == entity.getTaxType();
    }
}
