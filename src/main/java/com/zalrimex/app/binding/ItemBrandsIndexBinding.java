/*
 * Abstract data-binding holder for one brands-index list item; it keeps only the bindable
 * BrandsIndexItem view model and hands the root view and field count to ViewDataBinding.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.BrandsIndexItem;

public abstract class ItemBrandsIndexBinding extends ViewDataBinding {
  @Bindable
  protected BrandsIndexItem viewModel;

  protected ItemBrandsIndexBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
