/*
 * Lays out a list of category trees as tags in a FlexboxLayout, wrapping each
 * SecondLevelCategoryItem in its own LinearLayout.
 */
package com.zalrimex.app.viewmodel.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.zalrimex.app.binding.FlexTagsBinding3;
import com.zalrimex.app.entity.CategoriesEntity;
import com.zalrimex.app.viewmodel.item.SecondLevelCategoryItem;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;

import java.util.List;

public class CategoriesSecondLevelViewModel extends BaseViewModel<BindingHolder<FlexTagsBinding3>> {

    private List<CategoriesEntity.CategoryTree> categoryTrees;

    @Override
    public void bindRootView(View rootView) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_categories_second_level;
    }

    public void setCategoryTrees(List<CategoriesEntity.CategoryTree> categoryTrees) {
        this.categoryTrees = categoryTrees;
        // Old tags are removed before the null check, so passing null leaves the layout empty.
        getViewInterface().getBinding().flexTags.removeAllViews();
        if (categoryTrees == null) {return;}
        for (CategoriesEntity.CategoryTree tree : categoryTrees) {
            LinearLayout tag = new LinearLayout(getContext());
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A width of 0 with a flex basis of 33.3% lets three tags share each row, so seven
            // trees give rows of 3, 3 and 1.
            layoutParams.setFlexBasisPercent(.333f);
            tag.setLayoutParams(layoutParams);
            // The item is bound into the new wrapper before the wrapper is added to the flex
            // layout.
            ViewModelBinder.bind(tag, this, new SecondLevelCategoryItem(tree));
            getViewInterface().getBinding().flexTags.addView(tag);
        }
    }
}
