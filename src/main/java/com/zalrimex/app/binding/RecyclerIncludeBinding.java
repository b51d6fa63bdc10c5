/*
 * Binds a frame whose toolbar layout embeds an include_recycler layout, and routes taps on the
 * toolbar to SortFilterViewModel.dismiss. Only the click listener is set in this binding's own
 * pass. Each pass then runs the embedded binding's pending work through executeBindingsOn, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach into that embedded binding so
 * both stay in step.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.popup2.SortFilterViewModel;
import io.pritatec.viewmodel.binding.RecyclerBindingBase;

import com.wta.NewCloudApp.jiuwei207279.R;

public class RecyclerIncludeBinding extends ToolbarBinding2 implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsIds;
    static {
        // Three binding slots: the view in slot 1 contains one include of include_recycler, whose
        // binding is stored in slot 2 and passed to the superclass as the embedded binding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(1, 
            new String[] {"include_recycler"},
            new int[] {2},
            new int[] {R.layout.include_recycler});
        viewsIds = null;
    }
    // views
    private final FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public RecyclerIncludeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsIds));
    }
    /**
     * Local field 0 carries a RecyclerBindingBase and sets bit 0x1, and local field 1 carries the
     * view model and sets bit 0x2; executeBindings reads neither bit, so such changes only
     * schedule a pass.
     */
    private boolean onChangeListViewModel(RecyclerBindingBase ListViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModel(SortFilterViewModel ItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        SortFilterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.dismiss();
        }
    }
    public void setViewModel(SortFilterViewModel ViewModel) {
        // Observing the model as local field 1 means any property notice from it schedules a pass,
        // though no view here reads from it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 3 is the binding id of the viewModel variable
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full invalidation sets the toolbar's click listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llToolbar.setOnClickListener(mCallback1);
        }
        // Runs the embedded binding's own pending work in the same pass, so its views update
        // together with this one.
        executeBindingsOn(headerBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the embedded binding counts as pending here, because this binding's pass
        // is what runs it.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the embedded binding too makes the next pass rebind it fully.
        headerBinding.invalidateAll();
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    private RecyclerIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (RecyclerBindingBase) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.llToolbar.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListViewModel((RecyclerBindingBase) object, fieldId);
            case 1 :
                return onChangeItemViewModel((SortFilterViewModel) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the embedded binding follows the same lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 3 :
                setViewModel((SortFilterViewModel) variable);
                return true;
        }
        return false;
    }
}
