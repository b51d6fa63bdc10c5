/*
 * Backs one brand chip in a filter list. Selection lives in an observable flag, but textColor is
 * not tied to it by a callback; updateTextColor pushes the color each time this class changes the
 * flag. Binding recolors the text and installs a state-list background on the text view. toggle
 * flips the flag and reports the new state with the brand to a two-argument listener, while
 * setSelected changes state silently.
 */
package com.zalrimex.app.viewmodel.item;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.zalrimex.app.binding.ImageTextBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.BrandEntity;
import com.zalrimex.app.ui.DrawableFactory;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.diff.DiffItem;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.library.adapter.holder.BindingHolder;
import io.reactivex.functions.BiConsumer;

import top.defaults.drawabletoolbox.StateListDrawableBuilder;

public class BrandFilterItem extends BaseViewModel<BindingHolder<ImageTextBinding>> implements DiffItem<BrandFilterItem> {

    /**
     * Stays 0 until the first bind or selection change sets it.
     */
    public ObservableInt textColor = new ObservableInt(0);
    public ObservableBoolean selected = new ObservableBoolean(false);
    public BrandEntity brand;
    public BiConsumer<Boolean, BrandEntity> clickListener;

    public BrandFilterItem(BrandEntity brand) {
        this.brand = brand;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_brand_filter;
    }

    @Override
    public void bindRootView(View view) {
        refreshView();
    }


    private void refreshView() {
        updateTextColor();
        // A new background is built on each bind, so the theme colors are read again every time.
        getTextView().setBackground(createBackground());
    }

    private TextView getTextView() {
        return getViewInterface().getBinding().text;
    }

    private void updateTextColor() {
        // Selected chips use the theme promotion color, and the others use dark grey.
        textColor.set(selected.get() ? ThemeCache.getInstance().getPromotionColor() : ResourceUtils.getColor(R.color.color_333333));
    }

    private Drawable createBackground() {
        StateListDrawableBuilder drawableBuilder = new StateListDrawableBuilder();
        // The normal state is a light grey fill with the dp_32 dimension. The selected state is a
        // promotion-colored stroke over the secondary theme color.
        drawableBuilder.normal(
                DrawableFactory.createFillStrokeDrawable(
                        ResourceUtils.getColor(R.color.color_f4f4f4),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.dp_32)
                )
        );
        drawableBuilder.selected(
                DrawableFactory.createStrokeDrawable(
                        ThemeCache.getInstance().getPromotionColor(),
                        ThemeCache.getInstance().getSecondaryColor(),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.dp_32)
                )
        );
        return drawableBuilder.build();
    }

    public BrandFilterItem setClickListener(BiConsumer<Boolean, BrandEntity> listener) {
        this.clickListener = listener;
        return this;
    }

    public Drawable createRoundedDrawable() {
        return DrawableFactory.createGradientDrawable(
                ThemeCache.getInstance().getPromotionColor(),
                R.dimen.dp_10,
                R.dimen.dp_16
        );
    }

    public void toggle() {
        // The flag flips before the listener runs, so the listener receives the new state. For
        // example, tapping an unselected chip reports true.
        selected.set(!selected.get());
        updateTextColor();
        if (clickListener != null) {
            try {
                // Listener exceptions are printed and not rethrown.
                clickListener.accept(this.selected.get(), brand);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike toggle, this never calls the listener, so a state set from code is not reported as a
     * click.
     */
    public BrandFilterItem setSelected(boolean selected) {
        this.selected.set(selected);
        updateTextColor();
        return this;
    }

    @Override
    public BrandFilterItem getDiffCompareObject() {
        return this;
    }

    @Override
    public boolean isDataEquals(BrandFilterItem newItem) {
        //  直接比较对象标识
        return newItem.equals(this);
    }
}
