/*
 * Holds a linear list layout and an included header binding of a layout bound to a
 * CategoryFilterViewModel; subclasses supply both to the constructor.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.popup2.CategoryFilterViewModel;
import io.pritatec.viewmodel.binding.RecyclerBindingBase;

public abstract class LinearContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerBindingBase headerBinding;

  @NonNull
  public final LinearLayout listLayout;

  protected LinearContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerBindingBase headerBinding, LinearLayout listLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Links the included header binding to this binding as its container.
    setContainedBinding(this.headerBinding);
    this.listLayout = listLayout;
  }

  @Bindable
  protected CategoryFilterViewModel mViewModel;
}
