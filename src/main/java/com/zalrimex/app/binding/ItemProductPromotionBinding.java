/*
 * Abstract data-binding holder for a product promotion item: it exposes the title and subtitle
 * text views and keeps the bindable PromotionItem view model that subclasses render into them.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.PromotionItem;

public abstract class ItemProductPromotionBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView subtitleView;

  @Bindable
  protected PromotionItem viewModel;

  protected ItemProductPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
