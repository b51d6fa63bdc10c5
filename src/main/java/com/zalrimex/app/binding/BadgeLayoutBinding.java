/*
 * Binds a constraint layout that wraps an included badge layout to a HomeMessageViewModel, so that
 * tapping the root calls onMessageClick on the current view model. Setting the view model, or a
 * change reported by it or by the nested badge binding, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock. It attaches the click
 * listener only after invalidateAll, and it always forwards the pass to the nested badge binding.
 * The click handler reads mViewModel at click time, so with no view model a tap does nothing.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.wta.NewCloudApp.jiuwei207279.R;

public class BadgeLayoutBinding extends BadgeBaseBinding implements com.zalrimex.app.click.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one included layout, view_badge, inside the view at binding index 0 and stored
        // at index 1; the private constructor casts that slot to BadgeBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_badge"},
            new int[] {1},
            new int[] {R.layout.view_badge});
        sViewsWithIds = null;
    }

    private final android.view.View.OnClickListener mCallback12;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x4, so the
     * first pass attaches the click listener.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public BadgeLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two binding slots, the root layout at 0 and the included badge at 1, before the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BadgeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.zalrimex.app.binding.BadgeBinding) bindings[1]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.zalrimex.app.click.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the nested badge as well makes it redo all of its own bindings in the same
        // pass.
        badgeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested badge binding counts as pending here, since
        // executeBindings forwards the pass to it.
        if (badgeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and a value of another type fails the cast with
        // ClassCastException; any other id returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((com.zalrimex.app.viewmodel.view.HomeMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrimex.app.viewmodel.view.HomeMessageViewModel viewModel) {
        // Registers the view model as local field 1, so its change notifications reach case 1 of
        // onFieldChange.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 3 is the same id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    private boolean onDetailChanged(com.zalrimex.app.binding.BadgeBinding Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(com.zalrimex.app.viewmodel.view.HomeMessageViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested badge binding and local field 1 is the view model; each
        // handler sets its dirty bit only for field id 0 and returns whether it set one.
        switch (localFieldId) {
            case 0 :
                return onDetailChanged((com.zalrimex.app.binding.BadgeBinding) object, fieldId);
            case 1 :
                return onViewModelChanged((com.zalrimex.app.viewmodel.view.HomeMessageViewModel) object, fieldId);
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        badgeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means that a change arriving during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x4 bit set by invalidateAll leads to work here; a view model change needs
        // none, because the listener reads mViewModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.constraintRoot.setOnClickListener(mCallback12);
        }
        // Runs the nested badge binding's own pending bindings as part of this pass.
        executeBindingsOn(badgeView);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zalrimex.app.viewmodel.view.HomeMessageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap before a view model is set, or after it is set to null, does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.onMessageClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): Detail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
