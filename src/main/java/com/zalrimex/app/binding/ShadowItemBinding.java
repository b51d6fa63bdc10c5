/*
 * Abstract base for a binding whose layout exposes a ShadowLayout as shadowContainer. It also
 * holds the bindable ConfirmOrderFooterViewModel that subclasses set and read while binding.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.view.widget.ShadowLayout;
import com.zalrimex.app.viewmodel.view.ConfirmOrderFooterViewModel;

public abstract class ShadowItemBinding extends ViewDataBinding {
  public final ShadowLayout shadowContainer;

  @Bindable
  protected ConfirmOrderFooterViewModel mViewModel;

  protected ShadowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowContainer = shadowContainer;
  }
}
