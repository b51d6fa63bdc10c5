/*
 * A list row holding one observable text; setting the field updates the bound view. Subclasses
 * supply the layout.
 */
package io.pritatec.viewmodel.common.item;

import android.view.View;

import androidx.databinding.ObservableField;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.viewmodel.binding.CardItemBinding3;
import io.pritatec.vmodel.BaseViewModel;

/**
 * A list row that shows one text.
 */
public abstract class TextItemViewModel extends BaseViewModel<BindingHolder<CardItemBinding3>> {

  public final ObservableField<String> text = new ObservableField<>();

  @Override
  public void bindRootView(View rootView) {
  }
}
