/*
 * Base for a layout with no referenced views: it holds only the AllBrandItem it binds and passes
 * the local field count to ViewDataBinding.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.AllBrandItem;

public abstract class SingleFieldBinding extends ViewDataBinding {
  protected SingleFieldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected AllBrandItem viewModel;
}
