/*
 * Abstract binding base exposing one TextView as a public final field and holding a protected,
 * bindable BrandInfoViewModel that stays null until a subclass assigns it.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.BrandInfoViewModel;

public abstract class TextBaseBinding extends ViewDataBinding {
  public final TextView textView;

  protected TextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @Bindable
  protected BrandInfoViewModel mViewModel;
}
