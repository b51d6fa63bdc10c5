/*
 * Binds a ConfirmDialogViewModel to a dialog layout and routes taps back to the model.
 * setViewModel and change notifications from the model set bit 0x1, while invalidateAll sets 0x2.
 * executeBindings copies and clears these bits under the lock and pushes the model's texts, sizes,
 * margins and backgrounds on either bit. It sets the theme color and the click listeners only on
 * 0x2. Two ViewClickListener instances with source ids 1 and 2 call _internalCallbackOnClick,
 * which reads viewModel at tap time, so whichever model is current receives the click.
 */
package com.zalrimex.app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.click.ViewClickListener;
import com.wta.NewCloudApp.jiuwei207279.R;

public class ConfirmDialogBinding extends DialogBaseBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Views that have an id but no binding expression are put in slots 7 and 8, so mapBindings
        // can still hand them to the base class.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ll_hint_wrapper, 7);
        viewsWithIds.put(R.id.view_divider, 8);
    }

    @NonNull
    private final android.widget.FrameLayout root;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.view.View.OnClickListener confirmClickListener;
    @NonNull
    private final android.view.View.OnClickListener cancelClickListener;

    public ConfirmDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Nine slots in total: 0 to 6 come from the layout's bound views, and 7 and 8 come from
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The base constructor receives slots 7, 4, 6, 3, 2, 8 and 5 in the order of its
        // parameters. That order, these indexes and the layout must stay matched.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.confirmView.setTag(null);
        this.cancelView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new ViewClickListener(this, 1);
        cancelClickListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces pending bits with 0x2. That passes both masks below,
                // so the model values, the theme color and the listeners are all set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of the view model
        if (3 == variableId) {
            setViewModel((com.zalrimex.app.viewmodel.dialog.ConfirmDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.zalrimex.app.viewmodel.dialog.ConfirmDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.zalrimex.app.viewmodel.dialog.ConfirmDialogViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the model dirty with 0x1. Because 0x1 fails the 0x2 mask, such a
        // change never resets the listeners or the theme color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.zalrimex.app.viewmodel.dialog.ConfirmDialogViewModel ViewModel) {
        // Registering slot 0 before storing routes notifications from the new model to
        // onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock keeps bits set during the rest of this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        com.zalrimex.app.viewmodel.dialog.ConfirmDialogViewModel viewModel = this.viewModel;
        int promotionColor = 0;
        int viewModelMessageGravity = 0;
        java.lang.String viewModelTitle = null;
        int viewModelMessageTextColor = 0;
        java.lang.String viewModelConfirmText = null;
        int viewModelMessageMinHeight = 0;
        int viewModelMessageTextSize = 0;
        java.lang.String viewModelMessage = null;
        int viewModelTitleTextSize = 0;
        android.graphics.drawable.Drawable viewModelContentLayoutAndroidBackgroundRoundBackground = null;
        int viewModelTitleMarginTop = 0;
        android.graphics.drawable.Drawable viewModelMessageViewAndroidBackgroundRoundBottomBackground = null;
        java.lang.String viewModelCancelText = null;
        boolean viewModelShowCancel = false;
        android.graphics.drawable.Drawable viewModelTitleViewAndroidBackgroundRoundTopBackground = null;
        int viewModelMaxWidth = 0;
        boolean isViewModelTitleNoneBlank = false;

        // The theme color is read only on a full rebind. On a model-only pass promotionColor stays
        // 0, but it is only used inside the 0x2 block below.
        if ((dirtyFlags & 0x2L) != 0) {



                // read ThemeCache.getInstance().getPromotionColor()
                promotionColor = com.zalrimex.app.cache.ThemeCache.getInstance().getPromotionColor();
        }

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: null texts and backgrounds, 0
                // ints and false booleans. The noneBlank check below then sees a null title, and
                // these defaults are still pushed to the views.
                if (viewModel != null) {
                    // read viewModel.messageGravity
                    viewModelMessageGravity = viewModel.titleColor;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.messageTextColor
                    viewModelMessageTextColor = viewModel.buttonStyle;
                    // read viewModel.confirmText
                    viewModelConfirmText = viewModel.confirmText;
                    // read viewModel.messageMinHeight
                    viewModelMessageMinHeight = viewModel.cancelTextColor;
                    // read viewModel.messageTextSize
                    viewModelMessageTextSize = viewModel.contentGravity;
                    // read viewModel.message
                    viewModelMessage = viewModel.message;
                    // read viewModel.titleTextSize
                    viewModelTitleTextSize = viewModel.titleGravity;
                    // read viewModel.createRoundBackground()
                    viewModelContentLayoutAndroidBackgroundRoundBackground = viewModel.createRoundBackground();
                    // read viewModel.titleMarginTop
                    viewModelTitleMarginTop = viewModel.confirmTextColor;
                    // read viewModel.createRoundBottomBackground()
                    viewModelMessageViewAndroidBackgroundRoundBottomBackground = viewModel.createRoundBottomBackground();
                    // read viewModel.cancelText
                    viewModelCancelText = viewModel.cancelText;
                    // read viewModel.showCancel
                    viewModelShowCancel = viewModel.showCancel;
                    // read viewModel.createRoundTopBackground()
                    viewModelTitleViewAndroidBackgroundRoundTopBackground = viewModel.createRoundTopBackground();
                    // read viewModel.maxWidth
                    viewModelMaxWidth = viewModel.maxWidth;
                }
            // read StringUtils.noneBlank(viewModel.title)
            isViewModelTitleNoneBlank = io.pritatec.utils.util.StringUtils.noneBlank(viewModelTitle);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, viewModelContentLayoutAndroidBackgroundRoundBackground);
            // maxWidth becomes the left and right margin of contentLayout, with top and bottom 0.
            io.pritatec.library.binding.CommonBindingAdapters.bindMargins(this.contentLayout, viewModelMaxWidth, 0, viewModelMaxWidth, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleView, viewModelTitleViewAndroidBackgroundRoundTopBackground);
            // titleView and divider both follow showCancel, so hiding the cancel button also hides
            // the divider.
            io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.titleView, viewModelShowCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelCancelText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.messageView, viewModelMessageViewAndroidBackgroundRoundBottomBackground);
            // messageView shows the confirm text and, in the full-rebind block, carries the confirm
            // click listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, viewModelConfirmText);
            // confirmView takes its text color from buttonStyle, gravity from titleColor, minimum
            // height from cancelTextColor, text from message and text size from contentGravity, as
            // read into the locals above.
            io.pritatec.library.binding.adapter.text.TextColorBinder.bindTextColor(this.confirmView, viewModelMessageTextColor);
            io.pritatec.library.binding.CommonBindingAdapters.bindViewGravity(this.confirmView, viewModelMessageGravity);
            this.confirmView.setMinHeight(viewModelMessageMinHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmView, viewModelMessage);
            io.pritatec.library.binding.adapter.text.TextColorBinder.bindTextSize(this.confirmView, 0, viewModelMessageTextSize);
            // cancelView is shown only when the model's title passes StringUtils.noneBlank, and it
            // displays that title.
            io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.cancelView, isViewModelTitleNoneBlank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelView, viewModelTitle);
            // cancelView's top margin comes from confirmTextColor and its text size from
            // titleGravity, through the locals above. bindTextSize gets 0 as its second argument
            // here and for confirmView.
            io.pritatec.library.binding.CommonBindingAdapters.bindMargins(this.cancelView, 0, viewModelTitleMarginTop, 0, 0);
            io.pritatec.library.binding.adapter.text.TextColorBinder.bindTextSize(this.cancelView, 0, viewModelTitleTextSize);
            io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.divider, viewModelShowCancel);
        }
        // Neither the listeners nor messageView's theme color depends on the model's fields, so
        // they are set only on full rebinds.
        if ((dirtyFlags & 0x2L) != 0) {

            // titleView shows the cancel text and triggers the negative click (listener 2).
            this.titleView.setOnClickListener(cancelClickListener);
            io.pritatec.library.binding.adapter.text.TextColorBinder.bindTextColor(this.messageView, promotionColor);
            this.messageView.setOnClickListener(confirmClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Ids 1 and 2 match the listeners built in the constructor; any other id does nothing.
        switch(sourceId) {
            // listener instance
            case 1: {
                // null checks
                com.zalrimex.app.viewmodel.dialog.ConfirmDialogViewModel viewModel = this.viewModel;
                // Taps that arrive while no model is set are dropped. The same check guards the
                // negative case below.
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onPositiveClick();
                }
                break;
            }
            case 2: {
                // null checks
                com.zalrimex.app.viewmodel.dialog.ConfirmDialogViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onNegativeClick();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 view model changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
