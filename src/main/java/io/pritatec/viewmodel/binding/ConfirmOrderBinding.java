/*
 * Gives the confirm-order page its own binding type while adding nothing: every view reference
 * goes straight to SwipeRecyclerViewModel.
 */
package io.pritatec.viewmodel.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import io.pritatec.library.ui.widget.refresh.WrapSmartRefreshLayout;

/**
 * Binding type of the confirm-order page, whose view model is a swipe-refresh list.
 */
public abstract class ConfirmOrderBinding extends SwipeRecyclerViewModel {

  protected ConfirmOrderBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerBindingBase includeRecycler, LinearLayout headerLayout, LinearLayout footerLayout,
      FrameLayout contentLayout, WrapSmartRefreshLayout refreshLayout, RelativeLayout containerLayout) {
    // Arguments keep the superclass order; swapping same-typed ones such as headerLayout and
    // footerLayout would still compile but wire the wrong views.
    super(bindingComponent, root, localFieldCount, includeRecycler, headerLayout, footerLayout,
        contentLayout, refreshLayout, containerLayout);
  }
}
