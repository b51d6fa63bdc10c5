/*
 * Presents one product line on the order-confirmation screen. The constructor builds all display
 * text up front: the name, the price spanned with the currency symbol, and the quantity label.
 * When the root view is bound, attribute tags are rendered into the flex container and child pack
 * items into the linear container, each cleared first. attributesVisible records whether the item
 * has any attributes, so the layout can show or hide the tag area.
 */
package com.zalrimex.app.viewmodel.item;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;

import com.google.android.flexbox.FlexboxLayout;
import com.zalrimex.app.binding.FlexTagsBinding2;
import com.zalrimex.app.entity.ShopCartItemAttrEntity;
import com.zalrimex.app.entity.ShopCartItemChildEntity;
import com.zalrimex.app.entity.ShopCartItemEntity;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.helper.SpannableTextHelper;
import com.zalrimex.app.ui.ProductTextFormatter;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.utils.util.ListUtil;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.library.view.contract.ViewInterface;

public class ConfirmOrderProductViewModel extends BaseViewModel<ViewInterface<FlexTagsBinding2>> {

    public ShopCartItemEntity item;
    public com.binaryfork.spanny.Spanny priceText;
    public ObservableBoolean attributesVisible = new ObservableBoolean(false);
    public String quantityText;
    public com.binaryfork.spanny.Spanny nameText;

    public ConfirmOrderProductViewModel(ShopCartItemEntity item, String currencySymbol) {
        this.item = item;
        // Gift items get their type name styled in the theme highlight colour next to the name;
        // every other item shows the plain name.
        if (item.isGift()) {
            nameText = ProductTextFormatter.buildStyledText(item.getName(), item.getTypeName(), ThemeCache.getInstance().getHighlightColor());
        } else {
            nameText = new com.binaryfork.spanny.Spanny(item.getName());
        }
        priceText = SpannableTextHelper.buildSpannedText(item.getFinalPrice(), currencySymbol);
        quantityText = getFormattedString(R.string.str_product_num_value, item.getQty());

    }

    private LinearLayout getChildContainer() {
        return getViewInterface().getBinding().itemsLayout;
    }


    private FlexboxLayout getAttributeContainer() {
        return getViewInterface().getBinding().tagsLayout;
    }

    private void renderChildren() {
        // Clearing first means binding the same view again does not stack a second copy of the
        // child rows.
        getChildContainer().removeAllViews();
        if (ListUtil.isNotEmpty(item.getChildren())) {
            for (ShopCartItemChildEntity object : item.getChildren()) {
                // Each child entity gets its own pack row view model bound into the shared linear
                // container, in list order.
                ViewModelBinder.bind(getChildContainer(), this, new ConfirmOrderProductPackItem(object));
            }
        }
    }


    private void renderAttributes() {
        // Cleared before the check so a reused view never keeps tags from a previous item.
        getAttributeContainer().removeAllViews();
        if (ListUtil.isNotEmpty(item.getAttributes())) {
            // Set on both branches so a view that showed tags for an earlier item hides them when
            // this item has none.
            attributesVisible.set(true);
            for (ShopCartItemAttrEntity object : item.getAttributes()) {
                ViewModelBinder.bind(getAttributeContainer(), this, createAttributeItem(object));
            }
        } else {
            attributesVisible.set(false);
        }
    }

    @Override
    public void bindRootView(View view) {
        renderAttributes();
        renderChildren();
    }

    private ProductTagItem createAttributeItem(ShopCartItemAttrEntity item) {
        // For example, an attribute named "Color" with value "Red" produces the tag text "Color :
        // Red".
        return new ProductTagItem(item.getName() + " : " + item.getValue());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_confirm_order_product;
    }
}
