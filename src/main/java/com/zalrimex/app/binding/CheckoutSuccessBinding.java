/*
 * Abstract data-binding holder for the checkout-success screen, pairing a bindable
 * CheckoutSuccessViewModel with two nested bindings, a header section and an included container.
 * The constructor makes this binding the container of both nested bindings.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.ui.page.CheckoutSuccessViewModel;
import io.pritatec.viewmodel.binding.SectionBinding;

public abstract class CheckoutSuccessBinding extends ViewDataBinding {
  public final SectionBinding headerBinding;

  public final IncludeContainerBinding containerBinding;

  @Bindable
  protected CheckoutSuccessViewModel viewModel;

  protected CheckoutSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SectionBinding headerBinding, IncludeContainerBinding containerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    setContainedBinding(this.headerBinding);
    this.containerBinding = containerBinding;
    setContainedBinding(this.containerBinding);
  }
}
