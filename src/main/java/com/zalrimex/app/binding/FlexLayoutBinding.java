/*
 * Binds a layout whose one bound view is a FlexboxLayout and which takes no variables, so a
 * binding pass has nothing to copy and only clears the pending flag. The public constructor maps
 * one view from the root and hands it to the superclass as the flex container. The private
 * constructor then clears the view tags and calls invalidateAll so that a first pass is scheduled.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public class FlexLayoutBinding extends IncludeTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsIds = null;

    public FlexLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Finds one bound view under root; with no includes and no id-only views, slot 0 is the
        // flex container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    private FlexLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FlexboxLayout) bindings[0]
            );
        this.flexLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
