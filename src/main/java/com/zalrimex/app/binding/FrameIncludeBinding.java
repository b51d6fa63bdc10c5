/*
 * Exposes a frame layout and an included recycler binding, with a ConfirmOrderStoreViewModel as
 * the bindable variable. The constructor stores both and registers the include as a contained
 * binding, so its rebinds are driven through this parent.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.ConfirmOrderStoreViewModel;

import io.pritatec.viewmodel.binding.RecyclerBindingBase;

public abstract class FrameIncludeBinding extends ViewDataBinding {
  public final FrameLayout frame;

  public final RecyclerBindingBase include;

  @Bindable
  protected ConfirmOrderStoreViewModel viewModel;

  protected FrameIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, RecyclerBindingBase include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.include = include;
    setContainedBinding(this.include);
  }

}
