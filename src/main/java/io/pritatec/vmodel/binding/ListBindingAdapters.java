package io.pritatec.vmodel.binding;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;

import java.util.List;

/**
 * Binding adapters of the list layouts: the header, body and footer parts show lists of view
 * models.
 */
public final class ListBindingAdapters {

  private ListBindingAdapters() {
  }

  public static void bindVisibility(View view, boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * Shows the view models in the layout, in order; a view model already bound elsewhere is moved
   * here with its views.
   */
  public static void bindItems(ViewGroup layout, List<BaseViewModel> items) {
    // The layout is emptied on every call, and a null list leaves it empty.
    layout.removeAllViews();
    if (items == null) {
      return;
    }
    for (BaseViewModel item : items) {
      // An item that is not attached gets freshly bound views even if it still holds an old root
      // view.
      View rootView = item.isAttached() ? item.getRootView() : null;
      if (rootView == null) {
        ViewModelBinder.attach(layout, item);
        continue;
      }
      // A view can have only one parent, and addView throws while it still has one.
      if (rootView.getParent() instanceof ViewGroup) {
        ((ViewGroup) rootView.getParent()).removeView(rootView);
      }
      layout.addView(rootView);
    }
  }

  /**
   * A fixed layout keeps its items centred; otherwise they start from the left.
   */
  public static void bindFixed(LinearLayout layout, boolean fixed) {
    // Unfixed items keep vertical centring but start at the leading edge.
    layout.setGravity(fixed ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.START);
  }
}
