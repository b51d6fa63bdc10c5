/*
 * Holds the views of a scrolling panel with three linear sections, an included header binding and
 * an included footer binding, along with the CategoriesViewModel bound to it. Subclasses supply
 * every view and binding to the constructor.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.CategoriesViewModel;
import io.pritatec.viewmodel.binding.SectionBinding;

public abstract class ScrollPanelBinding extends ViewDataBinding {
  @NonNull
  public final ViewModelBindingBase headerBinding;

  @NonNull
  public final SectionBinding footerBinding;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final ScrollView scrollView;

  protected ScrollPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewModelBindingBase headerBinding, SectionBinding footerBinding, LinearLayout firstLayout,
      LinearLayout secondLayout, LinearLayout thirdLayout, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Each included binding is linked to this one as its container right after it is stored, the
    // header first and then the footer.
    setContainedBinding(this.headerBinding);
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.scrollView = scrollView;
  }

  @Bindable
  protected CategoriesViewModel mViewModel;
}
