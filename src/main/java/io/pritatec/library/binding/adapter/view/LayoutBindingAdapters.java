package io.pritatec.library.binding.adapter.view;

import android.view.View;

/**
 * Binding adapters for the layout of a view.
 */
public final class LayoutBindingAdapters {

  private LayoutBindingAdapters() {
  }

  public static void bindPadding(View view, int left, int top, int right, int bottom) {
    // All four sides are in pixels and replace the view's current padding.
    view.setPadding(left, top, right, bottom);
  }
}
