/*
 * Abstract binding for a layout with header, footer and content areas around an included recycler
 * layout; it exposes those views as final fields and holds the bindable HFRecyclerViewModel.
 * Subclasses map the inflated views and pass them to this constructor.
 */
package io.pritatec.viewmodel.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.pritatec.viewmodel.common.HFRecyclerViewModel;

public abstract class HFRecyclerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerBindingBase includeRecycler;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  @Bindable
  protected HFRecyclerViewModel viewModel;

  protected HFRecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerBindingBase includeRecycler, LinearLayout headerLayout, LinearLayout footerLayout,
      FrameLayout contentLayout, RelativeLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRecycler = includeRecycler;
    // Makes this binding the container of the included one, so the included binding's rebind
    // requests go through this binding.
    setContainedBinding(this.includeRecycler);
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
  }
}
