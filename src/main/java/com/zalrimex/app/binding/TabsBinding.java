/*
 * Abstract binding that holds a frame container plus two included bindings, a header and a view
 * pager. Both includes are registered as contained, so their rebind requests are forwarded to this
 * binding. It declares no bindable variable of its own.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import io.pritatec.viewmodel.binding.SectionBinding;
import io.pritatec.viewmodel.binding.ViewPagerBindingBase;

public abstract class TabsBinding extends ViewDataBinding {
  protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, SectionBinding headerInclude, ViewPagerBindingBase pagerInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerInclude = headerInclude;
    setContainedBinding(this.headerInclude);
    this.pagerInclude = pagerInclude;
    setContainedBinding(this.pagerInclude);
  }

  public final FrameLayout container;

  public final SectionBinding headerInclude;

  public final ViewPagerBindingBase pagerInclude;

}
