/*
 * Binds a phone-entry layout to a BindPhoneViewModel: the phone field is two-way bound, a clear
 * control shows only while text is present, a submit control is clickable only while phoneValid is
 * true, and a third control calls goToBindAccount. Observers and setViewModel record what changed
 * as bits in mDirtyFlags; executeBindings later takes and clears those bits and refreshes only the
 * views that depend on them. One-time setup (text watcher, theme colour, backgrounds, click
 * listeners) runs only when the full-rebind bit 0x20 is set, which invalidateAll does.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.ui.page.BindPhoneViewModel;
import com.zalrimex.app.view.widget.ShadowLayout;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.binding.SectionBinding;

/**
 * Implements ClickCallback so all three click listeners feed one dispatcher,
 * _internalCallbackOnClick, keyed by source id.
 */
public class HeaderEditBindingImpl extends ActivityDataBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputListener = new InverseBindingListener() {
        // Inverse half of the two-way phone binding, called after each text change once the
        // watcher from the first executeBindings pass is attached; it copies the EditText text
        // into viewModel.phone and does nothing if the view model or its phone field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            ObservableField<String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            BindPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // viewModel.phone
                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // This set fires local field 0, which flags 0x1 and schedules a pass that
                    // writes the same text back; TextViewBindingAdapter.setText ignores unchanged
                    // text, so the cursor is not reset.
                    viewModelPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Change bits: 0x1 phone, 0x2 phoneValid, 0x4 view model replaced or fully changed, 0x8
     * included header, 0x10 view model property 12, 0x20 full rebind. Starts with all bits set;
     * the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 1, the FrameLayout, contains the include_header layout, whose binding is placed in
        // slot 7.
        sIncludes.setIncludes(1, new String[]{"include_header"}, new int[]{7}, new int[]{R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        // sl_next is found by id and lands in slot 8, with no expression bound to it here.
        sViewsWithIds.put(R.id.sl_next, 8);
    }

    public HeaderEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HeaderEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable local fields, matching cases 0 to 3 of onFieldChange; slots
        // 3, 7 and 8 go to the superclass constructor.
        super(bindingComponent, root, 4
                , (EditText) bindings[3]
                , (SectionBinding) bindings[7]
                , (ShadowLayout) bindings[8]
        );
        // Clears the tags mapBindings used to locate each bound view.
        this.input.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ViewClickListener(this, 2);
        mCallback11 = new ViewClickListener(this, 3);
        mCallback12 = new ViewClickListener(this, 1);
        // Queues the first full pass, which also attaches the text watcher and click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own change bit is set, or if the included header still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sectionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x20 is part of every mask in executeBindings, so the
            // next pass refreshes all views anyway.
            mDirtyFlags = 32L;
        }
        sectionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false so the caller can tell
        // nothing was set.
        if (3 == variableId) {
            setViewModel((BindPhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BindPhoneViewModel ViewModel) {
        // Moves the local field 2 observer from the old view model to the new one, so later
        // notifications from it set 0x4 or 0x10.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in masks 0x25, 0x26, 0x34 and 0x24, so a new view model re-reads phone,
            // phoneValid and both backgrounds.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sectionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 match the updateRegistration calls for phone, phoneValid and the view
        // model; 3 carries the included header. Returning true lets the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onTextFieldChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onFlagChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onViewModelChanged((BindPhoneViewModel) object, fieldId);
            case 3:
                return onItemChanged((SectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTextFieldChanged(ObservableField<String> TextField, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole observable changed, which is what a set on the field
            // reports.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFlagChanged(ObservableBoolean Flag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChanged(BindPhoneViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Property id 12 sets 0x10, which only the button-background mask 0x34 tests, so just
            // mboundView5's background is refreshed.
            case 12: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItemChanged(SectionBinding Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        // Bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindPhoneViewModel viewModel = mViewModel;
        // 0x20 is only set on a full rebind; the theme colour is read then
        long initialBinding = 0x20L & dirtyFlags;
        int color = initialBinding != 0L ? ThemeCache.getInstance().getThemeColor() : 0;
        String viewModelPhoneGet;
        boolean viewModelPhoneGetNotEmpty;
        boolean phoneValid;
        Drawable viewModelBindAccountBackground;
        Drawable viewModelButtonBackground;

        // bind observables
        if ((dirtyFlags & 0x37L) != 0) {
            // Example: typing sets only 0x1; 0x1 & 0x25 is non-zero, so phone text and clear
            // visibility refresh, while masks 0x34, 0x26 and 0x24 miss and those views are left
            // alone.
            if ((dirtyFlags & 0x25L) != 0) {
                ObservableField<String> viewModelPhone;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                } else {
                    viewModelPhone = null;
                }
                // Re-registers local field 0 on the current phone field, dropping the observer
                // from any previous one; a null field just unregisters.
                updateRegistration(0, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                } else {
                    viewModelPhoneGet = null;
                }
                viewModelPhoneGetNotEmpty = StringUtils.isNotEmpty(viewModelPhoneGet);
            } else {
                viewModelPhoneGet = null;
                viewModelPhoneGetNotEmpty = false;
            }
            if ((dirtyFlags & 0x34L) != 0 && viewModel != null) {
                // read viewModel.buttonBackground
                viewModelButtonBackground = viewModel.getButtonBackground();
            } else {
                viewModelButtonBackground = null;
            }
            if ((dirtyFlags & 0x26L) != 0) {
                ObservableBoolean viewModelPhoneValid;
                if (viewModel != null) {
                    // read viewModel.phoneValid
                    viewModelPhoneValid = viewModel.phoneValid;
                } else {
                    viewModelPhoneValid = null;
                }
                // Local field 1 moves to the current phoneValid so its changes set 0x2.
                updateRegistration(1, viewModelPhoneValid);
                if (viewModelPhoneValid != null) {
                    // read viewModel.phoneValid.get()
                    phoneValid = viewModelPhoneValid.get();
                } else {
                    // A missing view model or flag yields false, which leaves the submit control
                    // unclickable.
                    phoneValid = false;
                }
            } else {
                phoneValid = false;
            }
            if ((dirtyFlags & 0x24L) != 0 && viewModel != null) {
                // read viewModel.bindAccountBackground
                viewModelBindAccountBackground = viewModel.bindAccountBackground;
            } else {
                viewModelBindAccountBackground = null;
            }
        } else {
            viewModelButtonBackground = null;
            viewModelBindAccountBackground = null;
            phoneValid = false;
            viewModelPhoneGet = null;
            viewModelPhoneGetNotEmpty = false;
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.input, viewModelPhoneGet);
            CommonBindingAdapters.bindVisibility(this.mboundView4, viewModelPhoneGetNotEmpty);
        }
        // One-time setup: watcher for two-way text, theme and panel backgrounds, and click
        // listeners for the clear and account controls.
        if (initialBinding != 0) {
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, inputListener);
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(color));
            ViewBindingAdapter.setBackground(this.mboundView2, DrawableFactory.createPanelBackground());
            this.mboundView4.setOnClickListener(mCallback12);
            this.mboundView6.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView5, viewModelButtonBackground);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // setOnClick attaches the submit listener and sets clickable from phoneValid, so taps
            // do nothing until the phone is valid.
            ViewBindingAdapter.setOnClick(this.mboundView5, mCallback13, phoneValid);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView6, viewModelBindAccountBackground);
        }
        // Runs on every pass so the included header applies its own pending changes together with
        // this one.
        executeBindingsOn(sectionBinding);
    }
    // callback listener implements
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BindPhoneViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_ = false;



        // mViewModel is read once into a local; each case skips its call when it is null, and
        // unknown ids do nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clearPhone();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull_ = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_) {



                    viewModel.submitPhone();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull_ = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_) {



                    viewModel.goToBindAccount();
                }
                break;
            }
        }
    }
}
