/*
 * Abstract base exposing a TabHorizontalLayout as a public final field and holding a TabViewModel
 * in a protected bindable field, which TabHorizontalLayoutBinding assigns and reads during
 * rebinding.
 */
package io.pritatec.viewmodel.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pritatec.tab.view.TabHorizontalLayout;

import io.pritatec.viewmodel.common.TabViewModel;

public abstract class ObservableStateB extends ViewDataBinding {
@NonNull
  public final TabHorizontalLayout tabLayout;
  protected ObservableStateB(Object _bindingComponent, View _root, int _localFieldCount,
      TabHorizontalLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  @Bindable
  protected TabViewModel mViewModel;
  }
