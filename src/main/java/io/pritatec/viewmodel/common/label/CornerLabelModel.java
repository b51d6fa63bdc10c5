/*
 * A label model for the item_sample layout. The text is observable, but backgroundRes is a plain
 * field, so changing it after binding sends no notice. The click listener is null by default.
 */
package io.pritatec.viewmodel.common.label;

import android.view.View;

import androidx.databinding.ObservableField;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.viewmodel.R;
import io.pritatec.viewmodel.binding.CornerLabelBindingBase;
import io.pritatec.vmodel.BaseViewModel;

/**
 * A small label with rounded corners: a text on a background drawable, clickable.
 */
public abstract class CornerLabelModel extends BaseViewModel<BindingHolder<CornerLabelBindingBase>> {

  public final ObservableField<String> content = new ObservableField<>();
  public int backgroundRes;

  public View.OnClickListener getClickListener() {
    return null;
  }

  @Override
  public int getItemLayoutId() {
    return R.layout.item_sample;
  }

  @Override
  public void bindRootView(View rootView) {
  }
}
