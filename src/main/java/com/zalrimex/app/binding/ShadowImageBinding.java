/*
 * Abstract binding for a layout with a FrameLayout, an ImageView and a ShadowLayout, all exposed
 * as public final fields, plus a bindable PasswordLoginViewModel field that subclasses assign and
 * bind; the constructor forwards the component, root and observed-field count to ViewDataBinding
 * before storing the three views.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.view.widget.ShadowLayout;
import com.zalrimex.app.viewmodel.view.PasswordLoginViewModel;

public abstract class ShadowImageBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @Bindable
  protected PasswordLoginViewModel viewModel;

  protected ShadowImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imageView, ShadowLayout shadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.shadowLayout = shadowLayout;
  }
}
