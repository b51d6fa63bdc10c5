/*
 * Wraps a FrameLayout root holding a MaterialProgressBar, which is exposed as progressBar, and
 * keeps one observable slot for a LoadingViewModel. dirtyFlags records pending work: invalidateAll
 * sets bit 2, and a BR.ALL change reported for slot 0 sets bit 1. executeBindings clears the bits
 * without writing to either view.
 */
package io.pritatec.viewmodel.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.pritatec.viewmodel.BR;
import io.pritatec.viewmodel.R;
import io.pritatec.viewmodel.common.state.LoadingViewModel;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ProgressBinding extends ProgressBarBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIds = new SparseIntArray();
    static {
        sparseIds.put(R.id.loading_view, 1);
    }
    @NonNull
    private final FrameLayout frame;
    /**
     * Holds all ones until the constructor's invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1L;

    public ProgressBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root frame at index 0 and loading_view at index 1, through
        // sparseIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sparseIds));
    }

    private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the observable slot count, not a view count; only the view model has a
        // slot.
        super(bindingComponent, root, 1, (MaterialProgressBar)bindings[1]
        );
        this.frame = (FrameLayout)bindings[0];
        this.frame.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setViewModel(@Nullable LoadingViewModel viewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any earlier bit 1 is replaced.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LoadingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LoadingViewModel ViewModel, int fieldId) {
        // Only BR.ALL sets bit 1 and returns true.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.DATA is recognised. Other ids return false.
        if (BR.DATA == variableId) {
            setViewModel((LoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
