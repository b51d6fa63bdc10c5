/*
 * Abstract binding base for an item layout, exposing its FrameLayout as a public field and a
 * bindable AmountDetailViewModel that subclasses set and bind; the constructor forwards the
 * binding component, root view and observed-field count to ViewDataBinding.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.popup2.AmountDetailViewModel;

public abstract class FrameItemBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @Bindable
  protected AmountDetailViewModel mViewModel;

  protected FrameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }
}
