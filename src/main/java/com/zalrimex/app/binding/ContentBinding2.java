/*
 * Binds a layout whose root LinearLayout holds one more LinearLayout found by id, and accepts a
 * SpecificationListViewModel under variable id 3. Dirty flags drive the usual cycle: invalidateAll
 * marks work, requestRebind schedules executeBindings, and executeBindings here only clears the
 * flags and pushes nothing into any view.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ContentBinding2 extends ContentBaseBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 of the mapped bindings array is the view with this id; slot 0 is the root.
    sViewsWithIds.put(com.wta.NewCloudApp.jiuwei207279.R.id.lly_content, 1);
  }
  // views
  private final android.widget.LinearLayout mboundView0;

  public ContentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root's views into a two-slot array, which the private constructor then
    // casts by position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ContentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (LinearLayout) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the full-refresh bit 0x2 rather than OR-ing it, which also drops the viewModel
        // bit 0x1. The field initializer of all ones runs after super returns, so this call is
        // what narrows it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero flags mean executeBindings has not run since the last change, so bindings are
        // still pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable ids other than 3 leave the binding untouched and are reported with false.
    if (3 == variableId) {
      setViewModel((com.zalrimex.app.product.viewmodel.SpecificationListViewModel) variable);
    }
    else  {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((com.zalrimex.app.product.viewmodel.SpecificationListViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelChanged(com.zalrimex.app.product.viewmodel.SpecificationListViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
    public void setViewModel(com.zalrimex.app.product.viewmodel.SpecificationListViewModel ViewModel) {
            // the layout binds nothing from the view model
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
    flag mapping end*/
}
