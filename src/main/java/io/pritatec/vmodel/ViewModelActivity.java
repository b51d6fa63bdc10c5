package io.pritatec.vmodel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.utils.ActivityUtils;
import io.pritatec.viewmodel.BR;

/**
 * An activity that shows one view model: the content view is the view model's layout, and the
 * view model lives as long as the activity. It is on ActivityUtils' stack from onCreate to
 * onDestroy.
 */
public abstract class ViewModelActivity<T extends ViewDataBinding, B extends BaseViewModel>
    extends FragmentActivity implements ViewInterface<T>, io.pritatec.library.binding.holder.ViewBindingHolder<T>,
    BaseViewModel.ViewAttachedListener<B> {

  private T binding;
  private B viewModel;

  public abstract B createViewModel();

  @Override
  public abstract void onViewAttached(B viewModel);

  @Override
  @SuppressWarnings("unchecked")
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created before the content view because the layout id comes from it.
    viewModel = createViewModel();
    ActivityUtils.add(this);
    binding = DataBindingUtil.setContentView(this, viewModel.getItemLayoutId());
    // The listener is set before attach, so onViewAttached can be called during attach.
    viewModel.setListener(this);
    viewModel.attach(this, BR.data);
    // Bound after attach, so lifecycle events reach an attached view model.
    viewModel.getLifecycleRegistry().bindTo(getLifecycle());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    ActivityUtils.remove(this);
  }

  /**
   * null before onCreate.
   */
  public B getViewModel() {
    return viewModel;
  }

  @Override
  public T getBinding() {
    return binding;
  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  public Activity getActivity() {
    return this;
  }
}
