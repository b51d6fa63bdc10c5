/*
 * Abstract binding with no view fields. It only declares the bindable BottomButtonViewModel
 * variable that a subclass writes into its layout.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.BottomButtonViewModel;

public abstract class ContentBinding extends ViewDataBinding {
  protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected BottomButtonViewModel viewModel;

}
