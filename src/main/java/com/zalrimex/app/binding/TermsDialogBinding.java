/*
 * Abstract base for the terms dialog binding. It stores the contentText view passed in by a
 * subclass and holds the bindable TermsDialogVModel, which the subclass sets and reads to fill
 * that text.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.dialog.TermsDialogVModel;

public abstract class TermsDialogBinding extends ViewDataBinding {
  public final TextView contentText;

  @Bindable
  protected TermsDialogVModel mViewModel;

  protected TermsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }
}
