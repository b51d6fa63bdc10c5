/*
 * Abstract binding for a product detail layout: it exposes a ConstraintLayout root, an included
 * badge header, three image views, two linear layouts and a ShadowLayout, with a bindable
 * ProductDetailFooterViewModel for subclasses. The constructor stores those views as public fields
 * and leaves the rest of the setup to ViewDataBinding.
 */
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

public abstract class ProductDetailBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BadgeBinding includedHeader;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final ShadowLayout shadowLayout;

  @Bindable
  protected ProductDetailFooterViewModel mViewModel;

  protected ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, BadgeBinding includedHeader, ImageView imageOne,
      ImageView imageThree, ImageView imageTwo, LinearLayout layoutOne, LinearLayout layoutTwo,
      ShadowLayout shadowLayout, TextView tvOneCount, View viewSpan, View viewSpanTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.includedHeader = includedHeader;
    // The badge header is registered as a contained binding so its rebind requests are routed
    // through this one; this must follow the assignment of the field it reads.
    setContainedBinding(this.includedHeader);
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.shadowLayout = shadowLayout;
  }
}
