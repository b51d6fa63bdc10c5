/*
 * Binds the swipe-refresh recycler layout to an HFSRecyclerViewModel, read as a BaseHFRViewModel
 * for its refreshing, empty and loadMore ObservableBooleans. Setters and field-change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits and
 * re-reads the values whose own bit, view-model bit or all bit is set. It applies loadMore to
 * header visibility, refreshing to footer visibility and empty to the content layout's
 * animateLayoutChanges. The refresh layout and the loading frame get no bound values. The included
 * recycler binding is invalidated, checked, executed and given the lifecycle owner together with
 * this one.
 */
package io.pritatec.viewmodel.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewGroupBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import io.pritatec.library.ui.widget.refresh.WrapSmartRefreshLayout;
import io.pritatec.viewmodel.BR;
import io.pritatec.viewmodel.R;
import io.pritatec.viewmodel.common.HFSRecyclerViewModel;
import io.pritatec.viewmodel.common.base.BaseHFRViewModel;
import io.pritatec.vmodel.binding.ListBindingAdapters;

public class SmartRecyclerLayoutBindingImpl extends SwipeRecyclerViewModel {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots. The include inside the view at index 3, the loading frame, stores its
        // binding at bindings[5]. The view with id refresh_layout, which has no bound attributes,
        // is found by id and stored at bindings[6].
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, 
            new String[] {"include_recycler"},
            new int[] {5},
            new int[] {R.layout.include_recycler});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 6);
    }
    @NonNull
    private final FrameLayout loadingLayout;

    public SmartRecyclerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SmartRecyclerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 container, 1 footer, 2 header, 3 loading frame, 4 content, 5 the included
        // recycler binding, 6 refresh layout.
        super(bindingComponent, root, 5
            , (RecyclerBindingBase) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[4]
            , (WrapSmartRefreshLayout) bindings[6]
            , (RelativeLayout) bindings[0]
            );
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.contentLayout.setTag(null);
        // The loading frame has no field in the base binding, so this class keeps it.
        this.loadingLayout = (FrameLayout) bindings[3];
        // Clears the tag the layout used to locate the view.
        this.loadingLayout.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 lies in every mask of executeBindings, so the next pass reapplies all three
            // values.
            mDirtyFlags = 0x20L;
        }
        // Invalidating the included binding as well makes a full rebind reach the recycler's own
        // views.
        includeRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (includeRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.DATA == variableId) {
            setViewModel((HFSRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HFSRecyclerViewModel _viewModel) {
        // Local id 4 watches the view model itself; passing null just drops the old listener.
        updateRegistration(4, _viewModel);
        this.viewModel = _viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.DATA);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so both observe with one lifecycle.
        this.includeRecycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 refreshing, 1 empty, 2 loadMore, 3
        // included recycler, 4 view model. Each handler sets its bit only for BR.ALL.
        switch (localFieldId) {
            case 0 :
                return onRefreshingChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onEmptyChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onLoadMoreChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onIncludeChanged((RecyclerBindingBase) object, fieldId);
            case 4 :
                return onViewModelChanged((HFSRecyclerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onRefreshingChanged(ObservableBoolean Refreshing, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyChanged(ObservableBoolean Empty, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadMoreChanged(ObservableBoolean LoadMore, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludeChanged(RecyclerBindingBase Include, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                // 0x8 is in none of the masks in executeBindings, so this bit alone triggers no
                // re-read of the three values.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(HFSRecyclerViewModel ViewModel, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock; a change during the pass sets new bits and
        // leads to another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all getters in this pass use one view model.
        BaseHFRViewModel viewModel = this.viewModel;
        boolean liveDataRefreshingGet;
        boolean liveDataEmptyGet;
        boolean liveDataLoadMoreGet;

        // 0x37 is the union of 0x31 (refreshing, view model, all), 0x32 (empty, view model, all)
        // and 0x34 (loadMore, view model, all).
        if ((dirtyFlags & 0x37L) != 0) {
            ObservableBoolean liveDataLoadMore = null;
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean liveDataRefreshing;
                if (viewModel != null) {
                    liveDataRefreshing = viewModel.getRefreshing();
                } else {
                    liveDataRefreshing = null;
                }
                // With a null view model this registers null, which only removes the listener from
                // the previous field.
                updateRegistration(0, liveDataRefreshing);
                if (liveDataRefreshing != null) {
                    liveDataRefreshingGet = liveDataRefreshing.get();
                } else {
                    liveDataRefreshingGet = false;
                }
            } else {
                liveDataRefreshingGet = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean liveDataEmpty;
                if (viewModel != null) {
                    liveDataEmpty = viewModel.getEmpty();
                } else {
                    liveDataEmpty = null;
                }
                updateRegistration(1, liveDataEmpty);
                if (liveDataEmpty != null) {
                    liveDataEmptyGet = liveDataEmpty.get();
                } else {
                    liveDataEmptyGet = false;
                }
            } else {
                liveDataEmptyGet = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    liveDataLoadMore = viewModel.getLoadMore();
                }
                updateRegistration(2, liveDataLoadMore);
                if (liveDataLoadMore != null) {
                    liveDataLoadMoreGet = liveDataLoadMore.get();
                } else {
                    liveDataLoadMoreGet = false;
                }
            } else {
                liveDataLoadMoreGet = false;
            }
        } else {
            liveDataLoadMoreGet = false;
            liveDataRefreshingGet = false;
            liveDataEmptyGet = false;
        }
        // Example: a new view model sets 0x10, which matches all three masks, so header, footer
        // and content are all reapplied from the new model's current values.
        if ((dirtyFlags & 0x34L) != 0) {
            ListBindingAdapters.bindVisibility(this.headerLayout, liveDataLoadMoreGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ListBindingAdapters.bindVisibility(this.footerLayout, liveDataRefreshingGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A missing model or a null empty field yields false.
            ViewGroupBindingAdapter.setAnimateLayoutChanges(this.contentLayout, liveDataEmptyGet);
        }
        // Runs pending work in the included recycler binding in the same pass.
        executeBindingsOn(includeRecycler);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getRefreshing()
        flag 1 (0x2L): viewModel.getEmpty()
        flag 2 (0x4L): viewModel.getLoadMore()
        flag 3 (0x8L): includeRecycler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all (invalidateAll)
        flag mapping end*/
}
