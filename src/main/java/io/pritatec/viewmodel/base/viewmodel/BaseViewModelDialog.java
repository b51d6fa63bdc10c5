package io.pritatec.viewmodel.base.viewmodel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.pritatec.library.binding.holder.ListBindingHolder;
import io.pritatec.viewmodel.BR;
import io.pritatec.vmodel.BaseViewModel;

/**
 * A dialog that shows one view model. The view model is created on first use, its layout (or
 * getDialogLayoutId when that is not -1) becomes the content, and it is detached when the dialog
 * is dismissed.
 */
public abstract class BaseViewModelDialog<B extends ViewDataBinding, VM extends BaseViewModel>
    extends Dialog implements ListBindingHolder<B>, BaseViewModel.ViewAttachedListener<VM> {

  /**
   * Created lazily by getViewModel, so it can be read before onCreate runs.
   */
  private VM viewModel;
  private B binding;

  public BaseViewModelDialog(Context context) {
    super(context);
  }

  public BaseViewModelDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  public abstract VM createViewModel();

  @Override
  public abstract void onViewAttached(VM viewModel);

  protected int getWindowWidth() {
    return ViewGroup.LayoutParams.MATCH_PARENT;
  }

  protected int getWindowHeight() {
    return ViewGroup.LayoutParams.WRAP_CONTENT;
  }

  protected int getWindowGravity() {
    return Gravity.CENTER;
  }

  /**
   * Window animation style; -1 keeps the default.
   */
  protected int getDialogStyle() {
    return -1;
  }

  /**
   * Layout of the dialog; -1 uses the view model's layout.
   */
  protected int getDialogLayoutId() {
    return -1;
  }

  public VM getViewModel() {
    if (viewModel == null) {
      viewModel = createViewModel();
    }
    return viewModel;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Must come before setContentView; requesting a window feature after content is set throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    VM vm = getViewModel();
    // Any value other than -1 replaces the view model's item layout.
    int layoutId = getDialogLayoutId() != -1 ? getDialogLayoutId() : vm.getItemLayoutId();
    // Inflated with no parent; the dialog size comes from window.setLayout below, not the root's
    // layout params.
    binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, null, false);
    setContentView(binding.getRoot());
    Window window = getWindow();
    if (window != null) {
      // Transparent window background, so only the layout's own background shows.
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      window.setLayout(getWindowWidth(), getWindowHeight());
      window.setGravity(getWindowGravity());
      if (getDialogStyle() != -1) {
        window.setWindowAnimations(getDialogStyle());
      }
    }
  }

  /**
   * The view model is attached each time the dialog is shown and detached when it is hidden.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected void onStart() {
    super.onStart();
    VM vm = getViewModel();
    // Skipped when already attached, so showing again does not attach a second time.
    if (!vm.isAttached()) {
      vm.setListener(this);
      vm.attach(this, BR.data);
      // Bindings are applied now so the first frame already shows the view model's data.
      binding.executePendingBindings();
    }
  }

  @Override
  protected void onStop() {
    // Pairs with onStart: each show attaches and each stop detaches, so one view model can go
    // through several attach cycles.
    super.onStop();
    if (viewModel != null && viewModel.isAttached()) {
      viewModel.detach();
    }
  }

  @Override
  public B getBinding() {
    return binding;
  }

  @Override
  public Dialog getDialog() {
    return this;
  }
}
