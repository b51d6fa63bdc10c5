/*
 * Binds an empty-cart button view model to a layout with two tappable text views, one calling
 * showHomepage and one calling openLogin, plus a shadow container whose visibility follows
 * showLoginButton. The view model and its showLoginButton flag are observed in slots 0 and 1,
 * setting bits 0x1 and 0x2. executeBindings applies the backgrounds the view model creates and the
 * visibility. Only on a full rebind does it also apply the theme text color and the click
 * listeners.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.view.EmptyCartButtonViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.adapter.text.TextColorBinder;
import io.pritatec.library.binding.CommonBindingAdapters;

/**
 * Two observed slots: 0 is the view model and 1 is showLoginButton.
 */
public class StrollItemBinding extends ShadowBaseBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    private final android.widget.LinearLayout mboundView0;

    private final android.widget.TextView mboundView1;

    /**
     * Shadow container whose visibility follows showLoginButton.
     */
    private final com.zalrimex.app.view.widget.ShadowLayout mboundView2;

    private final android.widget.TextView mboundView3;

    /**
     * Bits: 0x1 view model, 0x2 showLoginButton, 0x4 full rebind. It starts at -1 until
     * invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Calls openLogin when mboundView3 is tapped.
     */
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Calls showHomepage when mboundView1 is tapped.
     */
    private final android.view.View.OnClickListener mCallback7;

    static {
        includedLayouts = null;
        // sl_stroll has an id but no expressions of its own. Mapping it to index 4 lets
        // mapBindings find it so the base class can receive it.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.sl_stroll, 4);
    }

    public StrollItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 view slots; index 4 is the ShadowLayout passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private StrollItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.zalrimex.app.view.widget.ShadowLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.zalrimex.app.view.widget.ShadowLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback6 = new ViewClickListener(this, 2);
        this.mCallback7 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches every mask in executeBindings, so a full pass runs.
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
        // 3 is the view-model variable id; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.zalrimex.app.viewmodel.view.EmptyCartButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(EmptyCartButtonViewModel viewModel) {
        // Slot 0 moves the whole-model listener to the new view model, or drops it for null.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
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
                return onViewModelChanged((com.zalrimex.app.viewmodel.view.EmptyCartButtonViewModel) object, fieldId);
            case 1 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.zalrimex.app.viewmodel.view.EmptyCartButtonViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        // Slot 1 handler; only fieldId 0 marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zalrimex.app.viewmodel.view.EmptyCartButtonViewModel viewModel_1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;

                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    viewModel_1.openLogin();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zalrimex.app.viewmodel.view.EmptyCartButtonViewModel viewModel_0 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_0 = false;

                viewModelJavaLangObjectNull_0 = (viewModel_0) != (null);
                if (viewModelJavaLangObjectNull_0) {
                    viewModel_0.showHomepage();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock so changes made during binding schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.zalrimex.app.viewmodel.view.EmptyCartButtonViewModel viewModel = mViewModel;
        // viewModel.showLoginButton.get()
        boolean viewModelShowLoginButtonGet = false;
        // theme color, read only on a full rebind
        int themeColor = (dirtyFlags & 0x4L) != 0 ? ThemeCache.getInstance().getThemeColor() : 0;
        // viewModel.showLoginButton
        ObservableBoolean viewModelShowLoginButton = null;
        // viewModel.createOutlineBackground()
        Drawable viewModelCreateOutlineBackground = null;
        // viewModel.createPrimaryBackground()
        Drawable viewModelCreatePrimaryBackground = null;

        // 0x7 matches any bit. The two create calls run only under 0x5 (view model set or full
        // rebind), so a change to showLoginButton alone does not call them again.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    viewModelCreatePrimaryBackground = viewModel.createPrimaryBackground();
                    viewModelCreateOutlineBackground = viewModel.createOutlineBackground();
                }
            }
            if (viewModel != null) {
                viewModelShowLoginButton = viewModel.showLoginButton;
            }
            // showLoginButton is registered again on every pass. A null view model passes null
            // here and leaves the flag false.
            updateRegistration(1, viewModelShowLoginButton);

            if (viewModelShowLoginButton != null) {
                viewModelShowLoginButtonGet = viewModelShowLoginButton.get();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, viewModelCreateOutlineBackground);
            ViewBindingAdapter.setBackground(this.mboundView3, viewModelCreatePrimaryBackground);
        }
        // ThemeCache is read at the top only when 0x4 is set, so the text color reflects the theme
        // at the last full rebind. Later theme changes apply only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback7);
            TextColorBinder.bindTextColor(this.mboundView3, themeColor);
            this.mboundView3.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CommonBindingAdapters.bindVisibility(this.mboundView2, viewModelShowLoginButtonGet);
        }
    }
}
