/*
 * Abstract binding base for a layout that includes a RecyclerBindingBase layout and carries a
 * ProductAttrViewModel field that subclasses fill and read.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.ProductAttrViewModel;

import io.pritatec.viewmodel.binding.RecyclerBindingBase;

public abstract class IncludeBaseBinding extends ViewDataBinding {
  public final RecyclerBindingBase includeBinding;

  protected IncludeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerBindingBase includeBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBinding = includeBinding;
    // Links the included binding to this one, so its rebind requests are routed through this
    // parent.
    setContainedBinding(this.includeBinding);
  }

  @Bindable
  protected ProductAttrViewModel mViewModel;
}
