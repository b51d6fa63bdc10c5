/*
 * Adds an optional loading row after the last item while loadingMore is true. getItemCount adds
 * one, the last position reports the loading layout id as its view type, and onCreateViewHolder
 * inflates the loading container for that row. Binding the row shows the container and asks the
 * LoadMoreListener to load more after a delay. finishLoadMore clears the flag and hides the
 * container. The most recently inflated container binding is kept in a field that show, hide and
 * detach all use.
 */
package io.pritatec.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.pritatec.library.R;
import io.pritatec.library.adapter.holder.BindingViewHolder;
import io.pritatec.library.databinding.LoadingContainerBinding;
import io.pritatec.utils.util.ThreadUtils;
import io.pritatec.utils.util.ViewUtils;

public abstract class LoadMoreAdapter<T, B extends ViewDataBinding> extends DataBindingAdapter<T, B> {

    private boolean loadingMore = false;

    private LoadMoreListener loadMoreListener;

    private LoadingContainerBinding loadingContainer;

    public LoadMoreAdapter(Context context) {
        super(context);
    }

    @Override
    public void onViewDetachedFromWindow(BindingViewHolder<B> holder) {
        // Hiding on detach keeps the container hidden until the loading row is bound again.
        if (hasLoadingContainer() && holder.getItemViewType() == getLoadMoreLayoutId()) {
            hideLoadMore();
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        // Each bind of the loading row schedules one more onLoadMore call, while ordinary rows go
        // on to bindItem.
        if (holder.getItemViewType() == getLoadMoreLayoutId() && loadingMore) {
            if (hasLoadingContainer()) {
                showLoadMore();
                triggerLoadMore();
            }
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    public void finishLoadMore() {
        loadingMore = false;
        hideLoadMore();
    }

    @LayoutRes
    public int getLoadMoreLayoutId() {
        return R.layout.include_loading_container;
    }

    @NonNull
    protected ViewGroup getLoadMoreContainer() {
        return loadingContainer.container;
    }

    public void hideLoadMore() {
        if (!hasLoadingContainer()) return;
        ViewUtils.hide(getLoadMoreContainer());
    }

    protected boolean hasLoadingContainer() {
        return loadingContainer != null;
    }

    public int getItemCount() {
        // Example: 10 items with loadingMore true give 11 rows, and position 10 is the loading
        // row.
        int count = size();
        if (loadingMore) {
            count += 1;
        }
        return count;
    }

    public int getItemViewType(int position) {
        // The last position is checked before the item's own layout, so with loadingMore set,
        // position size() never reaches get(), which would be out of range.
        if (position == getItemCount() - 1 && loadingMore) {
            return getLoadMoreLayoutId();
        }
        return super.getItemViewType(position);
    }


    public void triggerLoadMore() {
        if (loadMoreListener != null) {
            // The call is posted rather than made directly, so onLoadMore runs 500 ms later on the
            // main thread, outside the current bind pass.
            ThreadUtils.getMainHandler()
                       .postDelayed(() -> loadMoreListener.onLoadMore(), 500);
        }
    }

    public void showLoadMore() {
        if (!hasLoadingContainer()) return;
        ViewUtils.show(getLoadMoreContainer());
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == getLoadMoreLayoutId() && loadingMore) {
            createLoadingContainer(getContext(), parent);
            return new BindingViewHolder(createLoadingContainer(getContext(), parent));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @NonNull
    protected LoadingContainerBinding createLoadingContainer(Context context, ViewGroup parent) {
        loadingContainer = LoadingContainerBinding.inflate(LayoutInflater.from(context), parent, false);
        onLoadingContainerAttached(getLoadMoreContainer());
        return loadingContainer;
    }

    protected abstract void onLoadingContainerAttached(ViewGroup container);
}
