/*
 * Holds the root, autocomplete search input, suggestions list and divider of a search header bound
 * to a SearchHeaderVModel; subclasses supply the views to the constructor.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.SearchHeaderVModel;

public abstract class SearchBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AutoCompleteTextView searchInput;

  @NonNull
  public final LinearLayout suggestionsLayout;

  @NonNull
  public final View dividerView;

  protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AutoCompleteTextView searchInput, ImageView clearButton,
      LinearLayout suggestionsLayout, View spacerView, View dividerView) {
    // The local field count goes to ViewDataBinding, which sizes its observer slots by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.suggestionsLayout = suggestionsLayout;
    this.dividerView = dividerView;
  }

  @Bindable
  protected SearchHeaderVModel mViewModel;
}
