/*
 * Binds a confirm-order store section, made of a store name text and an error-tips frame, to a
 * ConfirmOrderStoreViewModel, and hosts an included recycler layout whose binding is driven from
 * here. Dirty bit 1 comes from the included binding, bit 2 from the view model and bit 4 from
 * invalidateAll. executeBindings reads the store entity only when bit 2 or bit 4 is set, then runs
 * the included binding on every pass. Lifecycle owner, pending state and invalidation are all
 * forwarded to the included binding.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zalrimex.app.entity.ConfirmOrderStoreEntity;
import com.zalrimex.app.viewmodel.item.ConfirmOrderStoreViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.binding.RecyclerBindingBase;

public class ItemConfirmOrderStoreBinding extends FrameIncludeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0data;
    @NonNull
    private final TextView mboundView1;
    /**
     * Replaced by 4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Four slots, 0 to 3, match the count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        String[] layouts = new String[]{"include_recycler"};
        int[] indexes = new int[]{3};
        int[] layoutIds = new int[]{R.layout.include_recycler};
        // The include is placed inside the root view at slot 0, and its binding lands at slot 3.
        includedLayouts.setIncludes(0, layouts, indexes, layoutIds);
        sIncludes = includedLayouts;
        // No views have only an id, so the id table is null.
        sViewsWithIds = null;
    }

    private ItemConfirmOrderStoreBinding(DataBindingComponent component, View root, Object[] bindings) {
        // bindings[2] is the FrameLayout the superclass holds as frame; its visibility
        // follows the error tips.
        super(component, root, 2, (FrameLayout) bindings[2], (RecyclerBindingBase) bindings[3]);
        this.frame.setTag(null);
        this.mboundView0data = (LinearLayout) bindings[0];
        this.mboundView0data.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public ItemConfirmOrderStoreBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    public void setStoreViewModel(@Nullable ConfirmOrderStoreViewModel storeViewModel) {
        // Slot 1 tracks the view model; slot 0 belongs to the included binding.
        this.updateRegistration(1, storeViewModel);
        this.viewModel = storeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // 3 is the variable id that setVariable routes here.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ConfirmOrderStoreViewModel viewModel = this.viewModel;
        boolean hasErrorTips = false;
        String errorTips = null;
        // Mask 6 selects bit 2 or bit 4, so a change reported only by the included binding, bit 1,
        // skips this block.
        long storeFlags = dirtyFlags & 6L;
        String storeName;
        if (storeFlags != 0L) {
            ConfirmOrderStoreEntity store;
            if (viewModel != null) {
                store = viewModel.store;
            } else {
                store = null;
            }

            // Without a store, both the name and errorTips stay null.
            if (store != null) {
                storeName = store.getStoreName();
                errorTips = store.getErrorTips();
            } else {
                storeName = null;
            }

            // The frame's visibility depends on whether noneBlank accepts the tips string.
            hasErrorTips = StringUtils.noneBlank(errorTips);
        } else {
            storeName = null;
        }

        if (storeFlags != 0L) {
            CommonBindingAdapters.bindVisibility(this.frame, hasErrorTips);
            TextViewBindingAdapter.setText(this.mboundView1, storeName);
        }

        // Runs on every pass so the included recycler binding applies its own pending changes.
        executeBindingsOn(this.include);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        if (this.include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }

        // Invalidating the include as well makes a full rebind cover it.
        this.include.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onTipsChanged((RecyclerBindingBase) object, fieldId);
            case 1:
                return this.onStoreChanged((ConfirmOrderStoreViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (3 == variableId) {
            this.setStoreViewModel((ConfirmOrderStoreViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    private boolean onTipsChanged(RecyclerBindingBase include, int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only field id 0 sets bit 1, and no branch in executeBindings tests that bit;
                    // the include is refreshed by the executeBindingsOn call on each pass.
                    this.mDirtyFlags |= 1L;
                    return changed;
                }
            default:
                return false;
        }
    }

    private boolean onStoreChanged(ConfirmOrderStoreViewModel storeViewModel, int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return changed;
                }
            default:
                return false;
        }
    }
}
