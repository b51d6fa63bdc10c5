/*
 * Abstract binding base for a layout of four TextViews, named for a coupon's name, duration,
 * remainder and usage, plus a bindable UseCouponItemViewModel field. The subclass constructor
 * passes the four views in that order, and they stay fixed for the binding's life.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.UseCouponItemViewModel;

public abstract class StatsBaseBinding extends ViewDataBinding {
  public final TextView tvCouponName;

  public final TextView tvCouponDuration;

  public final TextView tvCouponRemainder;

  public final TextView tvCouponUsage;

  protected StatsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCouponName, TextView tvCouponDuration, TextView tvCouponRemainder, TextView tvCouponUsage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCouponName = tvCouponName;
    this.tvCouponDuration = tvCouponDuration;
    this.tvCouponRemainder = tvCouponRemainder;
    this.tvCouponUsage = tvCouponUsage;
  }

  @Bindable
  protected UseCouponItemViewModel mViewModel;
}
