package io.pritatec.viewmodel.common;

import io.pritatec.vmodel.BaseViewModel;

import java.util.List;

/**
 * The view pager presenter under the names its callers use, with the page to show first.
 */
public class PagerViewModel extends ViewPagerPresenter {

  private int defaultPosition;

  public PagerViewModel(List<? extends BaseViewModel> items) {
    super(items);
  }

  /**
   * The page shown when the pager is bound.
   */
  public void setDefaultPosition(int defaultPosition) {
    this.defaultPosition = defaultPosition;
  }

  /**
   * Before the pager is bound, the page becomes the one shown when it is.
   */
  public void setCurrentItem(int index) {
    // While unattached, the index is also stored, so applyToPager moves to it once the pager
    // exists.
    if (!isAttached()) {
      setDefaultPosition(index);
    }
    setCurrentItem2(index);
  }

  /**
   * V is whatever type the caller assigns the result to; nothing here checks it.
   */
  public <V> V getViewModel(int index) {
    return getItem(index);
  }

  @Override
  protected void applyToPager() {
    super.applyToPager();
    // 0 is skipped because a pager already starts on the first page. The jump is made without
    // animation.
    if (getViewPager() != null && defaultPosition > 0) {
      getViewPager().setCurrentItem(defaultPosition, false);
    }
  }
}
