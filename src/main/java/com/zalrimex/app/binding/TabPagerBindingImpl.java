/*
 * Binds the main screen layout to a MainViewModel and hosts two included layouts: a view pager
 * binding in slot 3 and a horizontal tab layout binding in slot 4, both held by the parent. The
 * root LinearLayout holds a FrameLayout and a LinearLayout, each wrapping one include, and only
 * the tab container's background comes from the view model. Invalidation, pending-binding checks,
 * the lifecycle owner and each binding pass are forwarded to both child bindings, so the screen
 * and its includes update together. Dirty bits are 0x1 and 0x2 for the child bindings, 0x4 for the
 * view model and 0x8 for a full invalidation.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.wta.NewCloudApp.jiuwei207279.R;

public class TabPagerBindingImpl extends ActivityMainBinding {

    private final LinearLayout mboundView0;

    private final FrameLayout mboundView1;

    private final LinearLayout mboundView2;

    private long mDirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS;
    static {
        // Sized to the five binding slots. Each setIncludes call names the parent view index (1 or
        // 2), the slot that receives the child binding (3 or 4) and the layout inflated there.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(1
                , new String[] {"include_reuse_view_pager"}
                , new int[] {3}
                , new int[] {R.layout.include_reuse_view_pager});
        INCLUDES.setIncludes(2
                , new String[] {"include_tab_horizontal_layout_view_model"}
                , new int[] {4}
                , new int[] {R.layout.include_tab_horizontal_layout_view_model});
        VIEWS = null;
    }
    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS));
    }
    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 the view pager binding, 1 the tab binding and 2 the view
        // model. The children are passed from slots 4 and 3 in the parent's argument order.
        super(bindingComponent, root, 3
                , (io.pritatec.viewmodel.binding.TabHorizontalLayoutBinding) bindings[4]
                , (io.pritatec.viewmodel.binding.ViewPagerBindingBase) bindings[3]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full bit 0x8, then invalidates both children, so the next pass
            // rebuilds the whole screen.
            mDirtyFlags = 8L;
        }
        viewPagerBinding.invalidateAll();
        tabLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, so a caller waiting on this method sees
        // unfinished child bindings.
        if (viewPagerBinding.hasPendingBindings()) {
            return true;
        }
        if (tabLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.zalrimex.app.ui.page.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.zalrimex.app.ui.page.MainViewModel ViewModel) {
        // Registers the model in slot 2, so a whole-object change sets 0x4 through
        // onChangeViewModelItem.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to both child bindings as well as keeping it here.
        viewPagerBinding.setLifecycleOwner(lifecycleOwner);
        tabLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets its slot's bit only for field id 0 and returns true to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewPagerBinding((io.pritatec.viewmodel.binding.ViewPagerBindingBase) object, fieldId);
            case 1 :
                return onChangeTabLayoutBinding((io.pritatec.viewmodel.binding.TabHorizontalLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelItem((com.zalrimex.app.ui.page.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewPagerBinding(io.pritatec.viewmodel.binding.ViewPagerBindingBase ViewPagerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabLayoutBinding(io.pritatec.viewmodel.binding.TabHorizontalLayoutBinding TabLayoutBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem(com.zalrimex.app.ui.page.MainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        com.zalrimex.app.ui.page.MainViewModel viewModel = mViewModel;
        Drawable viewModelTabBackground = null;

        // 0xc is the model (0x4) or a full rebind (0x8); a change flagged on a child binding alone
        // (0x1 or 0x2) leaves the background as it is.
        if ((dirtyFlags & 0xcL) != 0) {



                // With no model, the background is set to null.
                if (viewModel != null) {
                    // read viewModel.tabBackground
                    viewModelTabBackground = viewModel.tabBackground;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView2, viewModelTabBackground);
        }
        // Runs each child's pending bindings in the same pass, after the tab background has been
        // set.
        executeBindingsOn(viewPagerBinding);
        executeBindingsOn(tabLayoutBinding);
    }
}
