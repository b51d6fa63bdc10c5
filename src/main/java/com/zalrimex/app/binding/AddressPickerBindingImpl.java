/*
 * Binds the address picker dialog layout to an AddressPickerDialogVModel. The root is mapped into
 * eight view slots: four WheelViews go to the parent binding, and this class keeps a FrameLayout,
 * a FlexboxLayout and two TextViews. Dirty state lives in one long bit set, where 0x2 marks a full
 * invalidation from invalidateAll and 0x1 marks a new or changed view model. executeBindings acts
 * only on 0x2, setting the divider background, the promotion colour of the second text and both
 * click listeners. Clicks come back through ViewClickListener into _internalCallbackOnClick, which
 * reads the current view model at click time, so a model set after the last pass still gets its
 * clicks.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.zalrimex.app.view.widget.WheelView;
import com.wta.NewCloudApp.jiuwei207279.R;

public class AddressPickerBindingImpl extends AddressPickerDialogBinding implements com.zalrimex.app.click.ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the ids of views that have no binding expression to slots 4 to 7 of the bindings array;
     * the private constructor casts those slots to WheelView and passes them to the parent.
     */
    private static final SparseIntArray VIEWS;
    static {
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.wv_country, 4);
        VIEWS.put(R.id.wv_province, 5);
        VIEWS.put(R.id.wv_city, 6);
        VIEWS.put(R.id.wv_district, 7);
    }
    private final FrameLayout mboundView0;
    private final FlexboxLayout mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;
    public AddressPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are eight slots: indexes 0 to 3 are the tagged views kept here, and 4 to 7 come
        // from VIEWS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS));
    }
    private AddressPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding registers; the view model uses slot
        // 0, the only one.
        super(bindingComponent, root, 1
            , (WheelView) bindings[6]
            , (WheelView) bindings[4]
            , (WheelView) bindings[7]
            , (WheelView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // mapBindings found these views through their binding tags, and clearing each tag
        // afterwards frees it on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 return as sourceId in _internalCallbackOnClick. mCallback1 (id 1) is
        // attached to mboundView2 and calls cancel, and mCallback2 (id 2) is attached to
        // mboundView3 and calls confirm.
        mCallback2 = new com.zalrimex.app.click.ViewClickListener(this, 2);
        mCallback1 = new com.zalrimex.app.click.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by the single
                // full-rebind bit.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; for any other id the method returns false and changes
        // nothing.
        if (3 == variableId) {
            setDialogViewModel((com.zalrimex.app.viewmodel.dialog.AddressPickerDialogVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogViewModel(com.zalrimex.app.viewmodel.dialog.AddressPickerDialogVModel DialogViewModel) {
        // Registers the model in observable slot 0, replacing whatever that slot held, so its
        // change events reach onFieldChange with localFieldId 0.
        updateRegistration(0, DialogViewModel);
        this.mDialogViewModel = DialogViewModel;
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
                return onChangeDialogViewModel((com.zalrimex.app.viewmodel.dialog.AddressPickerDialogVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogViewModel(com.zalrimex.app.viewmodel.dialog.AddressPickerDialogVModel DialogViewModel, int fieldId) {
        // Only a notification with field id 0 sets 0x1 and returns true to schedule a rebind; any
        // other field id returns false.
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
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dialogViewModelColor = 0;

        // The colour is read from the ThemeCache singleton only on a full invalidation; a view
        // model change alone (0x1) leaves every view untouched.
        if ((dirtyFlags & 0x2L) != 0) {



                    // read com.zalrimex.app.cache.ThemeCache.getInstance().getPromotionColor()
                    dialogViewModelColor = com.zalrimex.app.cache.ThemeCache.getInstance().getPromotionColor();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView1, com.zalrimex.app.ui.DrawableFactory.createInsetDividerDrawable());
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setTextColor(dialogViewModelColor);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }

    // source 1 is mboundView2, source 2 is mboundView3
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The view model is read once into a local, so both the null check and the call use the
        // same instance even if setDialogViewModel runs concurrently.
        boolean dialogViewModelJavaLangObjectNull = false;
        com.zalrimex.app.viewmodel.dialog.AddressPickerDialogVModel dialogViewModel = mDialogViewModel;
        // dialogViewModel != null
        dialogViewModelJavaLangObjectNull = (dialogViewModel) != (null);
        // With no view model set, neither action runs; a sourceId other than 1 or 2 also does
        // nothing.
        switch(sourceId) {
            case 1: {
                if (dialogViewModelJavaLangObjectNull) {
                    dialogViewModel.onCancelClick();
                }
                break;
            }
            case 2: {
                if (dialogViewModelJavaLangObjectNull) {
                    dialogViewModel.onConfirmClick();
                }
                break;
            }
        }
    }
}
