/*
 * Exposes five image views, named first to fifth in the order of the constructor arguments, with a
 * HomeMultiAdsViewModel as the bindable variable. The constructor forwards the base values to
 * ViewDataBinding and stores each view; all five are plain views, so no contained binding is
 * registered.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.HomeMultiAdsViewModel;

public abstract class FiveImageBinding extends ViewDataBinding {
  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final ImageView imageThird;

  public final ImageView imageFourth;

  public final ImageView imageFifth;

  @Bindable
  protected HomeMultiAdsViewModel viewModel;

  protected FiveImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth,
      ImageView imageFifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
  }

}
