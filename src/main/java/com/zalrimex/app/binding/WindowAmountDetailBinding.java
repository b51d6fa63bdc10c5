/*
 * Binds an AmountDetailViewModel item to a layout whose root ConstraintLayout carries one click
 * listener. The item has one observable slot, and its changes set bit 0x1. invalidateAll sets 0x2,
 * the only bit executeBindings acts on, and that pass attaches the listener to the root. A click
 * comes back through _internalCallbackOnClick, which calls dismiss2 on the current item when one
 * is set.
 */
package com.zalrimex.app.binding;

import android.view.View;

import com.wta.NewCloudApp.jiuwei207279.R;

public class WindowAmountDetailBinding extends FrameItemBinding implements com.zalrimex.app.click.ViewClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // lly_content and fly_detail are found by view id into slots 1 and 2 of the three-slot
        // array, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lly_content, 1);
        sViewsWithIds.put(R.id.fly_detail, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public WindowAmountDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WindowAmountDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.zalrimex.app.click.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and the only bit executeBindings tests.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is taken, as the item. Any other id returns false.
        if (3 == variableId) {
            setItem((com.zalrimex.app.popup2.AmountDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.zalrimex.app.popup2.AmountDetailViewModel Item) {
        updateRegistration(0, Item);
        this.mViewModel = Item;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x1, so a new item only marks the binding
            // pending. The click handler reads mViewModel at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.zalrimex.app.popup2.AmountDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.zalrimex.app.popup2.AmountDetailViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.constraintRoot.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zalrimex.app.popup2.AmountDetailViewModel item = mViewModel;
        boolean hasItem = false;



        // A click before any item is set, or after it is set to null, does nothing.
        hasItem = (item) != (null);
        if (hasItem) {




            item.dismiss2();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
