package io.pritatec.vmodel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.viewmodel.BR;

/**
 * Binds a child view model under a parent: into a container (the child's layout is inflated and
 * added to it) or onto a binding that already exists (an included layout). The child then lives as
 * long as the parent.
 */
public final class ViewModelBinder {

  private ViewModelBinder() {
  }

  public static void bind(ViewGroup container, BaseViewModel parent, BaseViewModel child) {
    bind(inflate(container, child), parent, child);
  }

  /**
   * Attaches first, then ties the child's lifecycle to the parent's.
   */
  public static void bind(ViewDataBinding binding, BaseViewModel parent, BaseViewModel child) {
    attach(binding, child);
    child.getLifecycleRegistry().bindTo(parent.getLifecycle());
  }

  /**
   * Binds a view model that is not tied to a parent's lifecycle: the same as attach.
   */
  public static void bind(ViewGroup container, BaseViewModel child) {
    attach(container, child);
  }

  public static void bind(ViewDataBinding binding, BaseViewModel child) {
    attach(binding, child);
  }

  /**
   * Binds a view model that has no parent into the container.
   */
  public static void attach(ViewGroup container, BaseViewModel viewModel) {
    attach(inflate(container, viewModel), viewModel);
  }

  @SuppressWarnings("unchecked")
  public static void attach(ViewDataBinding binding, BaseViewModel viewModel) {
    viewModel.attach(new Holder<>(binding), BR.data);
    binding.executePendingBindings();
  }

  /**
   * The root is added to the container; each call adds one more child.
   */
  private static ViewDataBinding inflate(ViewGroup container, BaseViewModel viewModel) {
    return DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
        viewModel.getItemLayoutId(), container, true);
  }

  /**
   * Holds a binding made for a child view model; the activity is the one its views live in.
   */
  public static class Holder<T extends ViewDataBinding> implements ViewInterface<T> {
    private final T binding;

    public Holder(T binding) {
      this.binding = binding;
    }

    @Override
    public T getBinding() {
      return binding;
    }

    @Override
    public Context getContext() {
      // The context of the child's views, which may wrap the activity.
      return binding.getRoot().getContext();
    }

    @Override
    public Activity getActivity() {
      return activityOf(getContext());
    }
  }

  /**
   * The activity a view's context belongs to, unwrapping context wrappers; null when there is none.
   */
  public static Activity activityOf(Context context) {
    // An Activity is itself a ContextWrapper, so it is checked inside the loop. An application
    // context ends the walk with null.
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }
}
