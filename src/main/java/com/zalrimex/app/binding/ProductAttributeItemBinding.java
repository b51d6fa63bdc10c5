/*
 * Concrete binding for a product attribute row: a LinearLayout root, a TextView showing the
 * attribute name and an included recycler layout. A ProductAttrViewModel set through setVariable
 * or setViewModel is observed in slot 0; changes set dirty bits and request a rebind, and
 * executeBindings copies the attribute name into the text view before running the included
 * binding's own pass. Invalidation, pending checks and the lifecycle owner are forwarded to the
 * included binding.
 */
package com.zalrimex.app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductAttributeItemBinding extends IncludeBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The root layout (index 0) includes include_recycler, whose binding lands at index 2 of
        // the bindings array; three views are mapped in total.
        sIncludes.setIncludes(0, new String[]{"include_recycler"}, new int[]{2}, new int[]{com.wta.NewCloudApp.jiuwei207279.R.layout.include_recycler});
        sViewsWithIds = null;
    }

    
    /**
     * Starting at -1 sets every bit, so the row stays pending until the constructor's
     * invalidateAll narrows it to the refresh-all bit 0x4.
     */
    private long mDirtyFlags = -1L;
    
    private final android.widget.LinearLayout rootLayout;
    
    private final android.widget.TextView nameView;
    

    public ProductAttributeItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductAttributeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (io.pritatec.viewmodel.binding.RecyclerBindingBase) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, since its dirty flags are kept apart from this
        // one's.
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
        if (includeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.zalrimex.app.viewmodel.view.ProductAttrViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrimex.app.viewmodel.view.ProductAttrViewModel viewModel) {
        // Moves the observer in slot 0 from any previous model to this one; passing null only
        // unregisters.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zalrimex.app.viewmodel.view.ProductAttrViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeViewModel((io.pritatec.viewmodel.binding.RecyclerBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zalrimex.app.viewmodel.view.ProductAttrViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that all of the model's properties changed, so the name must be
            // re-read.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeViewModel(io.pritatec.viewmodel.binding.RecyclerBindingBase includeViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x2 lies outside the 0x5 mask used in executeBindings, so it marks the
                    // row pending and schedules a pass without re-reading the name; the included
                    // binding's pass runs anyway.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets changes made during the pass set fresh bits
            // for the next one.
            mDirtyFlags = 0;
        }
        com.zalrimex.app.viewmodel.view.ProductAttrViewModel viewModel = mViewModel;
        java.lang.String viewModelAttributeName = null;
        com.zalrimex.app.entity.ProductAttributeEntity viewModelAttribute = null;

        // 0x5 is the view model bit plus the refresh-all bit; for example, after setViewModel
        // dirtyFlags is 0x1, and 0x1 & 0x5 = 0x1, so the name is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.attribute
                    viewModelAttribute = viewModel.attribute;
                }


                // A null model or a null attribute leaves the name null, which setText shows as
                // empty text.
                if (viewModelAttribute != null) {
                    // read viewModel.attribute.name
                    viewModelAttributeName = viewModelAttribute.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelAttributeName);
        }
        // The included recycler binding is executed after the name on every pass, whatever bits
        // were dirty.
        executeBindingsOn(includeBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): includeViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
