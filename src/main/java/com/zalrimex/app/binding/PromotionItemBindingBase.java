/*
 * Abstract base for a promotion item binding that declares no view fields, only the bindable
 * PromotionItemViewModel that subclasses set and bind.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.PromotionItemViewModel;

public abstract class PromotionItemBindingBase extends ViewDataBinding {
  @Bindable
  protected PromotionItemViewModel mViewModel;

  protected PromotionItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
