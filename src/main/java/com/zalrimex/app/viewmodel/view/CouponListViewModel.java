/*
 * Shows one coupon category as a paged, pull-to-refresh list loaded from CouponApi ten items per
 * page. The first load waits until LazyLoadHelper calls lazyLoadData; after that, pull-to-refresh,
 * the error view's retry action and, for couponType 1, the header's success callback reload page
 * 1, while load-more asks for the next page. Each successful response fills the adapter, and
 * updateLoadMoreState then decides whether paging continues. couponType also picks the empty-state
 * message.
 */
package com.zalrimex.app.viewmodel.view;

import android.view.View;
import android.view.ViewGroup;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.viewmodel.item.CouponItemViewModel;
import com.zalrimex.app.entity.CouponListEntity;
import com.zalrimex.app.api.client.CouponApi;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.binding.holder.ListBindingHolder;
import io.pritatec.utils.functions.Action0;
import io.pritatec.utils.lazyload.LazyLoadHelper;
import io.pritatec.utils.lazyload.LazyLoadHost;
import io.pritatec.utils.lazyload.LazyLoadable;
import io.pritatec.viewmodel.binding.SwipeRecyclerViewModel;
import io.pritatec.viewmodel.common.HFSRecyclerViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CouponListViewModel extends HFSRecyclerViewModel<ListBindingHolder<SwipeRecyclerViewModel>> implements LazyLoadHost, LazyLoadable {

    private LazyLoadHelper lazyHelper = new LazyLoadHelper(this);
    /**
     * The values 2 and 3 choose the used and expired empty hints; 1 and any other value use the
     * usable hint.
     */
    private int couponType = 1;
    /**
     * Last page whose request succeeded.
     */
    private int currentPage = 1;
    /**
     * Server-reported total, kept from the last response whose result and coupon list were
     * non-null.
     */
    private int totalCount;

    public CouponListViewModel(int couponType) {
        this.couponType = couponType;
    }

    private void loadCoupons(final boolean isReset) {
        // currentPage only advances in the success handler, so a failed load-more asks for the
        // same page again next time.
        int page = isReset ? 1 : currentPage + 1;

        addDisposable2(CouponApi.getInstance().loadCouponList(couponType, page, 10)
                .compose(BindLifecycleTransformer.bindLifecycle(this))
                .subscribe(response -> {
                    if (isReset) {
                        // The adapter is cleared inside the success handler rather than before the
                        // request, so the old list stays in place until fresh data arrives.
                        getAdapter().clear();
                    }
                    currentPage = page;

                    CouponListEntity result = response.getResult();

                    if (result != null && result.getCouponList() != null) {
                        for (CouponListEntity.Coupon coupon : result.getCouponList()) {
                            getAdapter().add(new CouponItemViewModel(coupon));
                        }
                        totalCount = result.getCount();
                    }
                    updateLoadMoreState(totalCount);
                    getAdapter().notifyDataSetChanged();
                    finishLoading();
                }, e -> {
                    e.printStackTrace();
                    // A failed first-page load replaces the list with the error view and stops the
                    // refresh; a failed next page only stops the load-more spinner and keeps the
                    // items already loaded.
                    if (isReset) {
                        showErrorView();
                        getRefreshLayout().finishRefresh();
                    } else {
                        getRefreshLayout().finishLoadMore();
                    }
                }));
    }

    private void updateLoadMoreState(int total) {
        int size = getAdapter().size();
        // Example: a total of 23 gives 10, 20, then 23 items; at 23 a no-more row is appended and
        // load-more is switched off. With zero items load-more stays on.
        if (size > 0 && size >= total) {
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
        int emptyHintId;

        switch (couponType) {
            case 2:
                emptyHintId = R.string.str_coupon_used_empty_hint;
                break;
            case 3:
                emptyHintId = R.string.str_coupon_expired_hint;
                break;
            case 1:
            default:
                emptyHintId = R.string.str_coupon_useable_empty_hint;
                break;
        }

        EmptyViewModel vModel = new EmptyViewModel();
        vModel.setTextRes(emptyHintId);
        vModel.setHint(ThemeCache.getInstance().getCouponListEmptyIcon());
        return vModel;
    }

    @Nullable
    @Override
    public BaseViewModel<?> getErrorVModel() {
        NetworkErrorViewModel errorViewModel = new NetworkErrorViewModel();
        errorViewModel.setRetryAction(new Action0() {
            @Override
            public void call() {
                showLoadingView();
                loadCoupons(true);
            }
        });
        return errorViewModel;
    }

    @Override
    public void lazyLoadBefore() {

    }

    @Override
    public void lazyLoadData() {
        loadCoupons(true);
    }

    @Override
    public void lazyLoadAfter() {

    }

    @NotNull
    @Override
    public LazyLoadHelper getLazyHelper() {
        return lazyHelper;
    }

    @Override
    public void bindRootView(View view) {

    }

    @Override
    public void initHeader(@NotNull ViewGroup headerView) {
        super.initHeader(headerView);
        CouponBindVModel vModel = new CouponBindVModel();

        // Only the usable-coupon list reacts to the header's success callback, by starting a
        // refresh that goes through onRefresh and reloads page 1.
        if (couponType == 1) {
            vModel.setSuccessCallback(new Action0() {
                @Override
                public void call() {
                    getRefreshLayout().autoRefresh();
                }
            });
        }
        ViewModelBinder.bind(headerView, this, vModel);
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        loadCoupons(true);
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        loadCoupons(false);
    }

}
