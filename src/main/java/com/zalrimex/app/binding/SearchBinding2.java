/*
 * Abstract binding exposing a single EditText as a public final field. It declares a bindable
 * SmsCodeViewModel variable that a subclass binds to it.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.SmsCodeViewModel;

public abstract class SearchBinding2 extends ViewDataBinding {
  protected SearchBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
  }

  public final EditText searchInput;

  @Bindable
  protected SmsCodeViewModel viewModel;

}
