/*
 * Holds the text, pixel maximum width and pixel text size of a small product tag, plus a
 * background built by createBorderDrawable from the theme promotion color and white.
 */
package com.zalrimex.app.viewmodel.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.zalrimex.app.binding.TitleDataBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.ui.DrawableFactory;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.vmodel.BaseViewModel;

public class ProductTagViewModel extends BaseViewModel<BindingHolder<TitleDataBinding>> {

    public String text;
    public int maxWidth;
    /**
     * Pixels, not a resource ID; defaults to the font_10 dimension.
     */
    public int textSize = ResourceUtils.getDimensionPixelSize2(R.dimen.font_10);

    @Override
    public int getItemLayoutId() {
        return R.layout.view_product_tag;
    }

    /**
     * maxWidth is a dimension resource ID and is turned into pixels here; the field holds
     * pixels.
     */
    public ProductTagViewModel(String text, int maxWidth) {
        this.text = text;
        this.maxWidth = ResourceUtils.getDimensionPixelOffset2(maxWidth);
    }

    @Override
    public void bindRootView(View view) {

    }

    /**
     * Takes a dimension resource ID, converts it to pixels and returns this, so the call can be
     * chained after the constructor.
     */
    public ProductTagViewModel setTextSize(int textSizeRes) {
        this.textSize = ResourceUtils.getDimensionPixelSize2(textSizeRes);
        return this;
    }

    public Drawable getTagBackground() {
        return DrawableFactory.createBorderDrawable(ThemeCache.getInstance().getPromotionColor(), Color.WHITE,
                ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_3));
    }

}
