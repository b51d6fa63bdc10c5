/*
 * Tab view model whose visual state (title, colors, checked flag, height, visibility, index) lives
 * entirely in observable fields for data binding. bindRootView does nothing, so the layout reads
 * everything from these fields and each setter only writes one of them.
 */
package com.zalrimex.app.viewmodel.item;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zalrimex.app.binding.ItemCommonTabBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.vmodel.BaseViewModel;

public class CommonTabItem extends BaseViewModel<BindingHolder<ItemCommonTabBinding>> {

    public ObservableField<String> title = new ObservableField<>();
    /**
     * The default colors and height are resolved when the item is constructed, so a theme change
     * afterwards reaches existing tabs only through the setters.
     */
    public ObservableInt textColor = new ObservableInt(getColor2(R.color.color_333333));
    public ObservableInt backgroundColor = new ObservableInt(ThemeCache.getInstance().getMainColor());
    public ObservableBoolean checked = new ObservableBoolean(false);
    /**
     * Stays -1 unless the two-argument constructor supplies an index.
     */
    public ObservableInt selectedIndex = new ObservableInt(-1);
    public ObservableInt height = new ObservableInt(getDimensionSize(R.dimen.dp_44));
    public ObservableBoolean visible = new ObservableBoolean(true);

    private CommonTabItem() {
    }

    public CommonTabItem(String text) {
        title.set(text);
    }

    public CommonTabItem(ObservableField<String> text) {
        // Replaces the field instead of copying its text, so later writes to the caller's field
        // show up in this tab.
        title = text;
    }

    public CommonTabItem(String text, int index) {
        title.set(text);
        selectedIndex.set(index);
    }

    public void setChecked(boolean theChecked) {
        checked.set(theChecked);
    }

    public void setVisible(boolean isVisible) {
        visible.set(isVisible);
    }

    public void setTextColor(int color) {
        textColor.set(color);
    }

    public void setBackgroundColor(int color) {
        backgroundColor.set(color);
    }

    public void setHeight(int theHeight) {
        height.set(theHeight);
    }

    @Override
    public void bindRootView(View view) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_common_tab;
    }

}
