/*
 * Binds a TabViewModel to a layout whose root view is itself a TabHorizontalLayout, so there are
 * no child views to look up. Setting the model, or a catch-all change notification from it, sets
 * bit 0. executeBindings then reads background color, height and tab model from the view model and
 * applies all three to the tab layout together.
 */
package io.pritatec.viewmodel.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritatec.tab.model.TabModel;
import com.pritatec.tab.view.TabHorizontalLayout;

import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.viewmodel.BR;
import io.pritatec.viewmodel.common.TabViewModel;

public class TabHorizontalLayoutBinding extends ObservableStateB {

    private long mDirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public TabHorizontalLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One bindings slot and no id table, since the only bound view is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TabHorizontalLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TabHorizontalLayout) bindings[0]);
        // The root's lookup tag is cleared once the view is held as tabLayout.
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is flag 1; mask 0x3 includes it, so the next pass applies all three values.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setViewModel((TabViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TabViewModel viewModel) {
        // Slot 0 registration routes the model's notifications to onChangeViewModel through
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TabViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TabViewModel viewModel, int fieldId) {
        // Only BR._all counts. A notification for a specific property id returns false and leaves
        // the layout unchanged until another catch-all change or a setViewModel call.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock keeps a notification raised during this pass for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBackgroundColor = 0;
        int viewModelHeight = 0;
        io.pritatec.viewmodel.common.TabViewModel viewModel = mViewModel;
        TabModel tabModel = null;

        // Both flags share mask 0x3, so any pass with either bit set reads and applies all three
        // values together. With a null view model, the layout gets color 0, height 0 and a null
        // tab model.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                viewModelBackgroundColor = viewModel.getBackgroundColor();
                viewModelHeight = viewModel.getHeight();
                tabModel = viewModel.getTabModel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CommonBindingAdapters.bindBackgroundColor(this.tabLayout, viewModelBackgroundColor);
            CommonBindingAdapters.bindViewHeight(this.tabLayout, viewModelHeight);
            this.tabLayout.setTabModel(tabModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
        flag mapping end*/
}
