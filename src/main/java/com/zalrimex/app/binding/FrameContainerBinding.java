/*
 * Abstract binding for a layout holding a FrameLayout and an included banner binding, with a
 * bindable HomeBannerViewModel that subclasses set and bind.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.HomeBannerViewModel;

import io.pritatec.viewmodel.binding.BannerBindingBase;

public abstract class FrameContainerBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final BannerBindingBase includedView;

  @Bindable
  protected HomeBannerViewModel mViewModel;

  protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, BannerBindingBase includedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.includedView = includedView;
    // Registering the included banner as a contained binding routes its rebind requests through
    // this binding; it has to come after the field assignment it reads.
    setContainedBinding(this.includedView);
  }
}
