/*
 * Abstract binding that holds an included header binding and a linear container, with a bindable
 * LoadingStateViewModel. The include is registered as a contained binding, so its rebind requests
 * are forwarded through this binding.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.LoadingStateViewModel;

public abstract class IncludeContainerBinding extends ViewDataBinding {
  protected IncludeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewModelBindingBase includedHeader, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    setContainedBinding(this.includedHeader);
    this.container = container;
  }

  public final ViewModelBindingBase includedHeader;

  public final LinearLayout container;

  @Bindable
  protected LoadingStateViewModel viewModel;

}
