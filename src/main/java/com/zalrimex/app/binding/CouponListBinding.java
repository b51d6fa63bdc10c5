/*
 * Abstract base for the coupon-list binding that holds the included bindings for the header, tab
 * layout and view pager. Each one is passed to setContainedBinding as it is stored, which makes
 * this binding its parent, so rebind requests from an included binding go through this binding.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.pritatec.viewmodel.binding.ObservableStateB;
import io.pritatec.viewmodel.binding.SectionBinding;
import io.pritatec.viewmodel.binding.ViewPagerBindingBase;

public abstract class CouponListBinding extends ViewDataBinding {
  public final SectionBinding includeHeader;

  public final ObservableStateB includeTabLayout;

  public final ViewPagerBindingBase includeViewPager;

  protected CouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SectionBinding includeHeader, ObservableStateB includeTabLayout,
      ViewPagerBindingBase includeViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    setContainedBinding(this.includeHeader);
    this.includeTabLayout = includeTabLayout;
    setContainedBinding(this.includeTabLayout);
    this.includeViewPager = includeViewPager;
    setContainedBinding(this.includeViewPager);
  }
}
