/*
 * Abstract binding base exposing a ShadowLayout as a public final field, set by the subclass
 * constructor, together with a protected, bindable EmptyCartButtonViewModel that starts as null.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.view.widget.ShadowLayout;
import com.zalrimex.app.viewmodel.view.EmptyCartButtonViewModel;

public abstract class ShadowBaseBinding extends ViewDataBinding {
  public final ShadowLayout shadowLayout;

  protected ShadowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
  }

  @Bindable
  protected EmptyCartButtonViewModel mViewModel;
}
