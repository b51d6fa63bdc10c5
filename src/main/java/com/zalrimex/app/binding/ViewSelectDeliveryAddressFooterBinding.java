/*
 * Binds a DeliveryAddressFooterViewModel to a footer: the content layout's background comes from
 * the model's createBackground(), and a click on the layout calls invokeOnClick. Bit 0x1 of
 * mDirtyFlags marks a new model or a whole-model notification, and bit 0x2 marks a full rebind.
 * executeBindings takes and clears the bits, recomputes the background when either is set, and
 * attaches the click listener only on a full rebind.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.view.DeliveryAddressFooterViewModel;

public class ViewSelectDeliveryAddressFooterBinding extends SimpleViewModelBinding implements ViewClickListener.ClickCallback {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final LinearLayout contentLayout;
    private long mDirtyFlags = -1L;
    private final View.OnClickListener clickListener;

    public ViewSelectDeliveryAddressFooterBinding(DataBindingComponent bindingComponent, View root) {
        // Two tagged views: the root at index 0 and the content layout at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewSelectDeliveryAddressFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0, for the model.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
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
            // 0x2 passes both the 0x3 background check and the 0x2 listener check, so the first
            // pass does both.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((DeliveryAddressFooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(DeliveryAddressFooterViewModel ViewModel) {
        // Slot 0 observes the model, so its notifications with fieldId 0 reach onChangeViewModel
        // and set 0x1.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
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
                return onChangeViewModel((DeliveryAddressFooterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DeliveryAddressFooterViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change made during binding waits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrimex.app.viewmodel.view.DeliveryAddressFooterViewModel viewModel = this.viewModel;
        Drawable viewModelCreateBackground = null;

        // createBackground() is called again on every pass where either bit is set; with no model,
        // null is passed and the background is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.createBackground()
                        viewModelCreateBackground = viewModel.createBackground();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.contentLayout, viewModelCreateBackground);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.contentLayout.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        com.zalrimex.app.viewmodel.view.DeliveryAddressFooterViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.invokeOnClick();
        }
    }
}
