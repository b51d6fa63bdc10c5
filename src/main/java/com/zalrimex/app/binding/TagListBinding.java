package com.zalrimex.app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zalrimex.app.viewmodel.item.OrderProductViewModel;

/**
 * Base for an order product row: icon, name, price, count and a flexbox tag area.
 */
public abstract class TagListBinding extends ViewDataBinding {

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected OrderProductViewModel mViewModel;

  /**
   * Each view argument is stored in the public field of the same name; none of them is linked as a
   * child binding.
   */
  protected TagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexLayout, ImageView ivIcon, LinearLayout layoutTags, TextView tvCount,
      TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexLayout = flexLayout;
    this.ivIcon = ivIcon;
    this.layoutTags = layoutTags;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }
}
