/*
 * Abstract data-binding holder for a settings screen: it keeps a nested header section binding and
 * a bindable SettingViewModel for subclasses to render into the views.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.ui.page.SettingViewModel;
import io.pritatec.viewmodel.binding.SectionBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  public final SectionBinding headerBinding;

  @Bindable
  protected SettingViewModel viewModel;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SectionBinding headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Makes this binding the header's container, so rebind requests from the header go through
    // this binding.
    setContainedBinding(this.headerBinding);
  }
}
