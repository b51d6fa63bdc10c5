/*
 * Binds a ConstraintLayout that holds an included tab layout and three views whose visibility
 * follows three ObservableBoolean fields of a ProductDetailTabViewModel. setViewModel registers
 * the view model as local field 4, and executeBindings registers each observable as local fields 0
 * to 2 as it reads them. Each change handler sets its own bit in dirtyFlags, and executeBindings
 * masks those bits so that a change to one observable touches only its own view. Invalidation,
 * pending checks and the lifecycle owner also reach the included binding.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalrimex.app.viewmodel.view.ProductDetailTabViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.viewmodel.binding.ObservableStateB;

public class ViewProductDetailTabBinding extends ViewGroupBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // runtime
    private long dirtyFlags = -1;

    static {
        // Six slots: index 4 gets the included tab layout under root index 0, index 5 gets the
        // divider found by id, and slots 1 to 3 hold the visibility-bound views.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0,
                new String[]{"include_tab_horizontal_layout_view_model"},
                new int[]{4}, new int[]{R.layout.include_tab_horizontal_layout_view_model});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_divider_tab, 5);
    }

    public ViewProductDetailTabBinding(DataBindingComponent bindingComponent, View rootInflatedView) {
        this(bindingComponent, rootInflatedView, ViewDataBinding.mapBindings(bindingComponent, rootInflatedView, 6, includedLayouts, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ProductDetailTabViewModel viewModel = this.viewModel;
        boolean viewModelShowFourthTabGet = false;
        boolean viewModelShowTabsGet = false;
        boolean viewModelShowThirdTabGet = false;
        // 0x37 is the union of 0x1, 0x2, 0x4, 0x10 and 0x20. A change that sets only bit 0x8 skips
        // every read and only runs the included binding.
        if ((0x37L & dirtyFlags) != 0L) {
            // Each inner mask is one observable's bit plus 0x10 and 0x20. Example: a showTabs
            // change sets 0x2, and since 0x2 & 0x31 and 0x2 & 0x34 are both 0, only the 0x32 block
            // rereads and only viewFirst is updated.
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableBoolean viewModelShowFourthTab = null;
                if (viewModel != null) {
                    viewModelShowFourthTab = viewModel.showFourthTab;
                }
                // Registering again under the same local field moves the listener to the current
                // observable, or drops it when the view model is null. In that case the value read
                // stays false.
                updateRegistration(0, viewModelShowFourthTab);
                if (viewModelShowFourthTab != null) {
                    viewModelShowFourthTabGet = viewModelShowFourthTab.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableBoolean viewModelShowTabs = null;
                if (viewModel != null) {
                    viewModelShowTabs = viewModel.showTabs;
                }
                updateRegistration(1, viewModelShowTabs);
                if (viewModelShowTabs != null) {
                    viewModelShowTabsGet = viewModelShowTabs.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableBoolean viewModelShowThirdTab = null;
                if (viewModel != null) {
                    viewModelShowThirdTab = viewModel.showThirdTab;
                }
                updateRegistration(2, viewModelShowThirdTab);
                if (viewModelShowThirdTab != null) {
                    viewModelShowThirdTabGet = viewModelShowThirdTab.get();
                }
            }
        }
        if ((0x32L & dirtyFlags) != 0) {
            // showTabs drives viewFirst, showFourthTab drives viewSecond and showThirdTab drives
            // viewThird, each only when its own mask matched.
            CommonBindingAdapters.bindVisibility(this.viewFirst, viewModelShowTabsGet);
        }
        if ((0x31L & dirtyFlags) != 0) {
            CommonBindingAdapters.bindVisibility(this.viewSecond, viewModelShowFourthTabGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            CommonBindingAdapters.bindVisibility(this.viewThird, viewModelShowThirdTabGet);
        }
        // Runs regardless of the flags, so the included tab layout applies its own pending
        // changes.
        executeBindingsOn(this.include);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 0x20 falls inside all three masks, so the next pass rereads every observable.
            dirtyFlags = 0x20L;
        }
        this.include.invalidateAll();
        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Local fields 0 to 2 are showFourthTab, showTabs and showThirdTab, as registered in
        // executeBindings; 3 is an ObservableStateB and 4 is the view model. Each handler accepts
        // only property id 0.
        switch (localFieldId) {
            case 0:
                return onTabSelectedChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onTabEnabledChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onTabVisibleChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onIncludedViewModelChanged((ObservableStateB) object, fieldId);
            case 4:
                return onViewModelChanged((ProductDetailTabViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onTabSelectedChanged(ObservableBoolean localViewModelTabSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTabEnabledChanged(ObservableBoolean localViewModelTabEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTabVisibleChanged(ObservableBoolean localViewModelTabVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onIncludedViewModelChanged(ObservableStateB localIncludedViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onViewModelChanged(ProductDetailTabViewModel localViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((ProductDetailTabViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ProductDetailTabViewModel viewModel) {
        // Bit 0x10 falls inside all three read masks, so swapping the view model rebinds every tab
        // view against the new model on the next pass.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Uses the same id 3 that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    private ViewProductDetailTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the included binding from slot 4 and the views from slots 1, 3, 2 and 5 in the
        // order the parent constructor takes them. The 5 local fields match ids 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5, (io.pritatec.viewmodel.binding.TabHorizontalLayoutBinding) bindings[4], (android.view.View) bindings[1]
                , (android.view.View) bindings[3], (android.view.View) bindings[2], (android.view.View) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewFirst.setTag(null);
        this.viewSecond.setTag(null);
        this.viewThird.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass.
        invalidateAll();
    }
}
