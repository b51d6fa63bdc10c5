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

  public final BadgeBaseBinding badgeBinding;

  public final ImageView iconImage;

  public final TextView actionText;

  @Bindable
  protected HomepageHeaderViewModel viewModel;

  protected HomepageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, BadgeBaseBinding badgeBinding, ImageView iconImage,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.badgeBinding = badgeBinding;
    // Only badgeBinding is registered as contained, because it is the one field here that is
    // itself a binding. The other fields are plain views and need no registration.
    setContainedBinding(this.badgeBinding);
    this.iconImage = iconImage;
    this.actionText = actionText;
  }
}
