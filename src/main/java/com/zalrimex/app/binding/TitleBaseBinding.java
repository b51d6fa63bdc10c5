/*
 * Abstract binding base for a layout with a RecyclerBindingBase include and a title TextView, plus
 * a bindable SearchRecordListItem field.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.SearchRecordListItem;

import io.pritatec.viewmodel.binding.RecyclerBindingBase;

public abstract class TitleBaseBinding extends ViewDataBinding {
  public final RecyclerBindingBase includeBinding;

  public final TextView titleText;

  protected TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerBindingBase includeBinding, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBinding = includeBinding;
    // Only the include is registered as contained, so its rebinds go through this parent; the
    // title TextView is a plain view reference.
    setContainedBinding(this.includeBinding);
    this.titleText = titleText;
  }

  @Bindable
  protected SearchRecordListItem mViewModel;
}
