/*
 * Binds a layout made of a root linear layout, a frame found by id, and two includes: a header and
 * a view pager. It has no values of its own to write. Invalidation, pending checks, the lifecycle
 * owner and binding passes are all forwarded to the two includes, and change notifications only
 * set bits in mDirtyFlags.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.wta.NewCloudApp.jiuwei207279.R;

public class TabsBindingImpl extends TabsBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root, which holds include_header in slot 1 and include_reuse_view_pager
    // in slot 2, and slot 3 is the frame found by its fly_tabs id.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
    new String[] {"include_header", "include_reuse_view_pager"},
    new int[] {1, 2},
    new int[] {R.layout.include_header, R.layout.include_reuse_view_pager});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.fly_tabs, 3);
  }

  // views
  private final android.widget.LinearLayout rootLayout;
  private long mDirtyFlags = -1L;

  public TabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of local field ids handled by onFieldChange: 0 the pager include, 1 the view
    // model, 2 the header include.
    super(bindingComponent, root, 3
      , (android.widget.FrameLayout) bindings[3]
      , (io.pritatec.viewmodel.binding.SectionBinding) bindings[1]
      , (io.pritatec.viewmodel.binding.ViewPagerBindingBase) bindings[2]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll sets the full-rebind bit 0x8 and invalidates both includes, so the first pass
    // binds them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    headerInclude.invalidateAll();
    pagerInclude.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true if any own bit is set or if either include still has unbound work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    if (pagerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }



  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onPagerChanged((io.pritatec.viewmodel.binding.ViewPagerBindingBase) object, fieldId);
        case 1 :
            return onViewModelChanged((com.zalrimex.app.ui.page.UseCouponViewModel) object, fieldId);
        case 2 :
            return onHeaderChanged((io.pritatec.viewmodel.binding.SectionBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Like the other two handlers, reacts only to field id 0, setting its bit and returning true to
   * request a rebind.
   */
  private boolean onPagerChanged(io.pritatec.viewmodel.binding.ViewPagerBindingBase PagerInclude, int fieldId) {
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
  private boolean onViewModelChanged(com.zalrimex.app.ui.page.UseCouponViewModel ViewModel, int fieldId) {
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
  private boolean onHeaderChanged(io.pritatec.viewmodel.binding.SectionBinding HeaderInclude, int fieldId) {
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

  /**
   * Clears every bit without testing any, because no view here depends on them. The pass only runs
   * the header binding and then the pager binding.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(headerInclude);
    executeBindingsOn(pagerInclude);
  }

  /**
   * Both includes get the same lifecycle owner as this binding.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerInclude.setLifecycleOwner(lifecycleOwner);
    pagerInclude.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Id 3 returns true, so callers see the variable as belonging to this layout; other ids return
   * false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setViewModel((com.zalrimex.app.ui.page.UseCouponViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  // The layout binds no expression to the view model, so setting it has no effect.
  public void setViewModel(com.zalrimex.app.ui.page.UseCouponViewModel ViewModel) {
  }

  /* flag mapping
      flag 0 (0x1L): pagerInclude
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): headerInclude
      flag 3 (0x8L): null
    flag mapping end*/
}
