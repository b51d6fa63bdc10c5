/*
 * Abstract binding base that keeps an input field, a nested section binding and a shadow layout,
 * along with a bindable BindPhoneViewModel slot for subclasses to fill.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.zalrimex.app.ui.page.BindPhoneViewModel;
import com.zalrimex.app.view.widget.ShadowLayout;

import io.pritatec.viewmodel.binding.SectionBinding;

public abstract class ActivityDataBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final SectionBinding sectionBinding;

  @NonNull
  public final ShadowLayout shadowLayout;

  @Bindable
  protected BindPhoneViewModel mViewModel;

  protected ActivityDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input, SectionBinding sectionBinding, ShadowLayout shadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.sectionBinding = sectionBinding;
    // Registering the nested binding as contained routes its rebind requests through this binding.
    setContainedBinding(this.sectionBinding);
    this.shadowLayout = shadowLayout;
  }

}
