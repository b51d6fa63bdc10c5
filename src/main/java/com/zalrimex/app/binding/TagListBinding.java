/*
 * Abstract binding for a row built from a FlexboxLayout, an icon ImageView, a tag container
 * LinearLayout and count, name and price TextViews, plus a bindable OrderProductViewModel for
 * subclasses. The constructor hands the binding component, root view and observed-field count to
 * ViewDataBinding, then stores each view in its public final field.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zalrimex.app.viewmodel.item.OrderProductViewModel;

public abstract class TagListBinding extends ViewDataBinding {

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @Bindable
  protected OrderProductViewModel viewModel;

  protected TagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexLayout, ImageView iconView, LinearLayout tagContainer, TextView countView,
      TextView nameView, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexLayout = flexLayout;
    this.iconView = iconView;
    this.tagContainer = tagContainer;
    this.countView = countView;
    this.nameView = nameView;
    this.priceView = priceView;
  }
}
