/*
 * Binds a single TextView to a PromotionTagItem, using the item's text, its icon as the
 * background, and its textColor. setStatus or a change on the item sets bit 1 and invalidateAll
 * sets bit 2. executeBindings redraws the view when either bit is present.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.viewmodel.item.PromotionTagItem;

import io.pritatec.library.binding.adapter.text.TextColorBinder;

public class StatusTagBinding extends EmptyBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts viewsWithIds;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final TextView statusText;
    private long dirtyFlags;

    public StatusTagBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // One view: the root TextView at index 0; both static tables are null, so there are no
        // includes or id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                viewsWithIds, viewIdMap));
    }

    private StatusTagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // One observable slot, 0, for the status item.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        this.statusText = (TextView) bindings[0];
        this.statusText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Bit 2 forces the first bind even before a status is set.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is taken; any other id returns false.
        if (3 == variableId) {
            this.setStatus((PromotionTagItem) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setStatus(@Nullable PromotionTagItem status) {

        // Observes the item on slot 0 so a full property change (fieldId 0) triggers a rebind;
        // passing null clears the registration.
        this.updateRegistration(0, status);
        this.viewModel = status;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onStatusChanged((PromotionTagItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onStatusChanged(PromotionTagItem status, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int textColor = 0;
        String text = null;
        Drawable drawable = null;
        PromotionTagItem status = this.viewModel;
        // Mask 3 is bit 1 (item) or bit 2 (full rebind); a null status leaves text and background
        // null and color 0.
        if ((dirtyFlags & 3L) != 0L) {
            if (status != null) {
                text = status.text;
            }

            if (status != null) {
                drawable = status.icon;
            }

            if (status != null) {
                textColor = status.textColor;
            }
        }

        // All three attributes are applied together; with a null status the background and text
        // are cleared and bindTextColor receives 0.
        if ((dirtyFlags & 3L) != 0L) {
            ViewBindingAdapter.setBackground(this.statusText, drawable);
            TextColorBinder.bindTextColor(this.statusText, textColor);
            TextViewBindingAdapter.setText(this.statusText, text);
        }
    }

    static {
        viewsWithIds = null;
        viewIdMap = null;
    }
}
