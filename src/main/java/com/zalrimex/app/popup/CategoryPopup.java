/*
 * Full-screen popup for choosing one category. The category list, the current selection and the
 * confirm callback go unchanged into a new CategoryFilterViewModel. Its overrides return true for
 * outside-touch dismissal and MATCH_PARENT for both window sizes.
 */
package com.zalrimex.app.popup;

import android.content.Context;
import android.view.WindowManager;

import com.zalrimex.app.binding.LinearContainerBinding;
import com.zalrimex.app.entity.CategoryFilterEntity;
import com.zalrimex.app.popup2.CategoryFilterViewModel;

import io.pritatec.viewmodel.base.viewmodel.BaseContextVModelLayout;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CategoryPopup extends BaseContextVModelLayout<LinearContainerBinding, CategoryFilterViewModel> {
    private List<CategoryFilterEntity> categories;
    /**
     * Single selection, stored as given; null is allowed and is passed through to the view model.
     */
    private CategoryFilterEntity selectedCategory;

    private Consumer<CategoryFilterEntity> onConfirm;

    public CategoryPopup(@NotNull Context context,
                         @Nullable List<CategoryFilterEntity> category,
                         @Nullable CategoryFilterEntity selected,
                         Consumer<CategoryFilterEntity> onConfirm) {
        super(context);
        this.categories = category;
        this.selectedCategory = selected;
        this.onConfirm = onConfirm;
    }

    @Override
    public CategoryFilterViewModel createViewModel() {
        // The list and the selection reach the view model as the same references the caller passed
        // in; no copy is made here.
        return new CategoryFilterViewModel(categories, selectedCategory, onConfirm);
    }

    @Override
    public void onViewAttached(CategoryFilterViewModel categoryFilterViewModel) {

    }

    @Override
    public boolean isTouchOutsideDismiss() {
        return true;
    }

    @Override
    public int getWindowWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getWindowHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

}
