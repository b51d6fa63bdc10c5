/*
 * Abstract base holding the ViewStubProxy as a public final field and the current StubViewModel in
 * a protected bindable field that StubBinding sets and reads.
 */
package io.pritatec.viewmodel.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import io.pritatec.viewmodel.common.StubViewModel;

public abstract class StubBindingBase extends ViewDataBinding {
@NonNull
  public final ViewStubProxy stub;
  protected StubBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy stub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stub = stub;
  }

  @Bindable
  protected StubViewModel mViewModel;
  }
