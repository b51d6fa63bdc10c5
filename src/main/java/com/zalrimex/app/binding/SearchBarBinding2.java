/*
 * Abstract data-binding holder for a search bar; it stores the search edit text, its surrounding
 * box and the search action text view for generated subclasses.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.ProductDetailNumViewModel;

public abstract class SearchBarBinding2 extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearchBox;

  @NonNull
  public final TextView tvSearchAction;

  @Bindable
  protected ProductDetailNumViewModel mViewModel;

  protected SearchBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout llSearchBox, TextView tvSearchAction, TextView tvCameraAction,
      View vSearchDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSearchBox = llSearchBox;
    this.tvSearchAction = tvSearchAction;
  }
}
