/*
 * Abstract binding base for a dialog with an html text view and a shadow layout, holding the
 * bindable view model that its subclasses set and read.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.zalrimex.app.view.widget.ShadowLayout;
import com.zalrimex.app.viewmodel.dialog.FreightDetailDialogViewModel;

import io.pritatec.library.ui.widget.WrapHtmlTextView;

public abstract class MessageDialogBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final WrapHtmlTextView htmlView;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * DialogFreightDetailBinding writes this field in setViewModel and reads it in executeBindings
   * and in click handling.
   */
  @Bindable
  protected FreightDetailDialogViewModel dialogViewModel;

  protected MessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WrapHtmlTextView htmlView, ShadowLayout shadowLayout, View viewDividerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htmlView = htmlView;
    this.shadowLayout = shadowLayout;
  }
}
