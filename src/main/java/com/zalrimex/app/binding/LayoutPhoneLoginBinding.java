/*
 * Binds a phone login form to a PhoneLoginViewModel in both directions: the EditText shows
 * viewModel.phone, and each edit is written back into that field through mTextWatcher. The phone
 * text also drives termsLayout visibility, phoneValid decides whether termsView takes clicks, and
 * getButtonBackground supplies termsView's background. Bits in mDirtyFlags track changes: 0x1
 * phone, 0x2 phoneValid, 0x4 view model, 0x8 view model property 12 and 0x10 full refresh.
 * executeBindings updates only the views whose masks overlap those bits. Clicks on termsLayout
 * call clearPhone and clicks on termsView call goToSmsLogin, in both cases only while a view model
 * is bound.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.PhoneLoginViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

public class LayoutPhoneLoginBinding extends PhoneLoginBinding implements com.zalrimex.app.click.ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bindings take slots 5 to 7 in the lookup array, after the five
     * tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sl_next, 5);
        sViewsWithIds.put(R.id.tv_terms, 6);
        sViewsWithIds.put(R.id.fl_wechat, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout nextLayout;
    @NonNull
    private final android.widget.LinearLayout phoneLayout;
    @NonNull
    private final android.widget.LinearLayout termsLayout;
    @NonNull
    private final android.widget.TextView termsView;
    // listeners
    private final android.view.View.OnClickListener mCallbackWechat;
    /**
     * mCallbackNext uses source id 1; it is put on termsLayout and leads to clearPhone.
     * mCallbackWechat uses source id 2; it is put on termsView and leads to goToSmsLogin.
     */
    private final android.view.View.OnClickListener mCallbackNext;
    // Inverse Binding Event Handlers
    private InverseBindingListener mTextWatcher = new InverseBindingListener() {
        // Called on text changes in inputView; it copies the current text into viewModel.phone.
        // Setting that field fires slot 0, and the resulting rebind's setText leaves the view
        // alone when the text already matches, which ends the round trip.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.set((java.lang.String) username)
            //         is viewModel.phone.get()
            java.lang.String username = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputView);
            // viewModel
            com.zalrimex.app.viewmodel.view.PhoneLoginViewModel viewModel = LayoutPhoneLoginBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;



            // With no view model or no phone field, the typed text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsername = viewModel.phone;
                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    viewModelUsername.set(((java.lang.String) (username)));
                }
            }
        }
    };

    // State
    private long mDirtyFlags = -1L;

    public LayoutPhoneLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight lookup slots: five tagged views at 0 to 4 and three id-only views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutPhoneLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: phone, phoneValid and the view model. The EditText and the three
        // id-only views are passed to the parent, and the EditText is then used as inputView.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (com.zalrimex.app.view.widget.ShadowLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.inputView.setTag(null);
        this.nextLayout = (android.widget.LinearLayout) bindings[0];
        this.nextLayout.setTag(null);
        this.phoneLayout = (android.widget.LinearLayout) bindings[1];
        this.phoneLayout.setTag(null);
        this.termsLayout = (android.widget.LinearLayout) bindings[3];
        this.termsLayout.setTag(null);
        this.termsView = (android.widget.TextView) bindings[4];
        this.termsView.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackWechat = new com.zalrimex.app.click.ViewClickListener(this, 2);
        mCallbackNext = new com.zalrimex.app.click.ViewClickListener(this, 1);
        // Only 0x10 is set, so the first pass also installs the text watcher, the divider
        // background and the termsLayout listener; no other pass does these steps.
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

    public void setViewModel(@Nullable PhoneLoginViewModel viewModel) {
        // Slot 2 now follows the new view model, and its property events land in
        // onViewModelChanged.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is in the 0x15, 0x1c and 0x16 masks, so a new view model refreshes the text,
            // terms visibility, background and clickability.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((PhoneLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough, because every mask in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered: 0 for the phone field, 1 for the phoneValid field and 2 for the
        // view model; an unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onUsernameChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onAgreedChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onViewModelChanged((PhoneLoginViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onUsernameChanged(ObservableField<java.lang.String> Username, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onAgreedChanged(ObservableBoolean Agreed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(PhoneLoginViewModel ViewModel, int fieldId) {
        // Property id 0 marks 0x4, which re-runs every branch that depends on the view model.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock keeps bits raised during this pass for a later
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String usernameGet = null;
        boolean usernameNoneBlank = false;
        android.graphics.drawable.Drawable viewModelButtonBackground = null;
        boolean viewModelAgreedGet = false;
        com.zalrimex.app.viewmodel.view.PhoneLoginViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableBoolean viewModelPhoneValid = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x15 is 0x10, 0x4 and 0x1: a full refresh, a new view model or a phone change.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                // Re-registering on each pass keeps slot 0 on the current phone field and drops
                // any earlier one.
                updateRegistration(0, viewModelPhone);

                // With no view model or phone field, usernameGet stays null and noneBlank is still
                // called with null; its result sets termsLayout visibility.
                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    usernameGet = viewModelPhone.get();
                }


                // read StringUtils.noneBlank(username)
                usernameNoneBlank = io.pritatec.utils.util.StringUtils.noneBlank(usernameGet);
            }

            // 0x1c is 0x10, 0x8 and 0x4. Only property 12 events, a new view model or a full
            // refresh bring in a new background.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonBackground
                    viewModelButtonBackground = viewModel.getButtonBackground();
                }
            }

            // 0x16 is 0x10, 0x4 and 0x2. A missing phoneValid field leaves the flag false.
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneValid
                    viewModelPhoneValid = viewModel.phoneValid;
                }
                updateRegistration(1, viewModelPhoneValid);

                if (viewModelPhoneValid != null) {
                    // read viewModel.phoneValid.get()
                    viewModelAgreedGet = viewModelPhoneValid.get();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Text and visibility share one mask because both come from the same phone value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputView, usernameGet);
            io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.termsLayout, usernameNoneBlank);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a full refresh. The watcher still sees view model swaps because it
            // reads LayoutPhoneLoginBinding.this.viewModel at each change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mTextWatcher);
            // A new divider drawable is made on each full refresh, not on ordinary changes.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.phoneLayout, com.zalrimex.app.ui.DrawableFactory.createInsetDividerDrawable());
            this.termsLayout.setOnClickListener(mCallbackNext);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null background from a missing view model is passed on unchanged.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.termsView, viewModelButtonBackground);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // setOnClick sets both the listener and the clickable state, so termsView takes clicks
            // only while phoneValid is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.termsView, mCallbackWechat, viewModelAgreedGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids match those given to the two listeners in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zalrimex.app.viewmodel.view.PhoneLoginViewModel viewModel = LayoutPhoneLoginBinding.this.viewModel;



                // With no view model bound, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clearPhone();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zalrimex.app.viewmodel.view.PhoneLoginViewModel viewModel = LayoutPhoneLoginBinding.this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goToSmsLogin();
                }
                break;
            }
        }
    }
}
