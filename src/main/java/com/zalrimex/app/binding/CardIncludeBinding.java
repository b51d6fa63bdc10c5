/*
 * Exposes an included recycler binding, a linear layout and two text views, with an
 * AttributeFilterViewModel as its bindable variable. The constructor hands the base values to
 * ViewDataBinding, then registers the included binding as a child of this one.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.AttributeFilterViewModel;

import io.pritatec.viewmodel.binding.RecyclerBindingBase;

public abstract class CardIncludeBinding extends ViewDataBinding {
  public final RecyclerBindingBase include;

  public final LinearLayout layout;

  public final TextView titleText, subtitleText;

  @Bindable
  protected AttributeFilterViewModel viewModel;

  protected CardIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerBindingBase include, LinearLayout layout, TextView subtitleText, TextView titleText,
      View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // setContainedBinding makes this binding the parent of the include, so rebind requests from
    // the include are routed through this parent rather than handled on their own.
    setContainedBinding(this.include);
    this.layout = layout;
    // Each text view field holds the argument of the same name.
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

}
