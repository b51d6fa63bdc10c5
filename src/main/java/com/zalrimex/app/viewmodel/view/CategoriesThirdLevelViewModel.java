/*
 * Renders third-level category rows into the bound container. renderThirdLevel first clears the
 * container. For each tree it then builds a full-width, wrap-height LinearLayout, binds a
 * ThirdLevelCategoryItem to it with this view model as parent, and appends it. bindRootView does
 * nothing, so the container binding must already exist when renderThirdLevel is called.
 */
package com.zalrimex.app.viewmodel.view;

import android.view.View;
import android.widget.LinearLayout;

import com.zalrimex.app.binding.LinearLayoutBinding;
import com.zalrimex.app.entity.CategoriesEntity;
import com.zalrimex.app.viewmodel.item.ThirdLevelCategoryItem;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;

import java.util.List;

public class CategoriesThirdLevelViewModel extends BaseViewModel<BindingHolder<LinearLayoutBinding>> {

    /**
     * Holds the list from the latest renderThirdLevel call, replaced on every call.
     */
    private List<CategoriesEntity.CategoryTree> thirdLevelItems;

    @Override
    public void bindRootView(View rootView) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_categories_third_level;
    }

    public void renderThirdLevel(List<CategoriesEntity.CategoryTree> selectedTree) {
        this.thirdLevelItems = selectedTree;
        // Clearing happens before the null check, so passing null leaves an empty panel instead of
        // the previous selection's rows.
        getViewInterface().getBinding().layout.removeAllViews();
        if (thirdLevelItems == null) {
            return;
        }
        // Rows are added in list order, so the container's child order matches the index order of
        // the list.
        for (int i = 0; i < thirdLevelItems.size(); i++) {
            CategoriesEntity.CategoryTree tree = thirdLevelItems.get(i);
            LinearLayout layout = new LinearLayout(getContext());
            layout.setLayoutParams(new LinearLayout
                    .LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ThirdLevelCategoryItem third = new ThirdLevelCategoryItem(tree);
            ViewModelBinder.bind(layout, this, third);
            getViewInterface().getBinding().layout.addView(layout);
        }
    }
}
