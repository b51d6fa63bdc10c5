/*
 * Binds a SpecificationItem to a key/value row: the specification's key and value texts, each with
 * a margin taken from the view model's dividerHeight. There is one observable slot, the view
 * model, which marks 0x1, and invalidateAll marks 0x2. The specification and dividerHeight are
 * read as plain fields on each pass, not observed, so a change to them shows only after the view
 * model fires a notification or a rebind is forced.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrimex.app.entity.SpecificationEntity;
import com.zalrimex.app.viewmodel.item.SpecificationItem;
import io.pritatec.library.binding.CommonBindingAdapters;

@SuppressWarnings("unchecked")
public class SpecificationItemBinding extends ItemProductDetailSpecificationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    // bit 0: view model, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public SpecificationItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // Three tagged views: the root at index 0, and the key and value texts at 1 and 2, which
        // go to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpecificationItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One observable slot for the view model; the superclass stores the two text views as
        // keyText and valueText.
        super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tags are cleared on views the superclass now holds, just as on the root.
        this.keyText.setTag(null);
        this.valueText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Id 3 is the viewModel variable; any other id returns false.
        if (3 == variableId) {
            setViewModel((SpecificationItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind here is bit 0x2, because this row has only one observable slot.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any fieldId 0 event from the view model marks 0x1; others return false and request nothing.
     */
    private boolean onViewModelChange(SpecificationItem ViewModel, int fieldId) {
        switch (fieldId) {
        case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onViewModelChange((SpecificationItem) object, fieldId);
        }
        return false;
    }


    public void setViewModel(final  SpecificationItem ViewModel) {
        // Registered before it is stored, so notifications from the new view model mark 0x1.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so later changes queue a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // specification.value
        String specificationValue = null;
        // specification.key
        String specificationKey = null;
        // viewModel.dividerHeight
        int viewModelDividerHeight = 0;
        // specification
        SpecificationEntity specification = null;
        final SpecificationItem viewModel = mViewModel;

        // Both bits lead to the same work, since every view depends only on the view model.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves the specification null and dividerHeight 0, so both
                // texts clear and their margin becomes 0.
                if (viewModel != null) {
                    specification = viewModel.specification;
                    viewModelDividerHeight = viewModel.dividerHeight;
                }

                if (specification != null) {
                    specificationKey = specification.getKey();
                    specificationValue = specification.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.keyText, specificationKey);
                // The key and value texts get the same margin arguments, with dividerHeight as the
                // second of the four values and 0 for the rest, so the two stay aligned.
                CommonBindingAdapters.bindMargins(this.keyText, 0, viewModelDividerHeight, 0, 0);
                TextViewBindingAdapter.setText(this.valueText, specificationValue);
                CommonBindingAdapters.bindMargins(this.valueText, 0, viewModelDividerHeight, 0, 0);
        }
    }

}
