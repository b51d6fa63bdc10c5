package io.pritatec.viewmodel.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.pritatec.viewmodel.common.HeaderItem;

/**
 * Base binding of item_header, one item of a header bar.
 */
public abstract class CardItemBinding extends ViewDataBinding {

  @Bindable
  protected HeaderItem item;

  protected CardItemBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
