/*
 * Forwards a StubViewModel into a layout held behind a ViewStub. The root LinearLayout contains
 * the stub, wrapped in a ViewStubProxy; once the stub is inflated, the inflated layout's binding
 * receives the view model as its data variable. setViewModel and the view model's catch-all
 * notification both set bit 0. executeBindings then forwards the model and runs any pending
 * bindings of the inflated layout.
 */
package io.pritatec.viewmodel.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import io.pritatec.viewmodel.BR;
import io.pritatec.viewmodel.R;
import io.pritatec.viewmodel.common.StubViewModel;

public class StubBinding extends StubBindingBase {
private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // view_stub sits at slot 1 of a two-slot bindings array; slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.view_stub, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;
  public StubBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private StubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , new ViewStubProxy((ViewStub) bindings[1])
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

    this.stub.setContainingBinding(this);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 2 is flag 1, which mask 3 includes, so the next pass forwards the current model.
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
      setViewModel((StubViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable StubViewModel ViewModel) {
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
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
        return onChangeViewModel((StubViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(StubViewModel ViewModel, int fieldId) {
    // Only the catch-all id BR._all counts as a change; other property ids return false.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    io.pritatec.viewmodel.common.StubViewModel viewModel = mViewModel;

    if ((dirtyFlags & 3) != 0) {

        // Before inflation there is no child binding to receive the model, so nothing is forwarded
        // on that pass. The variable passed on is BR.data, the same id this binding accepts in
        // setVariable.
        if (this.stub.isInflated()) {

            this.stub.getBinding().setVariable(BR.data, viewModel);
        }
    }
        // Sits outside the dirty check, so whenever a child binding exists it is executed on every
        // pass of this binding, even when no flag here was set.
        if (this.stub.getBinding() != null) {
            executeBindingsOn(this.stub.getBinding());
        }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
            flag mapping end*/
}
