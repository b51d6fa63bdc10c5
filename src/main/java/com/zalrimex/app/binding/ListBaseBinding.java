/*
 * Abstract binding base exposing one LinearLayout and a protected, bindable OrderViewModel field
 * that stays null until a subclass assigns it.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.OrderViewModel;

public abstract class ListBaseBinding extends ViewDataBinding {
  public final LinearLayout listLayout;

  protected ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
  }

  @Bindable
  protected OrderViewModel mViewModel;
}
