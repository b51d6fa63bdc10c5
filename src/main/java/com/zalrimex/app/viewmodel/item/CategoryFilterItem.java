/*
 * List-item view model for one category filter option. It holds the filter entity and an
 * observable selected flag, and derives textColor from that flag. The owner changes selection
 * through setSelected, which recolors at once, and bindRootView recolors again whenever a view is
 * attached. Taps reach the owner through notifyClick, which hands this item to clickListener.
 */
package com.zalrimex.app.viewmodel.item;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.zalrimex.app.binding.BaseItemBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.CategoryFilterEntity;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.diff.DiffItem;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.library.adapter.holder.BindingHolder;
import io.reactivex.functions.Consumer;

public class CategoryFilterItem extends BaseViewModel<BindingHolder<BaseItemBinding>> implements DiffItem<CategoryFilterItem> {

    public CategoryFilterEntity filter;
    public ObservableInt textColor = new ObservableInt(0);
    public ObservableBoolean selected = new ObservableBoolean(false);
    public Consumer<CategoryFilterItem> clickListener;

    public CategoryFilterItem(CategoryFilterEntity theFilter) {
        filter = theFilter;
    }

    @Override
    public void bindRootView(View view) {
        updateTextColor();
    }

    private void updateTextColor() {
        // Selected items take the theme's promotion color, read fresh from ThemeCache on each
        // call; unselected ones use the fixed color_2a2a2a resource.
        textColor.set(selected.get() ? ThemeCache.getInstance().getPromotionColor() : ResourceUtils.getColor3(R.color.color_2a2a2a));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_category_filter;
    }

    @Override
    public CategoryFilterItem getDiffCompareObject() {
        return this;
    }

    /**
     * getDiffCompareObject returns the item itself, so the diff layer compares whole items through
     * equals rather than their filter entities.
     */
    @Override
    public boolean isDataEquals(CategoryFilterItem item) {
        return item.equals(this);
    }

    public CategoryFilterItem setSelected(boolean yes) {
        selected.set(yes);
        updateTextColor();
        return this;
    }

    public void notifyClick() {
        if (clickListener != null) {
            try {
                // An exception thrown by the listener is printed and not rethrown, so a failing
                // handler does not break the click that triggered it.
                clickListener.accept(this);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
