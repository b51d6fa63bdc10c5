/*
 * Callback that LoadMoreAdapter posts to the main thread when its loading row is bound.
 */
package io.pritatec.library.adapter;

public interface LoadMoreListener {
    void onLoadMore();
}
