/*
 * Keeps one plain view as rootView next to the layout root passed to ViewDataBinding, with a
 * ProductDetailItem held in mViewModel as the bindable variable.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.ProductDetailItem;

public abstract class ViewBinding extends ViewDataBinding {
  public final View rootView;

  @Bindable
  protected ProductDetailItem mViewModel;

  protected ViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

}
