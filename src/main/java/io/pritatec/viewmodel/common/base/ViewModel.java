package io.pritatec.viewmodel.common.base;

import android.view.View;

import androidx.databinding.ObservableInt;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.viewmodel.R;
import io.pritatec.viewmodel.binding.DialogGgBindingBase;
import io.pritatec.vmodel.BaseViewModel;

/**
 * A box of the dialog_gg layout: a margin, a background and a click listener; what it shows is
 * bound into its container.
 */
public abstract class ViewModel extends BaseViewModel<BindingHolder<DialogGgBindingBase>> {

  /**
   * Observable, so setting either one updates the bound layout. Both start at 0.
   */
  public final ObservableInt marginField = new ObservableInt(0);
  public final ObservableInt backgroundField = new ObservableInt(0);

  /**
   * null by default; override to handle clicks.
   */
  public View.OnClickListener getOnClickListener() {
    return null;
  }

  @Override
  public int getItemLayoutId() {
    return R.layout.dialog_gg;
  }
}
