package com.zalrimex.app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.ProductTagItem;

/**
 * Base for a single tag item. tagText is the exposed text view, and mViewModel is the bindable item
 * that subclasses assign.
 */
public abstract class ItemProductTagBinding extends ViewDataBinding {
  public final TextView tagText;

  @Bindable
  protected ProductTagItem mViewModel;

  protected ItemProductTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }
}
