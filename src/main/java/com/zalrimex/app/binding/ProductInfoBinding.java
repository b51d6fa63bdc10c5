/*
 * Concrete HeaderContentBinding2 that shows or hides the left and right frames from two
 * ObservableBoolean fields of a LogisticsViewModel and drives an included section header. Setting
 * the model registers it in observer slot 0; executeBindings reads loadingFlag and loadFailedFlag,
 * registers them in slots 2 and 3 so that later changes re-run only the matching part, and hands
 * each boolean to bindVisibility. The included header is invalidated, checked for pending work and
 * given the lifecycle owner together with this binding.
 */
package com.zalrimex.app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

public class ProductInfoBinding extends HeaderContentBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root includes include_header at index 3; ll_content is found by id at index 4, and
        // the two frames, which have no id entry, come from their binding tags at indexes 1 and 2.
        sIncludes.setIncludes(0, new String[]{"include_header"}, new int[]{3}, new int[]{com.wta.NewCloudApp.jiuwei207279.R.layout.include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wta.NewCloudApp.jiuwei207279.R.id.ll_content, 4);
    }

    
    /**
     * Starting at -1 sets every bit, so the binding is pending from creation until its first pass.
     */
    private long mDirtyFlags = -1L;
    
    private final android.widget.LinearLayout rootLayout;
    

    public ProductInfoBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 4 gives observer slots 0 to 3: the model, the included header,
        // the loading flag and the load-failed flag.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (io.pritatec.viewmodel.binding.SectionBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.frameLeft.setTag(null);
        this.frameRight.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Refresh-all on this binding also refreshes the header, whose dirty flags are kept
        // separately.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.zalrimex.app.ui.page.LogisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrimex.app.ui.page.LogisticsViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Only bit 0x1 is set here, but both masks in executeBindings include it, so both
            // frames are recomputed for a new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zalrimex.app.ui.page.LogisticsViewModel) object, fieldId);
            case 1 :
                return onChangeIncludedHeader((io.pritatec.viewmodel.binding.SectionBinding) object, fieldId);
            case 2 :
                // Slot 2 is registered with loadingFlag and slot 3 with loadFailedFlag in
                // executeBindings, so these two handlers react to those booleans.
                return onChangeExpanded((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zalrimex.app.ui.page.LogisticsViewModel viewModel, int fieldId) {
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
    private boolean onChangeIncludedHeader(io.pritatec.viewmodel.binding.SectionBinding includedHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeExpanded(ObservableBoolean expanded, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Copying and clearing under the lock means a flag flipped during the pass sets new
            // bits for the next one.
            mDirtyFlags = 0;
        }
        com.zalrimex.app.ui.page.LogisticsViewModel viewModel = mViewModel;
        boolean viewModelLoading = false;
        ObservableBoolean viewModelLoadFailedFlag = null;
        ObservableBoolean viewModelLoading1 = null;
        boolean viewModelLoadFailedFlagGet = false;

        // 0x1d is the union of the two masks below, so nothing is read when only the header bit
        // 0x2 is dirty.
        if ((dirtyFlags & 0x1dL) != 0) {


                // 0x15 is model, loadingFlag and refresh-all; for example, a loadingFlag change
                // sets 0x4, 0x4 & 0x15 = 0x4, so only the right frame is recomputed, while 0x4 &
                // 0x19 = 0 skips the left one.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading1 = viewModel.loadingFlag;
                        }
                        // Re-registering on each pass moves the observer to the current model's
                        // flag, or drops it when the model or flag is null.
                        updateRegistration(2, viewModelLoading1);


                        // A missing flag leaves the boolean false.
                        if (viewModelLoading1 != null) {
                            // read viewModel.loading.get()
                            viewModelLoading = viewModelLoading1.get();
                        }
                }
                // 0x19 is model, loadFailedFlag and refresh-all.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadFailedFlag
                            viewModelLoadFailedFlag = viewModel.loadFailedFlag;
                        }
                        updateRegistration(3, viewModelLoadFailedFlag);


                        if (viewModelLoadFailedFlag != null) {
                            // read viewModel.loadFailedFlag.get()
                            viewModelLoadFailedFlagGet = viewModelLoadFailedFlag.get();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The left frame follows the load-failed flag and the right frame the loading flag;
            // both get false when the model is null.
            io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.frameLeft, viewModelLoadFailedFlagGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.frameRight, viewModelLoading);
        }
        // The header's own pass runs every time, after the frames, whichever bits were set.
        executeBindingsOn(includedHeader);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): includedHeader
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.loadFailedFlag
        flag 4 (0x10L): null
    flag mapping end*/
}
