/*
 * Binds a vertical layout that holds a title text and an included recycler layout to a
 * BrandFilterAllViewModel, showing the model's title field. Dirty bit 0x1 is set by a change on
 * local field id 0, bit 0x2 by the model, and bit 0x4 requests a full rebind. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also forward to the included binding, so the outer
 * and inner bindings stay in step. executeBindings sets the title when bit 0x2 or 0x4 is present,
 * then always lets the included binding run its own pending bindings.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wta.NewCloudApp.jiuwei207279.R;

public class IncludeRecyclerTextBinding extends TitleItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes =
                new ViewDataBinding.IncludedLayouts(3);
        // The root, index 0, includes the include_recycler layout, whose binding lands in slot 2
        // of the three-slot array given to mapBindings.
        sIncludes.setIncludes(0, new String[]{"include_recycler"}, new int[]{2}, new
                int[]{R.layout.include_recycler});
        sViewsWithIds = null;
    }


    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public IncludeRecyclerTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private IncludeRecyclerTextBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 observed local field ids, matching the two cases of onFieldChange. Slot 2 holds the
        // included binding and slot 1 holds the title view, both passed to the superclass.
        super(bindingComponent, root, 2
                , (io.pritatec.viewmodel.binding.RecyclerBindingBase) bindings[2],
                (android.widget.TextView) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, otherwise a full rebind of this layout would
        // leave the recycler part showing stale values.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one as well, so the pair
        // is never reported as idle while the inner part is dirty.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.zalrimex.app.viewmodel.item.BrandFilterAllViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.zalrimex.app.viewmodel.item.BrandFilterAllViewModel Item) {
        // The model is registered under local id 1, so its own notifications reach onItemChanged
        // and set bit 0x2.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the included binding can observe lifecycle-aware
        // data as well.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onEntityChanged((io.pritatec.viewmodel.binding.RecyclerBindingBase)
                        object, fieldId);
            case 1:
                return onItemChanged((com.zalrimex.app.viewmodel.item.BrandFilterAllViewModel)
                        object, fieldId);
        }
        return false;
    }

    private boolean onEntityChanged(io.pritatec.viewmodel.binding.RecyclerBindingBase Entity, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Other property ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged(com.zalrimex.app.viewmodel.item.BrandFilterAllViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrimex.app.viewmodel.item.BrandFilterAllViewModel itemTitle = this.mItem;
        java.lang.String titleItemTitle = null;

        // Mask 0x6 covers the model bit and the full-rebind bit. A change flagged only by bit 0x1
        // skips the title, and only the included binding below runs.
        if ((dirtyFlags & 0x6L) != 0) {


            titleItemTitle = (itemTitle != null) ? itemTitle.title : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleItemTitle);
        }
        // This runs on every pass, so the included layout is refreshed even when the title is
        // unchanged.
        executeBindingsOn(includedTitle);
    }

    // one bit per observed field, 0x4 requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
