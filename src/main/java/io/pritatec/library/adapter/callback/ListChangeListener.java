/*
 * Called by DiffAdapter.refresh with the adapter, its current items and its new items, so the
 * implementation decides how the rows update.
 */
package io.pritatec.library.adapter.callback;

import io.pritatec.library.adapter.DiffAdapter;

import java.util.List;

public interface ListChangeListener<T> {
    void notifyDataSetChanged(DiffAdapter diffAdapter, List<T> oldItems, List<T> newItems);
}
