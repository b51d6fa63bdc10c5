/*
 * Abstract base that exposes the dialog's FrameLayout and inner LinearLayout container as public
 * final fields and keeps the current ViewModel in a protected bindable field. DialogGgBinding
 * passes the views in through the constructor and assigns the model.
 */
package io.pritatec.viewmodel.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.pritatec.viewmodel.common.base.ViewModel;

public abstract class DialogGgBindingBase extends ViewDataBinding {
@NonNull
  public final FrameLayout frameLayout;
@NonNull
  public final LinearLayout container;
  protected DialogGgBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.container = container;
  }

  @Bindable
  protected ViewModel mViewModel;
  }
