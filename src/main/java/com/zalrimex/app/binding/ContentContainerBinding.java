/*
 * Abstract data-binding holder for a layout with an included header binding, a recycler content
 * binding and a side bar view. It also has a bindable BrandFilterViewModel slot that generated
 * subclasses fill and read.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.guguo.sidebar.SideBarView;
import com.zalrimex.app.viewmodel.view.BrandFilterViewModel;
import io.pritatec.viewmodel.binding.RecyclerBindingBase;

public abstract class ContentContainerBinding extends ViewDataBinding {
  @NonNull
  public final LabelBinding headerBinding;

  @NonNull
  public final RecyclerBindingBase contentBinding;

  @NonNull
  public final SideBarView sideBar;

  @Bindable
  protected BrandFilterViewModel viewModel;

  protected ContentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout toolbarContainer, LabelBinding headerBinding, RecyclerBindingBase contentBinding,
      SideBarView sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // setContainedBinding marks each included binding as owned by this one, so the included
    // bindings' rebinds are scheduled through it.
    setContainedBinding(this.headerBinding);
    this.contentBinding = contentBinding;
    setContainedBinding(this.contentBinding);
    this.sideBar = sideBar;
  }
}
