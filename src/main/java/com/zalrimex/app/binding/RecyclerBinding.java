/*
 * Binds a frame that wraps an included recycler layout to a CategoryFilterViewModel. The view
 * model is used here only by the click on the outer frame, which dismisses it. The include is
 * created through sIncludes, passed to the base class and used here as headerBinding. It is kept
 * in step through invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner.
 * mDirtyFlags records the include (0x1), the view model (0x2) and the initial binding (0x4).
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.popup2.CategoryFilterViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.viewmodel.binding.RecyclerBindingBase;

public class RecyclerBinding extends LinearContainerBinding
    implements com.zalrimex.app.click.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root frame (0), the list layout (1) that hosts the recycler
        // include, and the include's own binding (2).
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"include_recycler"},
            new int[] {2},
            new int[] { R.layout.include_recycler});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout recyclerContainer;
    // listeners
    @NonNull
    private final View.OnClickListener clickListener;
    // dirty flags: 0x1 headerBinding, 0x2 viewModel, 0x4 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public RecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of local observable ids, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerBindingBase) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.listLayout.setTag(null);
        this.recyclerContainer = (FrameLayout) bindings[0];
        this.recyclerContainer.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so a full invalidation has to reach it as well.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if its own flags are non-zero or if the include still has
        // unapplied changes.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setViewModel((CategoryFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CategoryFilterViewModel ViewModel) {
        // Local id 1 tracks the view model, and the new object's change listener replaces the old
        // one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((RecyclerBindingBase) object, fieldId);
            case 1 :
                return onViewModelChanged((CategoryFilterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(RecyclerBindingBase ViewModelHeader, int fieldId) {
        // Only field id 0 marks a change; other property ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChanged(CategoryFilterViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        // Only the initial pass does work here. The dismiss listener is attached once, because
        // nothing in this method reads view model data.
        if ((dirtyFlags & 0x4L) != 0) {
            this.recyclerContainer.setOnClickListener(clickListener);
        }
        // Runs any pending bindings in the include after this binding's own step.
        executeBindingsOn(this.headerBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The view model is read at click time, so the one dismissed is whichever is currently
        // set. With none set, the click does nothing.
        CategoryFilterViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.dismiss();
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include is given the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
