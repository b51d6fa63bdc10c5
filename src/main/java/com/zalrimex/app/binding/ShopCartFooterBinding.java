/*
 * Stores the footer views a subclass passes to the constructor, once the base ViewDataBinding has
 * been set up, and leaves setting and binding the view model to subclasses. None of the stored
 * fields is itself a binding, so nothing here is registered with setContainedBinding.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.view.widget.ShadowLayout;
import com.zalrimex.app.viewmodel.view.ShopCartFooterViewModel;

/**
 * Footer binding that exposes the shadow container and three text labels. viewModel is the
 * bindable footer model that subclasses set.
 */
public abstract class ShopCartFooterBinding extends ViewDataBinding {
  public final ShadowLayout shadowLayout;

  public final TextView settleShadow;

  public final TextView titleText;

  public final TextView totalText;

  @Bindable
  protected ShopCartFooterViewModel viewModel;

  protected ShopCartFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ShadowLayout shadowLayout, TextView settleShadow, TextView titleText,
      TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
    this.settleShadow = settleShadow;
    this.titleText = titleText;
    this.totalText = totalText;
  }
}
