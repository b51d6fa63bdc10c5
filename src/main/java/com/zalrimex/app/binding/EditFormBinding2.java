/*
 * Holds the input, hint and error views of a form layout and the CouponSelectViewModel bound to
 * it; subclasses pass the views into the constructor.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.CouponSelectViewModel;

public abstract class EditFormBinding2 extends ViewDataBinding {
  @NonNull
  public final EditText inputView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView errorView;

  protected EditFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputView, TextView labelView, TextView valueView, TextView hintView,
      TextView errorView, View dividerView, View footerView) {
    // The local field count goes to ViewDataBinding, which sizes its observer slots by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputView = inputView;
    this.hintView = hintView;
    this.errorView = errorView;
  }

  @Bindable
  protected CouponSelectViewModel mViewModel;
}
