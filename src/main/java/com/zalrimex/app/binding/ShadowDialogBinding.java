/*
 * Abstract binding for a dialog layout holding a ConstraintLayout, a FrameLayout, an included
 * recycler binding, a ShadowLayout and title and message TextViews, with a bindable
 * AddCartDialogVModel for subclasses. The constructor stores these views as public final fields
 * and registers the included recycler as a contained binding.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.view.widget.ShadowLayout;
import com.zalrimex.app.viewmodel.dialog.AddCartDialogVModel;

import io.pritatec.viewmodel.binding.RecyclerBindingBase;

public abstract class ShadowDialogBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerBindingBase includedView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected AddCartDialogVModel mDialogViewModel;

  protected ShadowDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, FrameLayout frameLayout, RecyclerBindingBase includedView,
      ShadowLayout shadowLayout, TextView messageView, TextView titleView, View viewSpan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.includedView = includedView;
    // Registering the included recycler as contained routes its rebind requests through this
    // dialog binding; it has to follow the field assignment it reads.
    setContainedBinding(this.includedView);
    this.shadowLayout = shadowLayout;
    this.messageView = messageView;
    this.titleView = titleView;
  }
}
