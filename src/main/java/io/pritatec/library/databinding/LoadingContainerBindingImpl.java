/*
 * Concrete binding for the loading container layout. The public constructor maps the root view
 * into a one-slot array whose element 0 is the container, then marks the binding dirty.
 * executeBindings does nothing except clear the flags. The viewModel and itemViewModel variables
 * are accepted but not stored.
 */
package io.pritatec.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.pritatec.library.BR;

public class LoadingContainerBindingImpl extends LoadingContainerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  public LoadingContainerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 1 with no includes or ids gives a one-slot array holding the tagged root view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LoadingContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the tag that data binding used to find the view, once mapping is done.
    this.container.setTag(null);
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
      // Field initializers run after super(), so mDirtyFlags starts as all ones, but invalidateAll
      // in the constructor replaces that. Any nonzero value keeps hasPendingBindings true until
      // executeBindings runs.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((io.pritatec.library.adapter.DataBindingAdapter) variable);
    }
    else if (BR.itemViewModel == variableId) {
      setItemViewModel((io.pritatec.library.adapter.holder.BindingViewHolder) variable);
    }
    else {
      // Returns false for any other id, so the caller knows the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable io.pritatec.library.adapter.DataBindingAdapter ViewModel) {
  }
  public void setItemViewModel(@Nullable io.pritatec.library.adapter.holder.BindingViewHolder ItemViewModel) {
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
