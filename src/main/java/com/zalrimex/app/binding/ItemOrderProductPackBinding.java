/*
 * Binds one order product pack row: a title text from the view model's name field, and a count
 * text built as "x" followed by its qty field. setViewModel and change events from the observed
 * name and qty fields set bits in mDirtyFlags: 0x1 title, 0x2 view model, 0x4 count and 0x8 full
 * refresh. executeBindings later consumes those bits and touches only the text views whose masks
 * overlap them. Observed objects sit in three registration slots whose numbers match the cases of
 * onFieldChange, so each change event finds its own flag.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.OrderProductPackViewModel;

public class ItemOrderProductPackBinding extends SimpleDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView countView;

    // State
    private long mDirtyFlags = -1L;

    public ItemOrderProductPackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds three tagged views, the root and its two text views; both tables are null, so
        // there are no included layouts and no views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemOrderProductPackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: one for the name field, one for the view model
        // and one for the qty field.
        super(bindingComponent, root, 3
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.countView = (android.widget.TextView) bindings[2];
        this.countView.setTag(null);
        setRootTag(root);
        // Leaves only the 0x8 bit set, and every mask in executeBindings contains it, so the first
        // pass fills both text views.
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

    public void setViewModel(@Nullable OrderProductPackViewModel viewModel) {
        // Moves slot 1 onto the new view model, so its property events reach onViewModelChanged
        // and the previous one is no longer watched.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 is in both the 0xb and the 0xe masks, so a new view model re-reads both the name
            // and the qty observables.
            mDirtyFlags |= 0x2L;
        }
        // Property id 3 is the same variable id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is handled; any other id returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((OrderProductPackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone already reaches every branch of
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slots given to updateRegistration: 0 for the name field, 1 for the
        // view model and 2 for the qty field. An unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onViewModelChanged((OrderProductPackViewModel) object, fieldId);
            case 2:
                return onCountChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        // Observable fields report set() with property id 0, so only that id marks the title
        // dirty; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(OrderProductPackViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(ObservableInt Count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change that arrives while the views
            // are being set raises new bits for a later pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        com.zalrimex.app.viewmodel.item.OrderProductPackViewModel viewModel = this.viewModel;
        java.lang.String viewModelCountX = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableInt viewModelCount = null;

        // 0xf is the union of all four bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x8, 0x2 and 0x1, so it covers a full refresh, a new view model or a title
            // change. A count-only change (0x4) skips this branch.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.name;
                    }
                    // Runs even when the field is null, which drops the watch on any previous name
                    // field.
                    updateRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        title = viewModelTitle.get();
                    }
            }

            // 0xe is 0x8, 0x4 and 0x2, so a title change alone leaves the count text untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.qty;
                    }
                    // Slot 2 follows the current qty field, so its later changes set 0x4.
                    updateRegistration(2, viewModelCount);

                    // read "x" + viewModel.count.get()
                    viewModelCountX = "x" + String.valueOf(viewModelCount != null ? viewModelCount.get() : 0);
            }
        }
        // Uses the same mask as the read above, so the title view is written only when the title
        // was recomputed.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        // A missing view model or qty field yields "x0"; a qty of 3 yields "x3".
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, viewModelCountX);
        }
    }
}
