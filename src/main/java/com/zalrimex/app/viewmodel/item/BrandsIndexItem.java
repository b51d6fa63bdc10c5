/*
 * Backs one heading in a brand index bar. Its text color is derived in getTextColor from enabled
 * and selected rather than stored. For that reason setSelected calls notifyChange so that bindings
 * read the color again. Taps run an optional click action.
 */
package com.zalrimex.app.viewmodel.item;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.ItemBrandsIndexBinding;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.functions.Action0;
import io.pritatec.vmodel.BaseViewModel;

public class BrandsIndexItem extends BaseViewModel<BindingHolder<ItemBrandsIndexBinding>> {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableBoolean enabled = new ObservableBoolean();
    public ObservableBoolean selected = new ObservableBoolean();
    private Action0 clickAction;

    private BrandsIndexItem() {
    }

    public BrandsIndexItem(String title, boolean hasItem) {
        this.title.set(title);
        // enabled reflects whether this heading has any entries, and nothing in this class changes
        // it later.
        this.enabled.set(hasItem);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_brands_index;
    }

    @Override
    public void bindRootView(View view) {

    }

    public void setSelected(boolean selected) {
        this.selected.set(selected);
        notifyChange();
    }

    public String getTitle() {
        return this.title.get();
    }

    @Bindable
    public int getTextColor() {
        // Disabled wins over selected: a heading with no entries stays light grey even when
        // selected. Enabled headings are white when selected and dark grey otherwise.
        if (enabled.get()) {
            return getColor(selected.get() ? R.color.white : R.color.color_333333);
        } else {
            return getColor(R.color.color_dddddd);
        }
    }

    public void onClick() {
        // Runs even when enabled is false, so the action itself must decide whether to respond.
        if (clickAction != null) {
            clickAction.call();
        }
    }

    public void setClickAction(Action0 clickAction) {
        this.clickAction = clickAction;
    }
}
