/*
 * Wraps a layout whose root is an IndicatorView, exposed through the indicator field, and keeps
 * one observable slot for an IndicatorViewModel. dirtyFlags records pending work: invalidateAll
 * sets bit 2, and a BR.ALL change reported for slot 0 sets bit 1. executeBindings only clears the
 * bits and writes nothing to the view.
 */
package io.pritatec.viewmodel.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritatec.banner.view.IndicatorView;

import io.pritatec.viewmodel.BR;
import io.pritatec.viewmodel.common.IndicatorViewModel;

public class IndicatorBinding extends IndicatorBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIds = null;
    /**
     * Starts as all ones, so hasPendingBindings reports true until the first executeBindings run.
     */
    private long dirtyFlags = -1L;

    public IndicatorBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, the root, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, sparseIds));
    }

    private IndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base stores the root view as indicator; its tag is cleared afterwards.
        super(bindingComponent, root, 1, (IndicatorView)bindings[0]
        );
        this.indicator.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setViewModel(@Nullable IndicatorViewModel viewModel) {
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
            // This assigns rather than ORs, so any earlier bit 1 is replaced by bit 2.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((IndicatorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(IndicatorViewModel ViewModel, int fieldId) {
        // Only BR.ALL sets bit 1 and returns true; other property ids are ignored.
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
        // Only BR.DATA is recognised. Any other id returns false.
        if (BR.DATA == variableId) {
            setViewModel((IndicatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
