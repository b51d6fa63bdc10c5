package io.pritatec.library.ui.binding.recycler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.pritatec.vmodel.adapter.RecyclerAdapter;

/**
 * Binding adapters of a RecyclerView shown by a RecyclerViewModel.
 */
public final class RecyclerBindingAdapters {

  private RecyclerBindingAdapters() {
  }

  /**
   * Listeners set earlier through this adapter are replaced.
   */
  public static void bindOnScrollListener(RecyclerView view, RecyclerView.OnScrollListener listener) {
    // The last listener is kept in a view tag so that the next binding can remove it. Listeners
    // added elsewhere stay.
    Object old = view.getTag(io.pritatec.library.R.id.tag_scroll_listener);
    if (old instanceof RecyclerView.OnScrollListener) {
      view.removeOnScrollListener((RecyclerView.OnScrollListener) old);
    }
    view.setTag(io.pritatec.library.R.id.tag_scroll_listener, listener);
    // A null listener only removes the old one.
    if (listener != null) {
      view.addOnScrollListener(listener);
    }
  }

  public static void bindEnabled(RecyclerView view, boolean nestedScrollingEnabled) {
    view.setNestedScrollingEnabled(nestedScrollingEnabled);
  }

  /**
   * Sets the adapter, its layout manager, the item decoration and the span sizes of a grid; each
   * is changed only when it differs from the one bound before.
   */
  public static void bindRecyclerAdapter(RecyclerView view,
      RecyclerAdapter oldAdapter, RecyclerView.ItemDecoration oldDecoration,
      GridLayoutManager.SpanSizeLookup oldSpanSizeLookup, Object oldExtra,
      RecyclerAdapter adapter, RecyclerView.ItemDecoration decoration,
      GridLayoutManager.SpanSizeLookup spanSizeLookup, Object extra) {
    if (adapter != null) {
      RecyclerView.LayoutManager layoutManager = adapter.getLayoutManager();
      // The layout manager goes in before the span lookup, because only a grid takes one.
      if (layoutManager != null && view.getLayoutManager() != layoutManager) {
        view.setLayoutManager(layoutManager);
      }
    }
    // A null lookup or the same one as before keeps the current lookup.
    if (view.getLayoutManager() instanceof GridLayoutManager && spanSizeLookup != null
        && spanSizeLookup != oldSpanSizeLookup) {
      ((GridLayoutManager) view.getLayoutManager()).setSpanSizeLookup(spanSizeLookup);
    }
    // Only a changed decoration is swapped, so a decoration is never added twice.
    if (decoration != oldDecoration) {
      if (oldDecoration != null) {
        view.removeItemDecoration(oldDecoration);
      }
      if (decoration != null) {
        view.addItemDecoration(decoration);
      }
    }
    // Set last and only when it changes, because setting an adapter again rebinds every row.
    if (view.getAdapter() != adapter) {
      view.setAdapter(adapter);
    }
  }
}
