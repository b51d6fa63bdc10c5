/*
 * Binds a single FrameLayout to a HomeParallelAdsVModel by turning the view model's columnSpacing
 * and itemSpacing into padding. setViewModel, or a whole-object change notification, sets bit 0x1,
 * and invalidateAll sets the initial bit 0x2. executeBindings reads and clears these bits and
 * reapplies the padding whenever either one is set. There are no listeners or included layouts, so
 * the only pending state is mDirtyFlags.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.HomeParallelAdsVModel;
import io.pritatec.library.binding.CommonBindingAdapters;

public class ContainerBinding2 extends FrameHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no includes and no views that have only an id, so mapBindings needs just one slot,
     * the root frame.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 viewModel, 0x2 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ContainerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the number of local observable ids; the only one is the view model,
        // registered at id 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((HomeParallelAdsVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeParallelAdsVModel ViewModel) {
        // Local id 0 is the only registration, and replacing the view model moves the listener to
        // the new object.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local id other than 0 is ignored.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((HomeParallelAdsVModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(HomeParallelAdsVModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty. Other property ids return false, so a change
        // to a single property does not reapply the padding.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeParallelAdsVModel viewModel = mViewModel;
        int viewModelColumnSpacing = 0;
        int viewModelItemSpacing = 0;

        // The spacing values are plain ints read only here. With a null view model both stay 0, so
        // the padding resets to zero.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelColumnSpacing = viewModel.columnSpacing;
                    viewModelItemSpacing = viewModel.itemSpacing;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: columnSpacing 16 and itemSpacing 8 pass 16 as the first padding argument
            // and 8 as the last, with 0 for the two in between.
            CommonBindingAdapters.bindPadding(this.rootLayout, viewModelColumnSpacing, 0, 0, viewModelItemSpacing);
        }
    }
}
