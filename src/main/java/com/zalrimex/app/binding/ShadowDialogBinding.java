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

/**
 * Base for the add-to-cart dialog layout with its shadow container, included recycler and confirm
 * and cancel texts.
 */
public abstract class ShadowDialogBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clShadow;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final RecyclerBindingBase includedView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected AddCartDialogVModel mViewModel;

  protected ShadowDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clShadow, FrameLayout flRoot, RecyclerBindingBase includedView,
      ShadowLayout shadowLayout, TextView tvCancel, TextView tvConfirm, View viewSpan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShadow = clShadow;
    this.flRoot = flRoot;
    this.includedView = includedView;
    // Marks the included recycler binding as a child of this one, so the two bind together.
    setContainedBinding(this.includedView);
    this.shadowLayout = shadowLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}
