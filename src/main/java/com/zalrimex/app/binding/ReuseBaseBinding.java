/*
 * Abstract binding base holding a ViewPagerBindingBase include and the WelcomeViewModel field,
 * which ReuseBinding assigns in setViewModel and reads when binding.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.ui.page.WelcomeViewModel;

import io.pritatec.viewmodel.binding.ViewPagerBindingBase;

public abstract class ReuseBaseBinding extends ViewDataBinding {
  public final ViewPagerBindingBase reuseBinding;

  protected ReuseBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPagerBindingBase reuseBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reuseBinding = reuseBinding;
    // Registered as contained, so the pager include's rebind requests go through this binding.
    setContainedBinding(this.reuseBinding);
  }

  @Bindable
  protected WelcomeViewModel viewModel;
}
