/*
 * Abstract binding for a layout with a title TextView and an included recycler binding, plus a
 * bindable BrandFilterAllViewModel item that subclasses bind.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.BrandFilterAllViewModel;

import io.pritatec.viewmodel.binding.RecyclerBindingBase;

public abstract class TitleItemBinding2 extends ViewDataBinding {

  @NonNull
  public final RecyclerBindingBase includedTitle;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected BrandFilterAllViewModel mItem;

  protected TitleItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerBindingBase includedTitle, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTitle = includedTitle;
    // The included recycler becomes a contained binding, so its rebind requests go through this
    // one.
    setContainedBinding(this.includedTitle);
    this.titleView = titleView;
  }
}
