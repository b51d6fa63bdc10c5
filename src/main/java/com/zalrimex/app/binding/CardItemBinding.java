/*
 * Abstract binding that exposes a card view, a title text view and a summary text view as public
 * final fields. It declares a LogisticsItemViewModel variable for a subclass to bind into them;
 * the constructor only stores the views it is handed.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import com.zalrimex.app.viewmodel.item.LogisticsItemViewModel;

public abstract class CardItemBinding extends ViewDataBinding {
  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, TextView titleView, TextView summaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleView = titleView;
    this.summaryView = summaryView;
  }

  public final MaterialCardView cardView;

  public final TextView titleView;

  public final TextView summaryView;

  @Bindable
  protected LogisticsItemViewModel viewModel;

}
