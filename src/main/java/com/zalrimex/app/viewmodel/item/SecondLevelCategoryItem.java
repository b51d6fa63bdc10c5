/*
 * Category list entry that exposes one category tree node for binding and, on request, opens the
 * search result screen for that node.
 */
package com.zalrimex.app.viewmodel.item;

import android.view.View;

import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.CategoryItemBaseBinding;
import com.zalrimex.app.entity.CategoriesEntity;
import com.zalrimex.app.view.activity.SearchResultActivity;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.vmodel.BaseViewModel;

public class SecondLevelCategoryItem extends BaseViewModel<BindingHolder<CategoryItemBaseBinding>> {

    public ObservableField<CategoriesEntity.CategoryTree> category = new ObservableField<>();

    private SecondLevelCategoryItem() {
    }

    public SecondLevelCategoryItem(CategoriesEntity.CategoryTree theCategory) {
        category.set(theCategory);
    }

    @Override
    public void bindRootView(View view) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_categories_second_level;
    }

    public void openSearchResult() {
        // Passes the node's categoryId and name; the node given to the public constructor must be
        // non-null, or this call throws.
        SearchResultActivity.start(getContext(), category.get().categoryId, category.get().name);
    }

}
