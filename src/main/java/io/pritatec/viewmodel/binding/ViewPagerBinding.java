/*
 * Data binding for a layout whose only view is a ControlScrollViewPager root, exposed through the
 * inherited pager field. It accepts a ViewPagerPresenter under BR.DATA, but binds no value from it
 * to a view. executeBindings only clears the dirty flags. Pager setup is done by
 * ViewPagerPresenter through the pager field when its root view is bound.
 */
package io.pritatec.viewmodel.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.pritatec.viewmodel.BR;
import io.pritatec.viewmodel.common.ViewPagerPresenter;

public class ViewPagerBinding extends ViewPagerBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id lookups; mapBindings places the root pager in slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 view model, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.pritatec.tab.view.ControlScrollViewPager) bindings[0]);
        // Clears the tag mapBindings used to find the pager.
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2 so hasPendingBindings reports true until the next
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports BR.DATA as accepted, even though setViewModel keeps nothing.
        if (BR.DATA == variableId) {
            setViewModel((ViewPagerPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ViewPagerPresenter ViewModel) {
        // the view model is not bound to any view of this layout
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField((ViewPagerPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelField(ViewPagerPresenter ViewModelField, int fieldId) {
        // Only a whole-object change marks the binding dirty; single-property ids return false.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; it makes hasPendingBindings false again without
        // touching the pager.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
