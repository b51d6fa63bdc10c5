/*
 * Shows one promotion entry with a theme-colored icon and an optional link. Whether a link exists
 * is worked out once in the constructor, and openUrl hands the stored URL to PageNavigator.
 */
package com.zalrimex.app.viewmodel.item;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.zalrimex.app.binding.ItemProductPromotionBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.MultiplyPromotionEntity;
import com.zalrimex.app.helper.PageNavigator;
import com.zalrimex.app.ui.DrawableFactory;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.vmodel.BaseViewModel;

public class PromotionItem extends BaseViewModel<BindingHolder<ItemProductPromotionBinding>> {
    public MultiplyPromotionEntity promotion;
    public boolean highlighted;
    /**
     * Computed once, so a later change to the entity's URL is not reflected here.
     */
    public boolean hasUrl;

    public PromotionItem(MultiplyPromotionEntity promotion, boolean highlighted) {
        this.promotion = promotion;
        this.highlighted = highlighted;
        // TextUtils.isEmpty treats null and empty strings alike, so both give false. A null
        // promotion throws at this line.
        this.hasUrl = !TextUtils.isEmpty(this.promotion.getUrl());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_promotion;
    }

    @Override
    public void bindRootView(View view) {

    }

    public Drawable createIconDrawable() {
        return DrawableFactory.createFillStrokeDrawable(
                ThemeCache.getInstance().getPromotionColor(),
                ResourceUtils.getDimensionPixelOffset(R.dimen.dp_18)
        );
    }

    public void openUrl() {
        // Does not check hasUrl before opening the link.
        PageNavigator.openLink(getContext(), promotion.getUrl());
    }
}
