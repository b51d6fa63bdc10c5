/*
 * Sort option view model that wraps a SynthesizeEntity and tracks selection in an observable flag.
 * It turns that flag into textColor both when setSelected changes it and when a view binds. Taps
 * pass the item itself to clickListener through notifyClick.
 */
package com.zalrimex.app.viewmodel.item;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.zalrimex.app.binding.ItemSearchSortBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.SynthesizeEntity;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.diff.DiffItem;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.library.adapter.holder.BindingHolder;
import io.reactivex.functions.Consumer;

public class SearchSortItem extends BaseViewModel<BindingHolder<ItemSearchSortBinding>> implements DiffItem<SearchSortItem> {

    public ObservableInt textColor = new ObservableInt(0);
    public SynthesizeEntity synthesize;
    public ObservableBoolean selected = new ObservableBoolean(false);
    public Consumer<SearchSortItem> clickListener;

    public SearchSortItem(SynthesizeEntity theSynthesize) {
        synthesize = theSynthesize;
    }

    @Override
    public void bindRootView(View view) {
        updateTextColor();
    }

    private void updateTextColor() {
        // Uses the promotion color from ThemeCache when selected, otherwise the fixed color_2a2a2a
        // resource; the theme is read again on each update.
        textColor.set(selected.get() ? ThemeCache.getInstance().getPromotionColor() : ResourceUtils.getColor3(R.color.color_2a2a2a));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_search_sort;
    }

    @Override
    public SearchSortItem getDiffCompareObject() {
        return this;
    }

    @Override
    public boolean isDataEquals(SearchSortItem item) {
        // The item is its own diff key, so both diff checks use equals on the whole item.
        return item.equals(this);
    }

    public SearchSortItem setSelected(boolean yes) {
        selected.set(yes);
        updateTextColor();
        // Returns this, so selection can be set while building the item in one expression.
        return this;
    }

    public void notifyClick() {
        if (clickListener != null) {
            try {
                // A listener exception is printed and not rethrown.
                clickListener.accept(this);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
