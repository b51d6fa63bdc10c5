/*
 * Abstract data binding base that holds the bindable CornerLabelModel its layout reads; subclasses
 * bind the views and track changes to it.
 */
package io.pritatec.viewmodel.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.pritatec.viewmodel.common.label.CornerLabelModel;

public abstract class CornerLabelBindingBase extends ViewDataBinding {
  @Bindable
  protected CornerLabelModel contentItem;

  protected CornerLabelBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
