/*
 * Binds a third-level category row: the name text follows viewModel.category, a tap on the icon
 * calls openSearchResult on the view model, and an included layout is bound alongside. Changes are
 * recorded as bits in mDirtyFlags (0x2 category field, 0x4 view model, 0x8 full invalidation), and
 * every change after construction happens under the instance lock. executeBindings takes and
 * clears those bits, then updates only the views whose masks match. The included binding is
 * invalidated, checked for pending work and rebound together with this one.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zalrimex.app.viewmodel.item.ThirdLevelCategoryItem;

public class ItemCategoriesThirdLevelBinding extends PagerBaseBinding implements com.zalrimex.app.click.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four bound slots in all: slot 0, the root, includes one layout, and that
        // layout's binding lands in slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, 
            new String[] {"view_categories_second_level"},
            new int[] {3},
            new int[] {com.wta.NewCloudApp.jiuwei207279.R.layout.view_categories_second_level});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.ImageView iconView;
    // listeners
    private final android.view.View.OnClickListener mClickListener;

    public ItemCategoriesThirdLevelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        
        // mapBindings walks the root and fills a 4-element array indexed as set up above, and the
        // private constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }
    private ItemCategoriesThirdLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (IncludeTitleBinding) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is needed only for the lookup, so it is cleared once the view is held in
        // its field.
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new com.zalrimex.app.click.ViewClickListener(this, 1);
        // Starts with a full rebind so the first executeBindings pass sets the background, the
        // click listener and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and it replaces the all-ones initial value: 0x8
                // alone makes executeBindings enter both the 0x8 and the 0xe branches, so narrower
                // bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so both bindings rebind in the next pass.
        includeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one has changes it has not yet
        // applied.
        if (includeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((ThirdLevelCategoryItem) variable);
        }
        else {
            // Any other id is refused, so the caller can tell that the variable was not consumed.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ThirdLevelCategoryItem viewModel) {
        // Registers the new view model in slot 2 so its property changes reach onFieldChange case
        // 2, replacing whatever that slot watched before.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xe, so the next pass re-reads both the category field and
            // the name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and returning true marks the
        // binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBinding((IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeCategoryTree((androidx.databinding.ObservableField<com.zalrimex.app.entity.CategoriesEntity.CategoryTree>) object, fieldId);
            case 2 :
                return setViewModelFieldChange((ThirdLevelCategoryItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeBinding(IncludeTitleBinding IncludeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryTree(androidx.databinding.ObservableField<com.zalrimex.app.entity.CategoriesEntity.CategoryTree> CategoryTree, int fieldId) {
        // Only field id 0 (any change) is acted on; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean setViewModelFieldChange(ThirdLevelCategoryItem TheViewModel, int viewModelFieldId) {
        if (viewModelFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so bits that another thread sets
            // during this pass survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCategoryName = null;
        com.zalrimex.app.entity.CategoriesEntity.CategoryTree viewModelCategoryGet = null;
        com.zalrimex.app.viewmodel.item.ThirdLevelCategoryItem viewModel = mViewModel;

        // Mask 0xe covers the category change, the view-model change and full invalidation; bit
        // 0x1 from the include is not part of it.
        if ((dirtyFlags & 0xeL) != 0) {

                androidx.databinding.ObservableField<com.zalrimex.app.entity.CategoriesEntity.CategoryTree> viewModelCategory = null;
                if (viewModel != null) {
                    // read viewModel.category
                    viewModelCategory = viewModel.category;
                }
                // Slot 1 is re-registered with the current category field, or with null when there
                // is no view model, so the listener follows a swapped view model or field.
                updateRegistration(1, viewModelCategory);

                if (viewModelCategory != null) {
                    // read viewModel.category.get()
                    viewModelCategoryGet = viewModelCategory.get();
                }


                // A null view model, field or tree each leave the name null, and that null is then
                // passed to setText.
                if (viewModelCategoryGet != null) {
                    // read viewModel.category.get().name
                    viewModelCategoryName = viewModelCategoryGet.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The background and the click listener are set only on full invalidation, because
            // neither depends on the view model.
            ViewBindingAdapter.setBackground(this.rootLayout, com.zalrimex.app.ui.DrawableFactory.createInsetDividerDrawable());
            this.iconView.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelCategoryName);
        }
        // This runs on every pass so the include applies its own pending changes in the same pass.
        executeBindingsOn(includeBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalrimex.app.viewmodel.item.ThirdLevelCategoryItem viewModel = mViewModel;



        // mViewModel is read once so the null check and the call see the same object; a tap with
        // no view model does nothing, and the single listener means sourceId is not checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openSearchResult();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
