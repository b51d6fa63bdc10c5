/*
 * Binds a PhotoView to the image URL of an ImagePreviewViewModel. The view model is observed in
 * slot 0 and sets bit 0x1, and invalidateAll sets bit 0x2. Either bit makes executeBindings read
 * imageUrl and load it through ImageBindingAdapters.bindImageUrl.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrimex.app.product.viewmodel.ImagePreviewViewModel;
import io.pritatec.library.binding.image.ImageBindingAdapters;

public class PhotoBinding extends ImagePreviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes;
    @Nullable
    private static final SparseIntArray sparseIds;
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        bindingIncludes = null;
        sparseIds = null;
    }

    public PhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped, the PhotoView, which the superclass holds as photoView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, bindingIncludes, sparseIds));
    }

    private PhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One local slot, used for the view model.
        super(bindingComponent, root, 1
                , (PhotoView) bindings[0]
        );
        this.photoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; others return false.
        if (3 == variableId) {
            setViewModel((ImagePreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ImagePreviewViewModel ViewModel) {
        // Slot 0 observes the view model so whole-object notifications reach onViewModelChanged
        // and set 0x1.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @UiThread
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((ImagePreviewViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(ImagePreviewViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so later bits wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        ImagePreviewViewModel viewModel = this.viewModel;

        // imageUrl is a plain field, not observed, so a new URL appears only after setViewModel, a
        // whole-model notification or invalidateAll; a null model loads a null URL.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.imageUrl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.bindImageUrl(this.photoView, viewModelImageUrl, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone passes the 0x3 tests and forces the image load.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
