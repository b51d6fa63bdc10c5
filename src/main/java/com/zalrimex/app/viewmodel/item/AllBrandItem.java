/*
 * Backs one row of a brand list that shows a brand name whose text color marks selection. The
 * selected flag is a plain boolean, so each change goes through updateTextColor to push the color
 * into the observable textColor. bindRootView does the same when the row is bound. A tap calls
 * toggleSelected, which flips the flag, recolors the text and hands the brand to the click
 * listener.
 */
package com.zalrimex.app.viewmodel.item;

import android.view.View;

import androidx.databinding.ObservableInt;

import com.zalrimex.app.binding.SingleFieldBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.BrandEntity;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.diff.DiffItem;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.library.adapter.holder.BindingHolder;
import io.reactivex.functions.Consumer;

public class AllBrandItem extends BaseViewModel<BindingHolder<SingleFieldBinding>> implements DiffItem<BrandEntity> {

    /**
     * Starts at 0 and holds a real color only after bindRootView, setSelected or toggleSelected
     * calls updateTextColor.
     */
    public ObservableInt textColor = new ObservableInt(0);
    public BrandEntity brand;
    public Consumer<BrandEntity> clickListener;
    public boolean selected;

    public AllBrandItem(BrandEntity brands, Consumer<BrandEntity> clickListener, boolean selected) {
        this.brand = brands;
        this.clickListener = clickListener;
        this.selected = selected;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_all_brand;
    }

    @Override
    public void bindRootView(View view) {
        updateTextColor();
    }

    private void updateTextColor() {
        // Selected rows take the theme's promotion color, read fresh on each call; other rows take
        // the fixed dark grey.
        textColor.set(selected ? ThemeCache.getInstance().getPromotionColor() : ResourceUtils.getColor(R.color.color_333333));
    }

    /**
     * Changes state and color without calling the listener, and returns this for chaining.
     */
    public AllBrandItem setSelected(boolean selected) {
        this.selected = selected;
        updateTextColor();
        return this;
    }

    public void toggleSelected() {
        selected = !selected;
        updateTextColor();
        if (this.clickListener != null) {
            // Exceptions from the listener are printed and not rethrown.
            try {
                this.clickListener.accept(this.brand);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public BrandEntity getDiffCompareObject() {
        return brand;
    }

    @Override
    public boolean isDataEquals(BrandEntity newItem) {
        // Two brands count as the same data when their ids match and their names agree under
        // equalsNonBlank.
        return (newItem.getId() == brand.getId()
                && StringUtils.equalsNonBlank(newItem.getName(), brand.getName()));
    }
}
