/*
 * Category entry that, when bound, embeds a CategoriesSecondLevelViewModel showing this node's
 * children, and on request opens the search results for the node itself.
 */
package com.zalrimex.app.viewmodel.item;

import android.view.View;

import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.PagerBaseBinding;
import com.zalrimex.app.entity.CategoriesEntity;
import com.zalrimex.app.view.activity.SearchResultActivity;
import com.zalrimex.app.viewmodel.view.CategoriesSecondLevelViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;

import java.util.List;

public class ThirdLevelCategoryItem extends BaseViewModel<BindingHolder<PagerBaseBinding>> {

    public ObservableField<CategoriesEntity.CategoryTree> category = new ObservableField<>();

    private ThirdLevelCategoryItem() {
    }

    public ThirdLevelCategoryItem(CategoriesEntity.CategoryTree theCategory) {
        category.set(theCategory);
    }

    @Override
    public void bindRootView(View view) {
        // A new child view model is created and bound on every bind and then given the node's
        // children list, so no child state survives a rebind.
        CategoriesSecondLevelViewModel viewModel = new CategoriesSecondLevelViewModel();
        ViewModelBinder.bind(getViewInterface().getBinding().includeBinding, this, viewModel);

        List<CategoriesEntity.CategoryTree> childrenCategories = category.get().children;
        viewModel.setCategoryTrees(childrenCategories);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_categories_third_level;
    }

    /**
     * Uses the node's categoryId and name, the same arguments the second-level entry passes.
     */
    public void openSearchResult() {
        SearchResultActivity.start(getContext(), category.get().categoryId, category.get().name);
    }

}
