/*
 * Binds a login row. The root layout's visibility follows the view model's isWechatLoggedIn
 * result, and taps on the icon are forwarded to loginByWechat. The only observable slot is the
 * view model itself (slot 0, bit 1), and invalidateAll sets bit 2. Visibility is recomputed on
 * either bit, while the click listener is attached only on bit 2.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.view.WechatLoginViewModel;
import io.pritatec.library.binding.CommonBindingAdapters;

public class ViewWechatLoginBinding extends ListItemBaseBinding implements ViewClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    private long dirtyFlags;

    public ViewWechatLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two views: the root at index 0 and the icon at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewWechatLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 matches the single observable slot, id 0.
        super(bindingComponent, root, 1);
        // invalidateAll at the end replaces this with 2, which covers both the visibility mask and
        // the listener mask.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView)bindings[1];
        this.iconView.setTag(null);
        this.setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick. That method ignores the id
        // because only one view is clickable.
        this.mCallback1 = new ViewClickListener(this, 1);
        this.invalidateAll();
    }

    private boolean onViewModelChanged(WechatLoginViewModel object, int fieldId) {
        // Only field id 0 from the model marks bit 1 and triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The model is read at tap time, so a tap does nothing while no model is set.
        WechatLoginViewModel viewModel = this.listItemData;
        if (viewModel != null) {
            viewModel.loginByWechat();
        }

    }

    public void setViewModel(@Nullable WechatLoginViewModel listItemData) {
        // Registering the model in slot 0 means its field-id-0 notifications set bit 1 and
        // recompute the visibility.
        this.updateRegistration(0, listItemData);
        this.listItemData = listItemData;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        WechatLoginViewModel listItemData = this.listItemData;
        boolean viewModelIsWechatLoggedInBoolean = false;
        // isWechatLoggedIn is a method call, not an observable field. Its result is re-read only
        // when the model notifies, is replaced, or on invalidateAll. A null model gives false.
        if ((dirtyFlags & 3L) != 0L && listItemData != null) {
            viewModelIsWechatLoggedInBoolean = listItemData.isWechatLoggedIn();
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The boolean goes to the visibility adapter unchanged.
            CommonBindingAdapters.bindVisibility(this.rootLayout, viewModelIsWechatLoggedInBoolean);
        }

        if ((dirtyFlags & 2L) != 0L) {
            // Only bit 2 attaches the listener. Replacing the model keeps the existing listener,
            // which reads listItemData on each tap.
            this.iconView.setOnClickListener(this.mCallback1);
        }

    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return this.onViewModelChanged((WechatLoginViewModel)object, fieldId);
            default:
                return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            this.setViewModel((WechatLoginViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
