package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.BadgeViewModel;

/**
 * Declares no view fields, only the bindable viewModel, which subclasses assign and bind.
 */
public abstract class BadgeBinding extends ViewDataBinding {
  @Bindable
  protected BadgeViewModel viewModel;

  protected BadgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
