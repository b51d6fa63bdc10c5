package io.pritatec.vmodel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.pritatec.library.binding.holder.ItemBindingHolder;
import io.pritatec.viewmodel.BR;

/**
 * A popup window that shows one view model. The view model is created and its layout inflated the
 * first time the popup is shown; it is detached when the popup is dismissed.
 */
public abstract class BaseViewModelLayout<T extends ViewDataBinding, B extends BaseViewModel>
    extends PopupWindow implements ItemBindingHolder<T>, BaseViewModel.ViewAttachedListener<B> {

  private final Context context;
  private T binding;
  private B viewModel;

  public BaseViewModelLayout(Context context) {
    super(context);
    this.context = context;
  }

  public abstract B createViewModel();

  @Override
  public abstract void onViewAttached(B viewModel);

  public int getWindowWidth() {
    return ViewGroup.LayoutParams.MATCH_PARENT;
  }

  public int getWindowHeight() {
    return ViewGroup.LayoutParams.WRAP_CONTENT;
  }

  public boolean isTouchOutsideDismiss() {
    return false;
  }

  public boolean isWindowFocusable() {
    return true;
  }

  /**
   * Created once, on first use. Later calls return the same view model.
   */
  public B getViewModel() {
    if (viewModel == null) {
      viewModel = createViewModel();
    }
    return viewModel;
  }

  /**
   * Runs before every show, so the work inside each step must be guarded.
   */
  private void attachViewModel() {
    beforeInitView();
    initView();
    initListener();
    initData();
  }

  /**
   * The four init steps run before every show; each does its work once and may be called again.
   * First the view model is created.
   */
  protected void beforeInitView() {
    getViewModel();
  }

  /**
   * Inflates the view model's layout as the popup's content.
   */
  protected void initView() {
    // Inflated once, with no parent. The popup size comes from getWindowWidth and getWindowHeight,
    // not from the root's layout params.
    if (binding == null) {
      binding = DataBindingUtil.inflate(LayoutInflater.from(context), getViewModel().getItemLayoutId(), null, false);
      setContentView(binding.getRoot());
      setWidth(getWindowWidth());
      setHeight(getWindowHeight());
      // A background is set with a transparent colour, so only the layout's own background shows.
      setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
  }

  /**
   * Runs before every show, so changed results of these hooks apply at the next show.
   */
  protected void initListener() {
    setFocusable(isWindowFocusable());
    setOutsideTouchable(isTouchOutsideDismiss());
  }

  /**
   * Attaches the view model to the inflated layout.
   */
  @SuppressWarnings("unchecked")
  protected void initData() {
    B vm = getViewModel();
    // After a dismiss has detached it, the next show attaches the same view model to the same
    // binding again.
    if (!vm.isAttached()) {
      vm.setListener(this);
      vm.attach(this, BR.data);
      // Data is applied at once, so the popup is measured with it filled in.
      binding.executePendingBindings();
    }
  }

  @Override
  public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
    attachViewModel();
    super.showAsDropDown(anchor, xoff, yoff, gravity);
  }

  @Override
  public void showAtLocation(View parent, int gravity, int x, int y) {
    attachViewModel();
    super.showAtLocation(parent, gravity, x, y);
  }

  @Override
  public void dismiss() {
    // Detaches only after the window is gone. A popup never shown has no view model to detach.
    super.dismiss();
    if (viewModel != null && viewModel.isAttached()) {
      viewModel.detach();
    }
  }

  @Override
  public T getBinding() {
    return binding;
  }

  @Override
  public Context getContext() {
    return context;
  }

  @Override
  public PopupWindow getPopupWindow() {
    return this;
  }
}
