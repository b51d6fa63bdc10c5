/*
 * Binds a shopping-cart store header row (a LinearLayout, an ImageView and a TextView) to a
 * ShopCartStoreTitleViewModel. The image shows the model's check background and its selected
 * state, and the text shows the store name of the model's group. The row's click goes to
 * onClickTitle and the image's click to toggleSelected. Only the selected flag is observed for
 * fine-grained updates. The background and store name are re-read only when the model is set
 * again, announces a whole-object change, or a full pass runs.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShopCartGroupItemBinding extends ShopCartGroupItemBindingBase implements com.zalrimex.app.click.ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ShopCartGroupItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots with no includes and no id lookups: slot 0 is the LinearLayout, 1 the check
        // image and 2 the store-name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShopCartGroupItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: 0 is the selected flag and 1 the model.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zalrimex.app.click.ViewClickListener(this, 2);
        mCallback1 = new com.zalrimex.app.click.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit is set, yet the 0x7 mask still re-reads the selected flag
                // on a full pass.
                mDirtyFlags = 0x4L;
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
        // Only variable id 3 is accepted, as this row's model; other ids return false.
        if (3 == variableId) {
            setViewModel((com.zalrimex.app.viewmodel.item.ShopCartStoreTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrimex.app.viewmodel.item.ShopCartStoreTitleViewModel ViewModel) {
        // The model is observed as local field 1 and marks bit 0x2, which makes the background,
        // group name and selected flag all be re-read.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The selected flag sits in slot 0 and the model in slot 1, matching the
        // updateRegistration calls; either one sets a bit only for field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zalrimex.app.viewmodel.item.ShopCartStoreTitleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zalrimex.app.viewmodel.item.ShopCartStoreTitleViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a change during the pass sets new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStoreName = null;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        boolean viewModelSelectedGet = false;
        android.graphics.drawable.Drawable viewModelCheckBackground = null;
        com.zalrimex.app.viewmodel.item.ShopCartStoreTitleViewModel viewModel = mViewModel;
        com.zalrimex.app.entity.ShopCartGroupEntity viewModelGroup = null;

        // Any bit in 0x7 re-reads the selected flag, since it depends on the model, on itself and
        // on a full pass.
        if ((dirtyFlags & 0x7L) != 0) {

            // Background and group are plain reads, refreshed only for a new model (0x2) or a full
            // pass (0x4). Example: selected flips and sets only 0x1. 0x1 & 0x6 is zero, so only
            // bindSelected runs and the store name stays as is.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkBackground
                        viewModelCheckBackground = viewModel.getCheckBackground();
                        // read viewModel.group
                        viewModelGroup = viewModel.group;
                    }


                    // A model with no group leaves the name null, so the text view is left empty.
                    if (viewModelGroup != null) {
                        // read viewModel.group.storeName
                        viewModelStoreName = viewModelGroup.getStoreName();
                    }
            }

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                }
                // The observer follows whichever ObservableBoolean the model holds now.
                updateRegistration(0, viewModelSelected);


                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached once on a full pass; they read mViewModel when clicked, so a
            // new model needs no re-attachment.
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelCheckBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStoreName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            io.pritatec.library.binding.CommonBindingAdapters.bindSelected(this.mboundView1, viewModelSelectedGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        // Case 1 passes the clicked view to onClickTitle, and case 2 calls toggleSelected with no
        // argument. Both are skipped when no model is set.
        case 1: {
            // localize variables for thread safety
            // viewModel
            com.zalrimex.app.viewmodel.item.ShopCartStoreTitleViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.onClickTitle(callbackArg_0);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // viewModel

            com.zalrimex.app.viewmodel.item.ShopCartStoreTitleViewModel viewModel1 = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel1.toggleSelected();
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.selected
        0x2L: viewModel
        0x4L: initial binding (listeners)
    flag mapping end*/
}
