/*
 * Binds the all-brand filter panel, which wraps an included recycler layout and an included filter
 * footer, plus a header frame and a SideBarView. Its own work is small: when a
 * BrandFilterViewModel is set or everything is invalidated, executeBindings asks the model for a
 * click listener and puts it on imageBackground. Invalidation, pending checks, the lifecycle owner
 * and each binding pass are passed down to the two included bindings, contentBinding and
 * headerBinding, so the panel and its parts stay in step.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.guguo.sidebar.SideBarView;
import com.zalrimex.app.viewmodel.view.BrandFilterViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.viewmodel.binding.RecyclerBindingBase;

public class ViewAdvanceFilterAllBrandBinding extends ContentContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ImageView imageBackground;
    /**
     * Bits 0-2 follow the local ids for the footer, the recycler and the view model; bit 3 means a
     * full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0, the root, includes include_recycler at slot 2 and view_advance_filter_footer at
        // slot 3. fly_header and sidebar are found by id into slots 4 and 5, for 6 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"include_recycler", "view_advance_filter_footer"}
            , new int[] {2, 3}
            , new int[] { R.layout.include_recycler, R.layout.view_advance_filter_footer }
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fly_header, 4);
        sViewsWithIds.put(R.id.sidebar, 5);

    }


    public ViewAdvanceFilterAllBrandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private ViewAdvanceFilterAllBrandBinding(
        @NonNull DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        // 3 is the number of observable local ids handled in onFieldChange. Slots 4, 3, 2 and 5
        // (header frame, footer, recycler, sidebar) go to the superclass fields.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[4]
            , (LabelBinding) bindings[3]
            , (RecyclerBindingBase) bindings[2]
            , (SideBarView) bindings[5]
        );
        // initialize accessor properties
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageBackground = (ImageView) bindings[1];
        this.imageBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Pending if this binding or either included binding has work; the child checks run after the
     * lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 3 lies inside the 0xc mask of executeBindings, so a full rebind re-reads the
                // click listener. The children are invalidated too because they keep their own
                // flags.
                mDirtyFlags = 0x1L << 3;
        }
        contentBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // As in the row bindings, only fieldId 0 marks a bit; any other localFieldId returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((LabelBinding) object, fieldId);
            case 1 :
                return onChangeRecycler((RecyclerBindingBase) object, fieldId);
            case 2 :
                return onChangeViewModel((BrandFilterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooter(LabelBinding changedObject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecycler(RecyclerBindingBase changedObject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L << 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BrandFilterViewModel changedObject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L << 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((BrandFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BrandFilterViewModel viewModel) {
        // Re-registering id 2 moves the change listener from an earlier model to this one before
        // the field is replaced.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L << 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrimex.app.viewmodel.view.BrandFilterViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelCreateClickListener = null;

        // 0xc covers a model change or a full rebind. A null model gives a null listener, which
        // removes any earlier listener from imageBackground.
        if ((dirtyFlags & 0xcL) != 0) {




                if (viewModel != null) {
                    // read viewModel.createClickListener()
                    viewModelCreateClickListener = viewModel.createClickListener();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.imageBackground.setOnClickListener(viewModelCreateClickListener);
        }
        // Children run their own pending bindings on every pass, whatever this binding's bits are,
        // so their changes are flushed together with the panel's.
        executeBindingsOn(contentBinding);
        executeBindingsOn(headerBinding);
    }
}
