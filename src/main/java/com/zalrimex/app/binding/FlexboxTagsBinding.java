/*
 * Abstract base for a tag list binding. It keeps the FlexboxLayout passed in by a subclass as
 * tagsLayout, and holds the bindable BrandsRecommendViewModel that the subclass sets and reads
 * while binding.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zalrimex.app.viewmodel.view.BrandsViewModel;

public abstract class FlexboxTagsBinding extends ViewDataBinding {
  public final FlexboxLayout tagsLayout;

  @Bindable
  protected BrandsViewModel.BrandsRecommendViewModel mViewModel;

  protected FlexboxTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout tagsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagsLayout = tagsLayout;
  }
}
