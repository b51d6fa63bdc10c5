/*
 * Holds one top-level category for a category list, together with an observable selected flag that
 * the layout can bind to. Nothing extra is done at bind time, and selection is set from outside
 * through setSelected.
 */
package com.zalrimex.app.viewmodel.item;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.CategoryBindingBase;
import com.zalrimex.app.entity.CategoriesEntity;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.vmodel.BaseViewModel;

public class CategoryFirstLevelItem extends BaseViewModel<BindingHolder<CategoryBindingBase>> {

    public ObservableField<CategoriesEntity.CategoryTree> category = new ObservableField<>();
    public ObservableBoolean selected = new ObservableBoolean();

    /**
     * Leaves category unset. Because it is private, it can only be used inside this class.
     */
    private CategoryFirstLevelItem() {
    }

    public CategoryFirstLevelItem(CategoriesEntity.CategoryTree category) {
        this.category.set(category);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_categories_first_level;
    }

    @Override
    public void bindRootView(View view) {

    }

    public void setSelected(boolean selected) {
        this.selected.set(selected);
    }
}
