/*
 * Abstract binding that holds an included recycler binding and a progress bar, with a bindable
 * HomeProductViewModel. The include is registered as a contained binding, so its rebind requests
 * are forwarded to this one.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import com.zalrimex.app.product.viewmodel.HomeProductViewModel;
import io.pritatec.viewmodel.binding.RecyclerBindingBase;

public abstract class LoadingBinding extends ViewDataBinding {
  protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerBindingBase contentInclude, MaterialProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInclude = contentInclude;
    setContainedBinding(this.contentInclude);
    this.progressBar = progressBar;
  }

  public final RecyclerBindingBase contentInclude;

  public final MaterialProgressBar progressBar;

  @Bindable
  protected HomeProductViewModel viewModel;

}
