/*
 * Binds one first-level category row, made of a title TextView, a divider View and their
 * container, to a CategoryFirstLevelItem. The item's observable selected flag and category tree
 * set the title's text, size and color and the divider's visibility and color. setViewModel and
 * the observable callbacks OR a bit into mDirtyFlags and ask for a rebind: 0x1 is selected, 0x2 is
 * category, 0x4 is the view model and 0x8 is a full refresh. executeBindings then takes and clears
 * those bits under the object lock and updates only the views whose inputs changed. Higher bits
 * exist only inside one pass.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.CategoriesEntity;
import com.zalrimex.app.viewmodel.item.CategoryFirstLevelItem;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.adapter.text.TextColorBinder;

public class CategoryItemBinding extends CategoryBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes;
    @Nullable
    private static final SparseIntArray sparseIds;
    @NonNull
    private final RelativeLayout containerLayout;

    @NonNull
    private final View dividerView;

    @NonNull
    private final TextView titleText;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8. It is
     * guarded by synchronized(this) because observable callbacks can set bits while a pass reads
     * them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        bindingIncludes = null;
        sparseIds = null;
    }

    public CategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped into an array in the order the constructor reads them: 0 is the
        // container, 1 the divider and 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, bindingIncludes, sparseIds));
    }

    private CategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 3 is the number of local observable slots, matching ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
        );
        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.dividerView = (View) bindings[1];
        this.dividerView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every field assigned, and its 0x8 bit draws the divider
        // color and all selection and name values.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false so the caller knows this
        // binding did not take it.
        if (3 == variableId) {
            setViewModel((CategoryFirstLevelItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CategoryFirstLevelItem ViewModel) {
        // Slot 2 observes the view model itself, so its whole-object notifications reach
        // onViewModelChanged; then the reference is stored, bit 0x4 set and property 3 announced
        // before a rebind is requested.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @UiThread
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The slot number picks the handler; an unlisted slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onSelectedChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onTreeChanged((ObservableField<CategoriesEntity.CategoryTree>) object, fieldId);
            case 2:
                return onViewModelChanged((CategoryFirstLevelItem) object, fieldId);
        }
        return false;
    }

    private boolean onSelectedChanged(ObservableBoolean Selected, int fieldId) {
        // Only a notification with field id 0 marks bit 0x1 and reports a change; other property
        // ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTreeChanged(ObservableField<CategoriesEntity.CategoryTree> Tree, int fieldId) {
        // Same rule as the selected handler, marking bit 0x2 for the category tree.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(CategoryFirstLevelItem ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step keeps any bit set during the pass for
        // the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryFirstLevelItem viewModel = this.viewModel;
        int titleTextColor = 0;
        int themeCacheGetInstanceMainColor = 0;
        int viewModelSelectedGet = 0;
        float titleTextSize = 0f;
        int dividerVisibility = 0;
        java.lang.String viewModelCategoryName = null;

        // A full refresh reads the theme main color for the divider background even when the row
        // is not selected.
        if ((dirtyFlags & 0x8L) != 0) {
            themeCacheGetInstanceMainColor = ThemeCache.getInstance().getMainColor();
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8|0x4|0x1, so a refresh, a new view model or a selected change recomputes
            // every selection-dependent value.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean viewModelSelected = null;
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                }
                // Registering slot 0 with the current model's flag makes its later changes reach
                // onSelectedChanged.
                updateRegistration(0, viewModelSelected);

                if (viewModelSelected != null) {
                    // A null view model or flag leaves the value at 0, the unselected case.
                    viewModelSelectedGet = viewModelSelected.get() ? 1 : 0;
                }

                // mark the selection-dependent values; 0x200 requests the theme color
                if (viewModelSelectedGet != 0) {
                    dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L;
                }
                // Example: selected gives font_15 and VISIBLE; unselected gives font_14 and GONE.
                titleTextSize = titleText.getResources().getDimension(viewModelSelectedGet != 0 ? R.dimen.font_15 : R.dimen.font_14);
                dividerVisibility = viewModelSelectedGet != 0 ? View.VISIBLE : View.GONE;
            }
            // 0xe is 0x8|0x4|0x2, so a refresh, a new model or a category change rereads the name;
            // a null model, field or tree leaves it null.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<CategoriesEntity.CategoryTree> viewModelCategory = null;
                if (viewModel != null) {
                    // read viewModel.category
                    viewModelCategory = viewModel.category;
                }
                updateRegistration(1, viewModelCategory);

                CategoriesEntity.CategoryTree viewModelCategoryGet = null;
                if (viewModelCategory != null) {
                    viewModelCategoryGet = viewModelCategory.get();
                }

                if (viewModelCategoryGet != null) {
                    viewModelCategoryName = viewModelCategoryGet.getName();
                }
            }
        }
        // Bit 0x200 is set only in the selected branch, so the theme color is fetched for the
        // title only when it is used.
        if ((dirtyFlags & 0x200L) != 0) {
            themeCacheGetInstanceMainColor = ThemeCache.getInstance().getMainColor();
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: selected takes the theme main color; unselected takes the color_333333
            // resource.
            titleTextColor = (viewModelSelectedGet != 0) ? (themeCacheGetInstanceMainColor) : (ViewDataBinding.getColorFromResource(titleText, R.color.color_333333));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full refresh repaints the divider as a ColorDrawable of the theme color; a
            // selection change alone leaves it.
            ViewBindingAdapter.setBackground(this.dividerView, Converters.convertColorToDrawable(themeCacheGetInstanceMainColor));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.dividerView.setVisibility(dividerVisibility);
            this.titleText.setTextColor(titleTextColor);
            TextViewBindingAdapter.setTextSize(this.titleText, titleTextSize);
            // Receives the same 1-or-0 selection value after the explicit color and size are
            // applied.
            TextColorBinder.bindSelected(this.titleText, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelCategoryName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit still waits for a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x8 alone matches every mask tested in
            // executeBindings (0x8, 0xf, 0xd and 0xe).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
