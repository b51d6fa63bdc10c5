/*
 * Binds a homepage header: the root layout gets top padding equal to the status bar height, the
 * icon image loads the theme icon URL, and the action text gets a search background and a click
 * that opens search. The layout includes a message badge layout, and its binding (badgeBinding) is
 * invalidated, checked for pending work and executed together with this one. Bit 0x2 marks a new
 * or changed view model and 0x4 a full invalidation. The theme icon and the click listener are
 * applied only on full invalidation.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.wta.NewCloudApp.jiuwei207279.R;

public class MessageHeaderBinding extends HomepageHeaderBinding implements com.zalrimex.app.click.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 is the number of mapped views. The include entry says the root (index 0) contains
        // view_home_message, whose binding lands at bindings[3].
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_home_message"},
            new int[] {3},
            new int[] {R.layout.view_home_message});
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long dirtyFlags = -1L;

    public MessageHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MessageHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local field ids are watched: 0 for the included badge binding and 1 for the view
        // model.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zalrimex.app.binding.BadgeBaseBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // One listener with source id 1 forwards action-text clicks to _internalCallbackOnClick.
        mCallback1 = new com.zalrimex.app.click.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 included binding, 0x2 view model, 0x4 full invalidation. The included
                // binding is invalidated too, so both refresh in the same pass.
                dirtyFlags = 0x4L;
        }
        badgeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The header counts as pending while its included badge binding still has work, even if
        // its own flags are clear.
        if (badgeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (3 == variableId) {
                setViewModel((com.zalrimex.app.viewmodel.view.HomepageHeaderViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrimex.app.viewmodel.view.HomepageHeaderViewModel ViewModel) {
        // Registers the view model as local field 1, so a change event from it sets bit 0x2
        // through onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.zalrimex.app.binding.BadgeBaseBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zalrimex.app.viewmodel.view.HomepageHeaderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Setting 0x1 only makes the flags nonzero so a pass runs; that pass always ends with
     * executeBindingsOn for the included binding.
     */
    private boolean onChangeHeader(com.zalrimex.app.binding.BadgeBaseBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zalrimex.app.viewmodel.view.HomepageHeaderViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelCreateSearchBackground = null;
        com.zalrimex.app.viewmodel.view.HomepageHeaderViewModel viewModel = this.viewModel;
        java.lang.String themeIcon = null;
        int viewModelGetStatusBarHeight = 0;

        // The theme icon is read from the ThemeCache singleton only on full invalidation, so a
        // theme change shows up only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

                // read themeIcon
                themeIcon = com.zalrimex.app.cache.ThemeCache.getInstance().getThemeIcon();
        }
        // Example: setting a new view model gives flags 0x2. Since 0x2 & 0x4 is 0, the icon is not
        // reloaded; since 0x2 & 0x6 is 0x2, padding and search background are recomputed. With no
        // view model they become 0 and null.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.statusBarHeight
                    viewModelGetStatusBarHeight = viewModel.getStatusBarHeight();
                }
                if (viewModel != null) {
                    // read viewModel.createSearchBackground()
                    viewModelCreateSearchBackground = viewModel.createSearchBackground();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the top padding is set, from the status bar height; left, right and bottom are
            // forced to 0.
            io.pritatec.library.binding.CommonBindingAdapters.bindPadding(this.rootLayout, 0, viewModelGetStatusBarHeight, 0, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionText, viewModelCreateSearchBackground);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            io.pritatec.library.binding.image.ImageBindingAdapters.bindImageUrl(this.iconImage, themeIcon, null, null);
            // The click listener is set once per full invalidation. It reads this.viewModel at
            // click time, so later view model changes need no new listener.
            this.actionText.setOnClickListener(mCallback1);
        }
        // Runs last and on every pass, so the included badge layout is brought up to date after
        // the header's own views.
        executeBindingsOn(badgeBinding);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because this binding has only one click source; a click with no
        // view model does nothing.
        com.zalrimex.app.viewmodel.view.HomepageHeaderViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.openSearch();
        }
    }
    /**
     * Also hands the lifecycle owner to the included message layout binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.badgeBinding.setLifecycleOwner(lifecycleOwner);
    }

}
