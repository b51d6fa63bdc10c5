/*
 * Abstract base for the splash layout binding. It keeps the icon image and title text views passed
 * in by a subclass, and holds the bindable SplashViewModel that the subclass sets and reads while
 * binding.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.ui.page.SplashViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView titleText;

  @Bindable
  protected SplashViewModel mViewModel;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
  }
}
