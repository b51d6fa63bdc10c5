/*
 * Abstract data-binding holder for a row of three image views, stored as first, second and third
 * in constructor order. It also has a bindable HomePortraitAdsViewModel field that generated
 * subclasses set and read when binding.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.HomePortraitAdsViewModel;

public abstract class ImageRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @Bindable
  protected HomePortraitAdsViewModel mViewModel;

  protected ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFirst, ImageView ivSecond, ImageView ivThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
  }
}
