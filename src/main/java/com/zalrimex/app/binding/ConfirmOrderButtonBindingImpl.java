/*
 * Binds an ExpiredCartItemsViewModel to a two-view button: a LinearLayout root and a TextView.
 * Clicks on the root call onClickRoot with the clicked view, and clicks on the text call
 * onClickClean. Both go through ViewClickListener ids dispatched in _internalCallbackOnClick. The
 * only data bound is the text view's background, taken from createDeleteBackground whenever the
 * model is set or reports a whole-object change. Bit 0x2 marks the full rebind, which also
 * attaches the listeners.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.click.ViewClickListener.ClickCallback;
import com.zalrimex.app.viewmodel.view.ExpiredCartItemsViewModel;

public class ConfirmOrderButtonBindingImpl extends ViewModelBinding implements ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // With no id map, both views are found only through their binding tags.
        viewIdMap = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    // listeners
    @Nullable
    private final View.OnClickListener onIconClick;
    @Nullable
    private final View.OnClickListener onButtonClick;
    // Dirty flag
    private long dirtyFlags = -1L;

    public ConfirmOrderButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: slot 0 is the root and slot 1 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private ConfirmOrderButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local id 0, for the view model.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        onIconClick = new ViewClickListener(this, 2);
        onButtonClick = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((ExpiredCartItemsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((ExpiredCartItemsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(ExpiredCartItemsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ExpiredCartItemsViewModel ViewModel) {
        // Registering under local id 0 lets a whole-object change from the model set bit 0x1
        // through onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExpiredCartItemsViewModel viewModel = this.viewModel;
        Drawable viewModelCreateDeleteBackground = null;

        // 0x3 covers a model change or a full rebind; a null model leaves the drawable null, so
        // the title's background is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.createDeleteBackground()
                    viewModelCreateDeleteBackground = viewModel.createDeleteBackground();
                }
        }

        // Listeners are attached only on the full rebind, since the listener objects never change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(this.onButtonClick);
            this.titleView.setOnClickListener(this.onIconClick);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.titleView, viewModelCreateDeleteBackground);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A null model makes either click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ExpiredCartItemsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickRoot(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ExpiredCartItemsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickClean();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
