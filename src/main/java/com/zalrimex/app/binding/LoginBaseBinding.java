/*
 * Abstract binding base for a layout with a header include, an SMS-code include and a ShadowLayout
 * found by id, plus the SmsCodeLoginViewModel field that LoginBinding assigns in setViewModel and
 * reads when binding.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.ui.page.SmsCodeLoginViewModel;
import com.zalrimex.app.view.widget.ShadowLayout;

import io.pritatec.viewmodel.binding.SectionBinding;

public abstract class LoginBaseBinding extends ViewDataBinding {
  public final SectionBinding headerBinding;

  public final ShadowLayout shadowLayout;

  public final SearchBinding2 smsCodeBinding;

  protected LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SectionBinding headerBinding, ShadowLayout shadowLayout, SearchBinding2 smsCodeBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Both included bindings are registered as contained, so their rebinds are driven through this
    // parent; the ShadowLayout is only a plain view reference.
    setContainedBinding(this.headerBinding);
    this.shadowLayout = shadowLayout;
    this.smsCodeBinding = smsCodeBinding;
    setContainedBinding(this.smsCodeBinding);
  }

  @Bindable
  protected SmsCodeLoginViewModel viewModel;
}
