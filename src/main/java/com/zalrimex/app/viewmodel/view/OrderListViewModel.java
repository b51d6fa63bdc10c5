/*
 * Shows a paged, refreshable list of orders of one type, loaded ten per page through OrderApi.
 * Refresh, load-more, lazy loading, the error view's retry and, for the all and pending types, a
 * payment-success event all lead to loadOrders. loadOrders fills the adapter and decides whether
 * more pages can be loaded. Empty and error views come from getEmptyVModel and getErrorVModel.
 */
package com.zalrimex.app.viewmodel.view;

import android.view.View;

import com.zalrimex.app.api.client.OrderApi;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.OrderEntity;
import com.zalrimex.app.entity.OrderListEntity;
import com.zalrimex.app.viewmodel.item.OrderViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.bus.RxBus;
import io.pritatec.utils.lazyload.LazyLoadHelper;
import io.pritatec.utils.lazyload.LazyLoadHost;
import io.pritatec.utils.lazyload.LazyLoadable;
import io.pritatec.utils.functions.Action0;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.binding.SwipeRecyclerViewModel;
import io.pritatec.viewmodel.common.HFSRecyclerViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OrderListViewModel extends HFSRecyclerViewModel<BindingHolder<SwipeRecyclerViewModel>> implements LazyLoadHost, LazyLoadable {

    private String orderType;
    private LazyLoadHelper lazyHelper = new LazyLoadHelper(this);
    /**
     * pageNumber is the last page that loaded successfully, and totalCount is the last count the
     * server reported.
     */
    private int pageNumber = 1, totalCount;

    public OrderListViewModel(final String orderType) {
        this.orderType = orderType;
    }

    private void subscribePaymentSuccess() {
        // Only the all and pending lists subscribe, and each event asks the refresh layout to
        // refresh automatically.
        if (StringUtils.equalsNonBlank(orderType, "all") || StringUtils.equalsNonBlank(orderType, "pending")) {
            addDisposable2(RxBus.getInstance().toObservable(String.class, "rx_event_payment_success")
                    .compose(BindLifecycleTransformer.bindToLifecycle(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            getRefreshLayout().autoRefresh();
                        }
                    })
                    .subscribe(Functions.emptyConsumer(), RxErrorHandler.defaultErrorConsumer()));
        }
    }

    @Override
    public void bindRootView(View rootView) {
        subscribePaymentSuccess();
    }

    public void loadOrders(final boolean isRefresh) {
        // The page number is committed only on success: after page 2 loads, a failed load-more of
        // page 3 leaves pageNumber at 2, and the next attempt asks for page 3 again.
        final int tempPage = isRefresh ? 1 : pageNumber + 1;
        addDisposable2(OrderApi.getInstance()
                .loadOrderList(orderType, tempPage, 10)
                .compose(BindLifecycleTransformer.bindToLifecycle(this))
                .subscribe(httpResult -> {
                    if (isRefresh) {
                        // The adapter is cleared only once the first page has arrived, inside the
                        // success handler.
                        getAdapter().clear();
                    }
                    OrderListEntity list = httpResult.getResult();
                    if (list != null && list.getOrderList() != null) {
                        // When the result or its list is null, totalCount keeps its previous value
                        // and no items are added.
                        totalCount = list.getCount();
                        for (OrderEntity item : list.getOrderList()) {
                            getAdapter().add(new OrderViewModel(item));
                        }
                    }
                    pageNumber = tempPage;
                    updateLoadMoreState(totalCount);
                    getAdapter().notifyDataSetChanged();
                    finishLoading();
                }, throwable -> {
                    throwable.printStackTrace();
                    // A failed refresh swaps in the error view, and either way the matching
                    // refresh or load-more spinner is finished.
                    if (isRefresh) {
                        showErrorView();
                        getRefreshLayout().finishRefresh();
                    } else {
                        getRefreshLayout().finishLoadMore();
                    }
                }));
    }

    private void updateLoadMoreState(int totalCount) {
        // With 23 orders in total and ten per page, the third page brings the adapter to 23 items,
        // 23 >= 23, so the footer is added and load-more is turned off; an empty list keeps
        // load-more enabled.
        int itemCount = getAdapter().size();
        if (itemCount > 0 && itemCount >= totalCount) {
            getAdapter().add(new NoMoreViewModel());
            getRefreshLayout().setEnableLoadMore(false);
        } else {
            getRefreshLayout().setEnableLoadMore(true);
        }
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.color_f0f0f0;
    }

    @Nullable
    @Override
    public BaseViewModel<?> getEmptyVModel() {
        EmptyViewModel viewModel = new EmptyViewModel();
        viewModel.setHint(ThemeCache.getInstance().getOrderListEmptyIcon());
        // The all type gets its own empty text, and every other type shares one.
        viewModel.setTextRes("all".equals(orderType) ? R.string.str_all_order_empty_hint : R.string.str_order_empty_hint);
        return viewModel;
    }

    @Nullable
    @Override
    public BaseViewModel<?> getErrorVModel() {
        NetworkErrorViewModel viewModel = new NetworkErrorViewModel();
        viewModel.setRetryAction(new Action0() {
            @Override
            public void call() {
                // Retry shows the loading view and reloads from page 1.
                showLoadingView();
                loadOrders(true);
            }
        });
        return viewModel;
    }

    public String getOrderType() {
        return orderType;
    }

    @NotNull
    @Override
    public LazyLoadHelper getLazyHelper() {
        return lazyHelper;
    }

    @Override
    public void lazyLoadBefore() {

    }

    @Override
    public void lazyLoadData() {
        loadOrders(true);
    }

    @Override
    public void lazyLoadAfter() {

    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        // The base handler runs first, then the next page is requested.
        super.onLoadMore(refreshLayout);
        loadOrders(false);
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        loadOrders(true);
    }
}
