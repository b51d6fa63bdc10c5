/*
 * Holds the content and footer frame layouts and the included header section binding of a
 * container layout, together with the MessageCenterViewModel bound to it; subclasses supply the
 * views to the constructor.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.ui.page.MessageCenterViewModel;
import io.pritatec.viewmodel.binding.SectionBinding;

public abstract class ContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final SectionBinding headerBinding;

  protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, FrameLayout footerLayout, SectionBinding headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.headerBinding = headerBinding;
    // Links the included header binding to this binding as its container.
    setContainedBinding(this.headerBinding);
  }

  @Bindable
  protected MessageCenterViewModel viewModel;
}
