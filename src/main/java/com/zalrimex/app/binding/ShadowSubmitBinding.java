/*
 * Binds an order confirmation footer to a ConfirmOrderFooterViewModel. It drives a plain View
 * whose background is the theme's dark font colour, a send text shown only when non-blank, a price
 * text taken from a Spanny observable, and a submit button whose background, enabled state and
 * click come from the view model. Three observables and the view model each set one dirty bit from
 * 0x1 to 0x8, and 0x10 marks full invalidation. executeBindings snapshots the bits, reads the
 * needed values, then writes only the affected views. Theme colours and the click listener are
 * applied only on full invalidation.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wta.NewCloudApp.jiuwei207279.R;

public class ShadowSubmitBinding extends ConfirmOrderFooterBinding implements com.zalrimex.app.click.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only sl_submit is found by id; it lands at bindings[5] and is passed to the superclass,
        // while the other five views are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sl_submit, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView submitButton;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long dirtyFlags = -1L;

    public ShadowSubmitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 mapped views, indexes 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShadowSubmitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local field ids: 0 shadowEnabled, 1 sendText, 2 the view model, 3 backgroundShape.
        super(bindingComponent, root, 4
            , (com.zalrimex.app.view.widget.ShadowLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[4];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Source id 1 ties submitButton clicks to _internalCallbackOnClick.
        mCallback1 = new com.zalrimex.app.click.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so this single bit
                // refreshes every view.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 3 sets the view model; any other id returns false.
            if (3 == variableId) {
                setViewModel((com.zalrimex.app.viewmodel.view.ConfirmOrderFooterViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrimex.app.viewmodel.view.ConfirmOrderFooterViewModel ViewModel) {
        // Registered as local field 2, so the view model's own change events set 0x4. Every mask
        // except the theme-only 0x10 test includes that bit.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateRegistration; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.zalrimex.app.viewmodel.view.ConfirmOrderFooterViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelState((androidx.databinding.ObservableField<com.binaryfork.spanny.Spanny>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        // Acts only on fieldId 0; other property ids return false without marking anything.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zalrimex.app.viewmodel.view.ConfirmOrderFooterViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableField<com.binaryfork.spanny.Spanny> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes during the pass schedule
            // another pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelEnabledGet = false;
        java.lang.String viewModelTitleGet = null;
        int viewModelThemeDarkFontColor = 0;
        boolean viewModelTitleNoneBlank = false;
        int viewModelThemeFontColor = 0;
        com.binaryfork.spanny.Spanny viewModelStateGet = null;
        com.zalrimex.app.viewmodel.view.ConfirmOrderFooterViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<com.binaryfork.spanny.Spanny> viewModelState = null;
        android.graphics.drawable.Drawable viewModelCreateBackground = null;

        if ((dirtyFlags & 0x10L) != 0) {

                // read the theme colors
                viewModelThemeFontColor = com.zalrimex.app.cache.ThemeCache.getInstance().getThemeFontColor();
                // Both theme colours come from the ThemeCache singleton and are read only on full
                // invalidation, so a later theme change needs invalidateAll.
                viewModelThemeDarkFontColor = com.zalrimex.app.cache.ThemeCache.getInstance().getThemeDarkFontColor();
        }
        // Example: after setViewModel, flags are 0x4. That bit is shared with 0x15, 0x16, 0x14 and
        // 0x1c, so every view-model value is reread, while the 0x10-only theme block is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.shadowEnabled;
                }
                // Registration runs even with a null observable, so the listener follows the
                // current view model's shadowEnabled; with no view model the value stays false.
                updateRegistration(0, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.sendText;
                }
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }

                    // read StringUtils.noneBlank(viewModel.title.get())
                    viewModelTitleNoneBlank = io.pritatec.utils.util.StringUtils.noneBlank(viewModelTitleGet);
            }
            // getBackgroundDrawable is a plain method call, not an observable. The button
            // background therefore refreshes only when the view model is set or signals a change,
            // or on full invalidation.
            if ((dirtyFlags & 0x14L) != 0) {

                if (viewModel != null) {
                    // read viewModel.createBackground()
                    viewModelCreateBackground = viewModel.getBackgroundDrawable();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.backgroundShape;
                }
                // backgroundShape is watched as local field 3, and its Spanny value becomes the
                // price text.
                updateRegistration(3, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.get()
                    viewModelStateGet = viewModelState.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Converters.convertColorToDrawable turns the dark font colour int into a
            // ColorDrawable for the view's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelThemeDarkFontColor));
            io.pritatec.library.binding.adapter.text.TextColorBinder.bindTextColor(this.priceText, viewModelThemeFontColor);
            this.submitButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // noneBlank of sendText, not the text itself, drives mboundView2's visibility, which
            // is set before the text in the same group.
            io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.mboundView2, viewModelTitleNoneBlank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelStateGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submitButton, viewModelCreateBackground);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The button is disabled when shadowEnabled is false or there is no view model.
            this.submitButton.setEnabled(viewModelEnabledGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.zalrimex.app.viewmodel.view.ConfirmOrderFooterViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A click with no view model does nothing; sourceId is ignored because mCallback1 is the
        // only click source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.fireSendClick();
        }
    }

}
