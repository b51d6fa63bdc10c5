/*
 * Exposes an included horizontal tab layout binding and three plain views, with a
 * ProductDetailTabViewModel as the bindable variable. The constructor stores them and registers
 * the tab layout with setContainedBinding, so its rebinds go through this parent; the rootView
 * argument is not kept in any field.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.ProductDetailTabViewModel;

import io.pritatec.viewmodel.binding.TabHorizontalLayoutBinding;

public abstract class ViewGroupBinding extends ViewDataBinding {
  public final TabHorizontalLayoutBinding include;

  public final View viewFirst, viewSecond, viewThird;

  @Bindable
  protected ProductDetailTabViewModel viewModel;

  protected ViewGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabHorizontalLayoutBinding include, View viewFirst, View viewSecond, View viewThird, View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
  }

}
