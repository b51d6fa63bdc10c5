/*
 * Holds an image view and two text views from a data-binding layout as public final fields, with
 * an ExpiredCartItemViewModel as the bindable variable. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and stores the views; the card argument
 * is not kept in any field.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.ExpiredCartItemViewModel;

public abstract class CardImageTextBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView title, subtitle;

  /**
   * Protected so subclasses can read the view model when they bind; it stays null until assigned.
   */
  @Bindable
  protected ExpiredCartItemViewModel viewModel;

  protected CardImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView image, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    // The title field holds the title argument, and the
    // subtitle field holds the subtitle argument.
    this.title = title;
    this.subtitle = subtitle;
  }

}
