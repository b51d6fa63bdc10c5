package io.pritatec.library.ui.widget.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A GridLayoutManager that survives the adapter changing while a layout runs: the inconsistency
 * RecyclerView then reports is dropped instead of crashing the app.
 */
public class GridLayoutManagerWrapper extends GridLayoutManager {

  public GridLayoutManagerWrapper(Context context, int spanCount, int orientation, boolean reverseLayout) {
    super(context, spanCount, orientation, reverseLayout);
  }

  @Override
  public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    // Only IndexOutOfBoundsException is caught and printed; any other exception from the layout
    // pass still reaches the caller.
    try {
      super.onLayoutChildren(recycler, state);
    } catch (IndexOutOfBoundsException e) {
      e.printStackTrace();
    }
  }
}
