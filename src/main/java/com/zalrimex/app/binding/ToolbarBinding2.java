/*
 * Abstract data-binding holder for a toolbar. It stores an included recycler header binding, the
 * toolbar LinearLayout and a bindable SortFilterViewModel slot for generated subclasses.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.popup2.SortFilterViewModel;
import io.pritatec.viewmodel.binding.RecyclerBindingBase;

public abstract class ToolbarBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerBindingBase headerBinding;

  @NonNull
  public final LinearLayout llToolbar;

  @Bindable
  protected SortFilterViewModel mViewModel;

  protected ToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerBindingBase headerBinding, LinearLayout llToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Marking the header as contained ties it to this binding, so the header's rebinds are
    // scheduled through this one.
    setContainedBinding(this.headerBinding);
    this.llToolbar = llToolbar;
  }
}
