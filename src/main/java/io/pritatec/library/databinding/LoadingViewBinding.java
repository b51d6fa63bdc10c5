/*
 * Concrete binding for a layout with a LinearLayout root and a progress bar whose id is
 * loading_view. mapBindings fills a two-slot array: slot 0 holds the root, and slot 1 holds the
 * view that sViewsWithIds maps to index 1, which is handed to ProgressBarBinding. It accepts the
 * viewModel, listViewModel and itemViewModel variables but stores none of them. executeBindings
 * only clears the dirty flags.
 */
package io.pritatec.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.pritatec.library.BR;
import io.pritatec.library.R;

public class LoadingViewBinding extends ProgressBarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // Maps the loading_view id to slot 1 of the bindings array, because slot 0 is taken by the
    // root.
    sViewsWithIds.put(R.id.loading_view, 1);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public LoadingViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the size of the bindings array, one slot for each mapped view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LoadingViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's mapping tag, and setRootTag then records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings report true. requestRebind then schedules
      // executeBindings, which resets the flags to 0.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((io.pritatec.library.adapter.DataBindingAdapter) variable);
    }
    else if (BR.listViewModel == variableId) {
      setListViewModel((io.pritatec.library.adapter.DataBindingAdapter) variable);
    }
    else if (BR.itemViewModel == variableId) {
      setItemViewModel((io.pritatec.library.adapter.holder.BindingViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable io.pritatec.library.adapter.DataBindingAdapter ViewModel) {
  }
  public void setItemViewModel(@Nullable io.pritatec.library.adapter.holder.BindingViewHolder ItemViewModel) {
  }
  public void setListViewModel(@Nullable io.pritatec.library.adapter.DataBindingAdapter ListViewModel) {
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
