/*
 * Holds the icon and title views and an included state binding of a layout bound to a
 * CartGiftDialogViewModel; subclasses supply all three to the constructor.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.dialog.CartGiftDialogViewModel;
import io.pritatec.viewmodel.binding.RecyclerBindingBase;

public abstract class ImageTextBinding3 extends ViewDataBinding {
  @NonNull
  public final RecyclerBindingBase stateBinding;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  protected ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerBindingBase stateBinding, ImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateBinding = stateBinding;
    // Links the included state binding to this binding as its container, right after storing it.
    setContainedBinding(this.stateBinding);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Bindable
  protected CartGiftDialogViewModel viewModel;
}
