/*
 * Binds a ConfirmOrderPriceViewModel layout that holds a LinearLayout looked up by id, but binds
 * nothing from the view model. It keeps the usual dirty-mask protocol, with 0x1 for the view model
 * and 0x2 for a full rebind. executeBindings only clears the mask, so every pending rebind
 * finishes without touching a view.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrimex.app.viewmodel.view.ConfirmOrderPriceViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

public class DetailBinding extends LinearBinding {
  
  @Nullable
  private static final IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray sparseIds;
  static {
    sparseIds = new SparseIntArray();
    // Maps the view with id lly_detail to slot 1 of the two-slot array from mapBindings, which the
    // constructor hands to the superclass.
    sparseIds.put(R.id.lly_detail, 1);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  // one bit per observed field, plus one for a full rebind
  private long dirtyFlags = -1;

  public DetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                        @NonNull View root) {
    this(bindingComponent, root, 
      mapBindings(bindingComponent, root, 2, includes, sparseIds));
  }
  private DetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the count of local observable ids; only id 0, the view model, is handled in
    // onFieldChange.
    super(bindingComponent, root,1
        , (android.widget.LinearLayout) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the full-rebind bit. Because executeBindings ignores the bits, this only makes
        // hasPendingBindings report true until the next pass.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Id 3 is forwarded to setViewModel, which stores and registers nothing, yet the call still
      // returns true.
      if (3 == variableId) {
          setViewModel((ConfirmOrderPriceViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  // the layout binds nothing from the view model
  public void setViewModel(@Nullable ConfirmOrderPriceViewModel ViewModel) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((ConfirmOrderPriceViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelChanged(ConfirmOrderPriceViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |=0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock is the whole pass; afterwards hasPendingBindings returns false.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
