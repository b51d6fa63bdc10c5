/*
 * Holds the single frame layout of a layout bound to a HomeParallelAdsVModel; subclasses supply
 * the frame and the local field count.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.HomeParallelAdsVModel;

public abstract class FrameHolderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  protected FrameHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout) {
    // ViewDataBinding sizes its observer slots by this count.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @Bindable
  protected HomeParallelAdsVModel mViewModel;
}
