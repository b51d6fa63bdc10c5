/*
 * Binds a single linear layout, setting two of its margins from the view model's paddingTop and
 * paddingBottom fields. Slot 0 observes paddingBottom (bit 1), slot 1 paddingTop (bit 2) and slot
 * 2 the model itself (bit 4), and invalidateAll sets bit 8. Because executeBindings uses one mask
 * of 15 for everything, any of these bits re-reads both fields and reapplies the margins together.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.NoMoreViewModel;
import io.pritatec.library.binding.CommonBindingAdapters;

public class ViewNoMoreBinding extends DetailBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public ViewNoMoreBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The layout has one bound view, the root, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewNoMoreBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // The 3 matches the observable slots 0 to 2.
        super(bindingComponent, root, 3);
        // invalidateAll resets this to 8, which mask 15 includes, so the first pass applies the
        // margins.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setViewModel(@Nullable NoMoreViewModel detailData) {
        this.updateRegistration(2, detailData);
        this.detailData = detailData;
        synchronized (this) {
            // Bit 4 is inside mask 15, so the next pass re-registers and re-reads both padding
            // fields from the new model.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NoMoreViewModel detailData = this.detailData;
        int firstInt = 0;
        int secondInt = 0;
        // 15 covers all four bits, so a change to either padding field re-reads both fields and
        // reapplies both margins.
        if ((dirtyFlags & 15L) != 0L) {
            ObservableInt fieldObserve = null;
            ObservableInt fieldObserve2 = null;
            if (detailData != null) {
                fieldObserve = detailData.paddingBottom;
                fieldObserve2 = detailData.paddingTop;
            }
            // Both slots are re-registered on every pass. With a null model both are registered as
            // null, and both values stay 0.
            this.updateRegistration(0, fieldObserve);
            this.updateRegistration(1, fieldObserve2);
            if (fieldObserve != null) {
                firstInt = fieldObserve.get();
            }
            if (fieldObserve2 != null) {
                secondInt = fieldObserve2.get();
            }
        }
        if ((dirtyFlags & 15L) != 0L) {
            // The second argument gets paddingTop (secondInt) and the fourth gets paddingBottom
            // (firstInt); the first and third are always 0. For example, paddingTop 12 and
            // paddingBottom 20 give the arguments 0, 12, 0, 20.
            CommonBindingAdapters.bindMargins(this.rootLayout, 0, secondInt, 0, firstInt);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    /**
     * Slot 0 is paddingBottom, slot 1 paddingTop and slot 2 the view model, matching the
     * registrations in executeBindings.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onFirstChanged((ObservableInt) object, fieldId);
            case 1:
                return this.onSecondChanged((ObservableInt) object, fieldId);
            case 2:
                return this.onViewModelChanged((NoMoreViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks bit 1. The next two handlers do the same with bits 2 and 4.
     */
    private boolean onFirstChanged(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondChanged(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(NoMoreViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id returns false.
        if (3 == variableId) {
            this.setViewModel((NoMoreViewModel) variable);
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
