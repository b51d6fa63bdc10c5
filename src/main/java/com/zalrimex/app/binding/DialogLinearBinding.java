/*
 * Exposes a dialog layout's three linear layouts and an included BadgeBinding footer, bound to a
 * DirectFunctionDialogViewModel. The constructor stores the layouts and the footer; the text
 * argument is not stored in any field.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.dialog.DirectFunctionDialogViewModel;

public abstract class DialogLinearBinding extends ViewDataBinding {
  public final LinearLayout layoutFirst;

  public final LinearLayout layoutSecond;

  public final LinearLayout layoutThird;

  @Bindable
  protected DirectFunctionDialogViewModel viewModel;

  public final BadgeBinding footer;

  protected DialogLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird, TextView text,
      BadgeBinding footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.footer = footer;
    // The footer is itself a binding, so it is registered as contained, and its rebinds are
    // coordinated by this parent binding.
    setContainedBinding(this.footer);
  }

}
