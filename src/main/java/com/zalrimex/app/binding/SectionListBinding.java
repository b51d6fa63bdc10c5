/*
 * Abstract binding for a section layout with an included section header and two LinearLayouts,
 * plus a bindable BrandsViewModel2 named viewModel that subclasses fill and bind. The constructor
 * takes the header first, then the list layout, then the content layout.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.BrandsViewModel2;

import io.pritatec.viewmodel.binding.SectionBinding;

public abstract class SectionListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SectionBinding includedHeader;

  @NonNull
  public final LinearLayout listLayout;

  @Bindable
  protected BrandsViewModel2 viewModel;

  protected SectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SectionBinding includedHeader, LinearLayout listLayout, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    // Contained so that the header's rebind requests are routed through this binding.
    setContainedBinding(this.includedHeader);
    this.listLayout = listLayout;
    this.contentLayout = contentLayout;
  }
}
