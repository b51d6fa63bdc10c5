/*
 * Abstract base for a binding that exposes its Banner view as a public final field and keeps a
 * BannerViewModel in a protected bindable field for subclasses to set and read.
 */
package io.pritatec.viewmodel.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pritatec.banner.Banner;

import io.pritatec.viewmodel.common.BannerViewModel;

public abstract class BannerBindingBase extends ViewDataBinding {
@NonNull
  public final Banner banner;
  protected BannerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @Bindable
  protected BannerViewModel mViewModel;
  }
