package com.zalrimex.app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.HomepageHeaderViewModel;

/**
 * Header binding that combines one nested binding with plain view references.
 */
public abstract class HomepageHeaderBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final BadgeBaseBinding innerBinding;

  public final ImageView iconView;

  public final TextView titleView;

  @Bindable
  protected HomepageHeaderViewModel mViewModel;

  protected HomepageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, BadgeBaseBinding innerBinding, ImageView iconView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.innerBinding = innerBinding;
    // Only innerBinding is registered as contained, because it is the one field here that is
    // itself a binding. The other fields are plain views and need no registration.
    setContainedBinding(this.innerBinding);
    this.iconView = iconView;
    this.titleView = titleView;
  }
}
