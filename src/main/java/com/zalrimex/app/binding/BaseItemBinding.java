/*
 * Abstract data-binding base whose subclasses share a bindable CategoryFilterItem; its constructor
 * just passes the component, root view and observed-field count to ViewDataBinding.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.CategoryFilterItem;

public abstract class BaseItemBinding extends ViewDataBinding {

  @Bindable
  protected CategoryFilterItem mFilterItem;

  protected BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
