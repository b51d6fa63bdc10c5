/*
 * Shows one product inside a bundle, with its quantity and price both formatted once in the
 * constructor, and opens that product's detail page on tap.
 */
package com.zalrimex.app.viewmodel.item;

import android.view.View;

import com.zalrimex.app.binding.ImageTextBinding2;
import com.zalrimex.app.entity.BundleItemEntity;
import com.zalrimex.app.helper.SpannableTextHelper;
import com.zalrimex.app.view.activity.ProductDetailActivity;
import com.wta.NewCloudApp.jiuwei207279.R;

import com.binaryfork.spanny.Spanny;
import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.vmodel.BaseViewModel;

public class ProductPackItem extends BaseViewModel<BindingHolder<ImageTextBinding2>> {

    public BundleItemEntity bundleItem;
    public Spanny priceText;
    public String quantityText;

    public ProductPackItem(BundleItemEntity item, String currencyUnit) {
        this.bundleItem = item;
        // The quantity is filled into a format string resource.
        quantityText = ResourceUtils.getFormattedString(R.string.str_product_num_value, item.getQty());
        priceText = SpannableTextHelper.buildSpannedText(
                (item.getSpecialPrice() > 0 && item.getSpecialPrice() < item.getPrice()) ? item.getSpecialPrice() : item.getPrice(),
                currencyUnit,
                1.0F
        );
    }

    public void openProductDetail() {
        ProductDetailActivity.start(getContext(), bundleItem.getProductId());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_pack;
    }

    @Override
    public void bindRootView(View view) {

    }
}
