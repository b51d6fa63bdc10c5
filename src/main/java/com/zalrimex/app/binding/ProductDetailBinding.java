package com.zalrimex.app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.view.widget.ShadowLayout;
import com.zalrimex.app.viewmodel.view.ProductDetailFooterViewModel;

/**
 * Base for the product detail footer layout: coupon area, badge header, count icons and a shadow
 * container.
 */
public abstract class ProductDetailBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final BadgeBinding includedHeader;

  @NonNull
  public final ImageView ivCountOne;

  @NonNull
  public final ImageView ivCountThree;

  @NonNull
  public final ImageView ivCountTwo;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final ShadowLayout shadowLayout;

  @Bindable
  protected ProductDetailFooterViewModel mViewModel;

  protected ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCoupon, BadgeBinding includedHeader, ImageView ivCountOne,
      ImageView ivCountThree, ImageView ivCountTwo, LinearLayout layoutOne, LinearLayout layoutTwo,
      ShadowLayout shadowLayout, TextView tvOneCount, View viewSpan, View viewSpanTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoupon = clCoupon;
    this.includedHeader = includedHeader;
    // Links the badge binding as a child, so it gets lifecycle and rebind calls along with this
    // one.
    setContainedBinding(this.includedHeader);
    this.ivCountOne = ivCountOne;
    this.ivCountThree = ivCountThree;
    this.ivCountTwo = ivCountTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.shadowLayout = shadowLayout;
  }
}
