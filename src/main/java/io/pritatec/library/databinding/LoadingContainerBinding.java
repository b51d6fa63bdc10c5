/*
 * Abstract binding for the include_loading_container layout that exposes its LinearLayout as
 * container. inflate passes the layout id to ViewDataBinding.inflateInternal, which builds the
 * concrete binding. The three-argument form uses the default binding component.
 */
package io.pritatec.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.pritatec.library.R;

public abstract class LoadingContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Stores the container view handed over by the concrete binding. _localFieldCount is the number
   * of observable fields that binding tracks.
   */
  protected LoadingContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static LoadingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static LoadingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LoadingContainerBinding)ViewDataBinding.<LoadingContainerBinding>inflateInternal(inflater, R.layout.include_loading_container, root, attachToRoot, component);
  }
}
