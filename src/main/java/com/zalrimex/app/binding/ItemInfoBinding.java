/*
 * Abstract binding that keeps an icon and three text views as public final fields, and declares a
 * bindable ShopCartStoreFooterViewModel variable. A subclass hands in the views and writes the
 * view model's values into them.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.ShopCartStoreFooterViewModel;

public abstract class ItemInfoBinding extends ViewDataBinding {
  protected ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public final ImageView iconView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  @Bindable
  protected ShopCartStoreFooterViewModel viewModel;

}
