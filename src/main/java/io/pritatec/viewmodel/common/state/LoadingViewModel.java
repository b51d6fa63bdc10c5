/*
 * Shows or hides its progress bar from a loading flag. onStartLoading and onStopLoading set the
 * flag and apply it when attached, and bindRootView applies it again, so a start made before
 * binding takes effect once bound.
 */
package io.pritatec.viewmodel.common.state;

import android.view.View;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.viewmodel.R;
import io.pritatec.viewmodel.base.viewmodel.BaseLoadingVModel;
import io.pritatec.viewmodel.binding.ProgressBarBindingBase;

/**
 * The loading state of a page: a progress bar that shows while loading runs.
 */
public class LoadingViewModel extends BaseLoadingVModel<BindingHolder<ProgressBarBindingBase>> {

  /**
   * The flag starts false, so the bar is hidden at bind until loading starts.
   */
  private boolean loading;

  public LoadingViewModel() {
  }

  @Override
  public int getItemLayoutId() {
    return R.layout.include_material_progress_bar_load_more;
  }

  @Override
  public void bindRootView(View rootView) {
    showProgress();
  }

  @Override
  public void onStartLoading() {
    loading = true;
    showProgress();
  }

  @Override
  public void onStopLoading() {
    loading = false;
    showProgress();
  }

  private void showProgress() {
    // Before attach there is no binding to change; bindRootView applies the flag later.
    if (isAttached()) {
      getViewInterface().getBinding().progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
  }
}
