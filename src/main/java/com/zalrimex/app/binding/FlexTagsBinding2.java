/*
 * Holds the views of an order product item, namely a flexbox of tags, an icon, an item list and
 * title, subtitle and price text, together with the ConfirmOrderProductViewModel they show.
 * Subclasses pass each view to the constructor, which stores it in a public final field.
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
import com.zalrimex.app.viewmodel.item.ConfirmOrderProductViewModel;

public abstract class FlexTagsBinding2 extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView priceView;

  protected FlexTagsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout tagsLayout, ImageView iconView, LinearLayout itemsLayout, TextView titleView,
      TextView subtitleView, TextView priceView) {
    // The local field count goes to ViewDataBinding, which sizes its observer slots by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.tagsLayout = tagsLayout;
    this.iconView = iconView;
    this.itemsLayout = itemsLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
  }

  @Bindable
  protected ConfirmOrderProductViewModel mViewModel;
}
