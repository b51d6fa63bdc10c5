/*
 * Abstract binding for a layout that wraps an included recycler layout with header, footer and
 * content areas and a WrapSmartRefreshLayout. It exposes those views as final fields and holds the
 * bindable HFSRecyclerViewModel. Subclasses map the inflated views and pass them to this
 * constructor in the listed order.
 */
package io.pritatec.viewmodel.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.pritatec.library.ui.widget.refresh.WrapSmartRefreshLayout;
import io.pritatec.viewmodel.common.HFSRecyclerViewModel;

public abstract class SwipeRecyclerViewModel extends ViewDataBinding {
  @NonNull
  public final RecyclerBindingBase includeRecycler;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final WrapSmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  @Bindable
  protected HFSRecyclerViewModel viewModel;

  protected SwipeRecyclerViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerBindingBase includeRecycler, LinearLayout headerLayout, LinearLayout footerLayout,
      FrameLayout contentLayout, WrapSmartRefreshLayout refreshLayout,
      RelativeLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRecycler = includeRecycler;
    // Makes this binding the container of the included one, so the included binding's rebind
    // requests are passed up to this binding rather than scheduled on their own.
    setContainedBinding(this.includeRecycler);
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.containerLayout = containerLayout;
  }
}
