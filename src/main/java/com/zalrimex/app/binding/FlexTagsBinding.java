/*
 * Abstract binding that keeps a flexbox of tags, two image views and two text views as public
 * final fields, and declares a bindable CartGiftItem variable. A subclass passes in the views it
 * found in its layout and writes the item's data into these fields.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import com.zalrimex.app.viewmodel.item.CartGiftItem;

public abstract class FlexTagsBinding extends ViewDataBinding {
  protected FlexTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, FlexboxLayout tagsLayout, ImageView firstIcon, ImageView secondIcon,
      TextView titleView, TextView subtitleView, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagsLayout = tagsLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public final FlexboxLayout tagsLayout;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final TextView titleView;

  public final TextView subtitleView;

  @Bindable
  protected CartGiftItem viewModel;

}
