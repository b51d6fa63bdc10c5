/*
 * Binds a popup frame layout to a BrandFilterViewModel. A tap on the root calls cancel, a tap on
 * chipView calls confirm and a tap on confirmView calls reset. confirmView is enabled only while
 * the view model's hasBrands observable is true. Setting the view model, or a change in it or in
 * hasBrands, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits and re-reads hasBrands, registering it as local field 0. It attaches the three listeners
 * only after invalidateAll and updates the enabled state whenever any bit is set.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wta.NewCloudApp.jiuwei207279.R;

public class BrandFlyBinding extends BrandFlyBaseBinding implements com.zalrimex.app.click.ViewClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // fly_brand and view_divider have ids but no binding expressions; they fill slots 3 and 4
        // of the five mapped views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fly_brand, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
    }

    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;

    private long mDirtyFlags = -1;

    @NonNull
    private final android.widget.FrameLayout root;

    public BrandFlyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five view slots: the root at 0, the two bound text views at 1 and 2, and the
        // id-only views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BrandFlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.chipView.setTag(null);
        this.confirmView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.zalrimex.app.click.ViewClickListener(this, 3);
        mCallback6 = new com.zalrimex.app.click.ViewClickListener(this, 1);
        mCallback7 = new com.zalrimex.app.click.ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. executeBindings tests it to attach the listeners,
                // and it also lies inside the 0x7 mask that refreshes confirmView's enabled state.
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
        // Only variable id 3 is accepted, and a value of another type fails the cast; any other id
        // returns false without any change.
        if (3 == variableId) {
            setViewModel((com.zalrimex.app.popup2.BrandFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrimex.app.popup2.BrandFilterViewModel viewModel) {
        // Registers the view model as local field 1, so its change notifications reach case 1 of
        // onFieldChange.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the hasBrands observable registered in executeBindings and local field
        // 1 is the view model; a change is recorded only for field id 0, and each handler returns
        // whether it set a bit.
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onViewModelChanged((com.zalrimex.app.popup2.BrandFilterViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(com.zalrimex.app.popup2.BrandFilterViewModel viewModel, int fieldId) {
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
        boolean enabledGet = false;
        // The view model is read once, and every step of this pass uses this local copy.
        com.zalrimex.app.popup2.BrandFilterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean Enabled = null;

        // Taking and clearing the flags together makes changes that arrive during the pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 covers every bit, so any change re-reads hasBrands; with a null view model or a null
        // observable, enabledGet stays false.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.enabled
                Enabled = viewModel.hasBrands;
            }
            // Called even with null, so that local field 0 follows whichever observable the
            // current view model holds.
            updateRegistration(0, Enabled);


            if (Enabled != null) {
                // read viewModel.enabled.get()
                enabledGet = Enabled.get();
            }
        }
        // Only invalidateAll sets 0x4, so the listeners are attached once per full refresh; they
        // read the view model when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.root.setOnClickListener(mCallback6);
            this.chipView.setOnClickListener(mCallback5);
            this.confirmView.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with hasBrands true, confirmView is enabled; once the view model is set to
            // null, the next pass disables it.
            this.confirmView.setEnabled(enabledGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zalrimex.app.popup2.BrandFilterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Every case checks the view model read at click time, so a tap with no view model does
        // nothing.
        switch(sourceId) {
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.confirm();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.cancel();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.reset();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.enabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
