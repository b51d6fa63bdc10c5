/*
 * Exposes one image view and one text view, with a BrandFilterItem as its bindable variable. The
 * constructor forwards the base values to ViewDataBinding and stores the two views.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.BrandFilterItem;

public abstract class ImageTextBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView text;

  @Bindable
  protected BrandFilterItem viewModel;

  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

}
