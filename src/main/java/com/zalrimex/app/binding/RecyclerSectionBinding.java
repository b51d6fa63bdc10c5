/*
 * Binds a collapsible section header to an AttributeFilterViewModel. The title and selected
 * summary fill two text views, the expanded and showExpandToggle flags set the header layout's
 * selected state and visibility, and a tap on the layout calls toggleExpand. The header wraps an
 * included recycler layout, whose binding is invalidated, given the lifecycle owner and executed
 * along with this one. Each input has its own dirty bit (0x1 toggle, 0x2 slot 1, 0x4 summary, 0x8
 * expanded, 0x10 model, 0x20 full refresh), so executeBindings touches only views whose inputs
 * changed.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.view.AttributeFilterViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.viewmodel.binding.RecyclerBindingBase;

public class RecyclerSectionBinding extends CardIncludeBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six views in all. The root at index 0 includes include_recycler, whose binding is stored
        // at index 4. view_divider is located by its id and stored at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_recycler"},
                new int[]{4}, new int[]{R.layout.include_recycler});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // data binding
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public RecyclerSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecyclerSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches local observable slots 0 to 4, which onFieldChange handles.
        super(bindingComponent, root, 5,
                (RecyclerBindingBase) bindings[4],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.TextView)bindings[2],
                (android.widget.TextView)bindings[1],
                (android.view.View)bindings[5]
        );
        this.layout.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone passes every mask in executeBindings, so a full refresh rereads every
            // model field and reattaches the click listener.
            mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately or its
        // views would stay stale.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, because executeBindings runs it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((AttributeFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AttributeFilterViewModel viewModel) {
        // Local id 4 routes the model's own notifications to onViewModelChanged. Its nested
        // observables are registered later, in executeBindings, under ids 0, 2 and 3.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one handler and one bit: 0 showExpandToggle to 0x1, 1 to 0x2, 2
        // selectedSummary to 0x4, 3 expanded to 0x8 and 4 the model to 0x10.
        switch (localFieldId) {
            case 0 :
                return onLoadingFieldChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onDataChanged((RecyclerBindingBase) object, fieldId);
            case 2 :
                return onTitleFieldChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onVisibleFieldChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onViewModelChanged((AttributeFilterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingFieldChanged(ObservableBoolean loadingField, int fieldId) {
        // Every handler reacts only to fieldId 0; any other id returns false without a rebind.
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
    private boolean onDataChanged(RecyclerBindingBase dataField, int fieldId) {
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
    private boolean onTitleFieldChanged(ObservableField<String> titleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVisibleFieldChanged(ObservableBoolean visibleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChanged(AttributeFilterViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // The snapshot is taken and cleared under the lock, so a change arriving during the
            // bind sets a new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AttributeFilterViewModel viewModel = this.viewModel;
        boolean visible = false;
        String title = null;
        String subtitle = null;
        boolean expand = false;

        // 0x3d is every bit except 0x2. A change flagged only by 0x2 therefore skips all reads
        // here and reaches only executeBindingsOn(include).
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x31 covers the toggle (0x1), the model (0x10) and a full refresh (0x20). Example: a
            // change of expanded alone sets 0x8, fails this test and skips the visibility read.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean visibleObj = null;
                if (viewModel != null) {
                    visibleObj = viewModel.showExpandToggle;
                }
                // Registering the current observable, even null, moves the slot-0 listener off any
                // earlier model's flag.
                updateRegistration(0, visibleObj);
                if (visibleObj != null) {
                    visible = visibleObj.get();
                }
            }
            // title is a plain field, so it is reread only when the model is replaced or
            // everything is refreshed.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    title = viewModel.title;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> selectedSummary = null;
                if (viewModel != null) {
                    selectedSummary = viewModel.selectedSummary;
                }
                updateRegistration(2, selectedSummary);
                if (selectedSummary != null) {
                    subtitle = selectedSummary.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean expandObj = null;
                if (viewModel != null) {
                    expandObj = viewModel.expanded;
                }
                updateRegistration(3, expandObj);
                if (expandObj != null) {
                    expand = expandObj.get();
                }
            }
        }

        // The same header layout takes both the selected state from expanded and the visibility
        // from showExpandToggle.
        if ((dirtyFlags & 0x38L) != 0) {
            CommonBindingAdapters.bindSelected(this.layout, expand);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            CommonBindingAdapters.bindVisibility(this.layout, visible);
        }
        // The click listener is attached only on a full refresh; model swaps leave it in place.
        if ((dirtyFlags & 0x20L) != 0) {
            this.layout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Runs on every pass, after this binding's own views, so the included recycler binds in
        // the same pass.
        executeBindingsOn(include);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AttributeFilterViewModel viewModel = this.viewModel;

        // A tap with no model set does nothing; sourceId is unused because mCallback1 is the only
        // listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleExpand();
        }
    }

}
