/*
 * Gives the card settings for the include_recycler_popupwindow layout through getters that
 * subclasses override. All defaults are 0 except an opaque white background.
 */
package io.pritatec.viewmodel.common.card;

import android.view.View;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.viewmodel.R;
import io.pritatec.viewmodel.binding.ListContainerBindingBase;
import io.pritatec.vmodel.BaseViewModel;

/**
 * A card around a list (include_recycler_popupwindow): its margin, corner radius, elevation,
 * background colour and content padding, in pixels.
 */
public abstract class CardModel extends BaseViewModel<BindingHolder<ListContainerBindingBase>> {

  public int getMargin() {
    return 0;
  }

  public int getRadius() {
    return 0;
  }

  public int getCardElevation() {
    return 0;
  }

  public int getMaxCardElevation() {
    // This follows getCardElevation unless overridden, so raising the elevation alone also raises
    // the maximum.
    return getCardElevation();
  }

  public int getCardBackgroundColor() {
    return 0xFFFFFFFF;
  }

  public int getContentPadding() {
    return 0;
  }

  @Override
  public int getItemLayoutId() {
    return R.layout.include_recycler_popupwindow;
  }

  @Override
  public void bindRootView(View rootView) {
  }
}
