/*
 * Binds a dialog layout to a FreightDetailDialogViewModel: a root FrameLayout, a title text, an
 * icon, and the html view, shadow layout and divider handed to MessageDialogBinding. Three click
 * listeners lead into _internalCallbackOnClick, where each source id dismisses the dialog if a
 * view model is set. setViewModel and view model change events set bit 0x1, while invalidateAll
 * sets 0x2. executeBindings uses those bits to choose between refreshing only the title background
 * and also attaching listeners and the shadow color.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.dialog.FreightDetailDialogViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

public class DialogFreightDetailBinding extends MessageDialogBinding implements com.zalrimex.app.click.ViewClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Views listed here are found by id and stored at slots 5 and 4 of the mapped array. Slots
        // 0 to 3 hold the root, shadow layout, title and icon that the private constructor reads.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_divider_title, 5);
        viewsWithIds.put(R.id.html_view, 4);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.ImageView iconView;
    // listeners
    private final android.view.View.OnClickListener confirmClickListener;
    private final android.view.View.OnClickListener cancelClickListener;
    private final android.view.View.OnClickListener closeClickListener;
    // runtime
    private long dirtyFlags = -1L;

    public DialogFreightDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        android.graphics.drawable.Drawable viewModelCreateRoundBackground = null;
        int shadowLayoutShadowColorDefaultValue = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        com.zalrimex.app.viewmodel.dialog.FreightDetailDialogViewModel viewModel = this.dialogViewModel;
        // 0x3 covers both the view model bit 0x1 and the full-refresh bit 0x2, so the background
        // is recomputed after setViewModel or invalidateAll. A null view model leaves it null.
        if ((0x3L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                // read viewModel.createRoundBackground()
                viewModelCreateRoundBackground = viewModel.createRoundBackground();
            }
        }
        // The theme color is read only on a full refresh. A view model change alone gives 0x1 &
        // 0x2 == 0, so it skips both this read and the listener setup below.
        if ((0x2L & dirtyFlags) != 0L) {
            // read com.zalrimex.app.cache.ThemeCache.getInstance().getMainColor()
            shadowLayoutShadowColorDefaultValue = com.zalrimex.app.cache.ThemeCache.getInstance().getMainColor();
        }
        if ((0x2L & dirtyFlags) != 0) {
            // The listeners are final and created once in the constructor, so attaching them on a
            // full refresh is enough.
            this.rootLayout.setOnClickListener(this.closeClickListener);
            this.titleText.setOnClickListener(this.confirmClickListener);
            this.iconView.setOnClickListener(this.cancelClickListener);
            this.shadowLayout.setShadowColor(shadowLayoutShadowColorDefaultValue);
        }
        if ((0x3L & dirtyFlags) != 0) {
            // Example: after setViewModel, dirtyFlags is 0x1, so this background update is the
            // only view change in the pass. With a null view model the background is set to null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, viewModelCreateRoundBackground);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the view model registered in setViewModel, is observed; any
                // other id reports no change.
                return onViewModelChanged((com.zalrimex.app.viewmodel.dialog.FreightDetailDialogViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        final com.zalrimex.app.viewmodel.dialog.FreightDetailDialogViewModel viewModel = this.dialogViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Ids 1, 2 and 3 are the ones given to the close, confirm and cancel listeners in the
        // constructor. Each one dismisses the dialog, and a click with no view model set does
        // nothing.
        switch (sourceId) {
            case 2: { // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismissDialog();
                }
                break;
            }
            case 3: { // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismissDialog();
                }
                break;
            }
            case 1: { // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismissDialog();
                }
                break;
            }
        }
    }

    public void setViewModel(@Nullable FreightDetailDialogViewModel dialogViewModel) {
        // Registering under local field 0 sends later property changes on the view model back
        // through onFieldChange. The field is stored before bit 0x1 is set, so the next
        // executeBindings reads the new value.
        updateRegistration(0, dialogViewModel);
        this.dialogViewModel = dialogViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Uses the same id 3 that setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.zalrimex.app.viewmodel.dialog.FreightDetailDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private DialogFreightDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
        // bindings[4] is the html view, [1] the shadow layout and [5] the divider, matching the
        // slots assigned above. One local field is reserved for the view model.
        super(bindingComponent, root, 1, (io.pritatec.library.ui.widget.WrapHtmlTextView) bindings[4], (com.zalrimex.app.view.widget.ShadowLayout) bindings[1]
                , (android.view.View) bindings[5]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[3];
        this.iconView.setTag(null);
        this.shadowLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.confirmClickListener = new com.zalrimex.app.click.ViewClickListener(this, 2);
        this.cancelClickListener = new com.zalrimex.app.click.ViewClickListener(this, 3);
        this.closeClickListener = new com.zalrimex.app.click.ViewClickListener(this, 1);
        // Sets dirtyFlags to 0x2 and schedules the first pass, which attaches the listeners and
        // applies the shadow color.
        invalidateAll();
    }

    private boolean onViewModelChanged(FreightDetailDialogViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

}
