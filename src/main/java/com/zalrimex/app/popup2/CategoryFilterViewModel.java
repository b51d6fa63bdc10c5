/*
 * Runs a single-choice category list in a popup. bindRootView creates a vertical list capped at
 * dp_396, binds it into headerBinding, and loadCategories fills it. A synthetic all-categories
 * entry always comes first, followed by the given categories, and the initial highlight is then
 * chosen from the filter passed in. Clicking an item moves the highlight, reports that item's
 * entity to the callback and dismisses the popup.
 */
package com.zalrimex.app.popup2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrimex.app.binding.LinearContainerBinding;
import com.zalrimex.app.entity.CategoryFilterEntity;
import com.zalrimex.app.viewmodel.item.CategoryFilterItem;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.base.viewmodel.BaseItemBindingVModel;
import io.pritatec.viewmodel.common.RecyclerViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class CategoryFilterViewModel extends BaseItemBindingVModel<LinearContainerBinding> {

    private List<CategoryFilterEntity> categories;

    /**
     * The filter chosen earlier; null or a name equal to the all-categories string highlights the
     * first row.
     */
    private CategoryFilterEntity selectedCategory;

    private RecyclerViewModel categoryAdapter;

    private Consumer<CategoryFilterEntity> selectCallback;

    /**
     * Holds the last clicked item. loadCategories highlights its initial choice without assigning
     * this field.
     */
    private CategoryFilterItem selectedItem;

    @Override
    public int getItemLayoutId() {
        return R.layout.window_category_filter;
    }

    public CategoryFilterViewModel(@Nullable List<CategoryFilterEntity> categories, @Nullable CategoryFilterEntity filter, Consumer<CategoryFilterEntity> callback) {
        this.categories = categories;
        this.selectedCategory = filter;
        this.selectCallback = callback;
    }

    /**
     * Only the name is set on this entity, and its key is left at its default value.
     */
    private CategoryFilterEntity createAllCategory() {
        CategoryFilterEntity entity = new CategoryFilterEntity();
        entity.setName(getString2(R.string.str_all_category));
        return entity;
    }

    private RecyclerViewModel createCategoryAdapter() {
        RecyclerViewModel recyclerViewModel = new RecyclerViewModel(getContext());
        // The incoming height spec is ignored and replaced with AT_MOST dp_396, so the list never
        // measures taller than that.
        recyclerViewModel.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false){
            // Caps the list height at dp_396.
            @Override
            public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
                int heightSpec = View.MeasureSpec.makeMeasureSpec(
                        ResourceUtils.getDimensionPixelSize2(R.dimen.dp_396),
                        View.MeasureSpec.AT_MOST);
                super.setMeasuredDimension(childrenBounds, wSpec, heightSpec);
            }
        });
        return recyclerViewModel;
    }

    private void loadCategories() {
        // Always added first, so index 0 is the all-categories row, which the fallback branch
        // below relies on.
        categoryAdapter.getAdapter().add(createCategoryItem(createAllCategory()));

        // Null or empty categories leave the all-categories row as the only entry.
        if (ListUtil.isNotEmpty(categories)) {
            for (CategoryFilterEntity category : categories) {
                categoryAdapter.getAdapter().add(createCategoryItem(category));
            }
        }
        categoryAdapter.getAdapter().notifyDataChanged();

        // Finds the row whose key equals the selected key with ==, stopping at the first match;
        // the all-categories row at index 0 is checked too. If no key matches, nothing is
        // highlighted.
        if (selectedCategory != null &&
                !StringUtils.equalsNonBlank(selectedCategory.getName(), getString2(R.string.str_all_category))) {
            int brandCount = categoryAdapter.getAdapter().size();
            for (int index = 0; index < brandCount; index++) {
                CategoryFilterItem item = (CategoryFilterItem) categoryAdapter.getAdapter().get(index);
                if (item.filter.getKey() == selectedCategory.getKey()) {
                    item.setSelected(true);
                    break;
                }
            }
        } else {
            // The fallback: highlights the all-categories row at index 0.
            CategoryFilterItem item = (CategoryFilterItem) categoryAdapter.getAdapter().get(0);
            item.setSelected(true);
        }
    }

    @Override
    public void bindRootView(View rootView) {
        categoryAdapter = createCategoryAdapter();
        ViewModelBinder.bind(getViewInterface().getBinding().headerBinding, this, categoryAdapter);
        loadCategories();
    }

    public void dismiss() {
        getViewInterface().getPopupWindow().dismiss();
    }

    private CategoryFilterItem createCategoryItem(CategoryFilterEntity entity) {
        CategoryFilterItem item = new CategoryFilterItem(entity);
        // Clears the old highlight, sets the new one, reports the item's entity to the callback
        // and then dismisses the popup. For the first row that entity is the synthetic
        // all-categories one.
        item.clickListener = category -> {

            if (selectedItem != null) {
                selectedItem.setSelected(false);
            }

            selectedItem = category;
            selectedItem.setSelected(true);

            if (selectCallback != null) {
                selectCallback.accept(selectedItem.filter);
            }
            getViewInterface().getPopupWindow().dismiss();
        };
        return item;
    }
}
