/*
 * Holds a header LinearLayout, a SmartRefreshLayout, a NestedScrollView and a content
 * LinearLayout, found by id and handed to the parent class for other code to use. No model data
 * reaches any view. executeBindings only clears the dirty bits, so every rebind ends without
 * touching a view.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.HomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wta.NewCloudApp.jiuwei207279.R;

public class ConfirmOrderListBindingImpl extends RefreshScrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // The four views are mapped by id into slots 1 to 4; slot 0 is the root, so mapBindings is
        // asked for 5 entries.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lly_header, 1);
        viewIdMap.put(R.id.refresh_layout, 2);
        viewIdMap.put(R.id.sv_content, 3);
        viewIdMap.put(R.id.lly_content, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // Dirty flag
    private long dirtyFlags = -1L;

    public ConfirmOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ConfirmOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local id 0, whose changes arrive through onStateChanged.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (SmartRefreshLayout) bindings[2]
                , (NestedScrollView) bindings[3]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HomeViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStateChanged((HomeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onStateChanged(HomeViewModel State, int fieldId) {
        // Sets bit 0x1 only for a whole-object change (fieldId 0); executeBindings clears it
        // without reading it.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the bits under the lock lets hasPendingBindings report false again after each
        // pass.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
