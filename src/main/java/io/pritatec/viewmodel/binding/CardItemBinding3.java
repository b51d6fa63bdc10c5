/*
 * Abstract data binding base that holds the bindable TextItemViewModel a card layout reads;
 * subclasses bind the views and track changes to it.
 */
package io.pritatec.viewmodel.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.pritatec.viewmodel.common.item.TextItemViewModel;

public abstract class CardItemBinding3 extends ViewDataBinding {
  @Bindable
  protected TextItemViewModel cardItem;

  protected CardItemBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
