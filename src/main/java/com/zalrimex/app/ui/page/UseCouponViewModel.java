/*
 * Shows a two-tab screen of order coupons, split into available and unavailable lists, and applies
 * the one the user chooses. onViewAttached builds the header, the pager with both list view models
 * and the tab strip in a fixed order. It then loads the coupons once, filling both lists and their
 * tab titles. Confirming in the available list sends the chosen coupon to one or both server
 * calls, depending on two ThemeCache flags. Each success posts the coupon and the server result on
 * the bus and closes the screen.
 */
package com.zalrimex.app.ui.page;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.zalrimex.app.binding.TabsBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.OrderCouponEntity;
import com.zalrimex.app.api.client.CouponApi;
import com.zalrimex.app.viewmodel.item.CommonTabItem;
import com.zalrimex.app.product.viewmodel.CouponListViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.http.entity.HttpResult;
import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.RxHttpTransformer;
import io.pritatec.rx.bus.RxBus;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.viewmodel.common.HeaderItem;
import io.pritatec.viewmodel.common.HeaderViewModel;
import io.pritatec.viewmodel.common.TabViewModel;
import io.pritatec.viewmodel.common.ViewPagerPresenter;
import io.pritatec.viewmodel.helper.LoadingDialogManager;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

public class UseCouponViewModel extends BaseViewModel<ViewInterface<TabsBinding>> {
    /**
     * Holds the ViewPager that the tab strip is linked to.
     */
    private ViewPagerPresenter presenter;
    private CouponListViewModel availableCouponVModel;
    private CouponListViewModel unavailableCouponVModel;
    /**
     * Needed by onPageSelected to reach the tab items.
     */
    private TabViewModel pageOptions;
    /**
     * Titles start with a count of 0 and are reformatted with the real counts after loading. The
     * tab items receive these fields themselves rather than fixed strings.
     */
    private ObservableField<String> availableTitle = new ObservableField<>(ResourceUtils.getString(R.string.str_available_coupon, 0));
    private ObservableField<String> unavailableTitle = new ObservableField<>(ResourceUtils.getString(R.string.str_unavailable_coupon, 0));


    @Override
    public int getItemLayoutId() {
        return R.layout.activity_use_coupon;
    }


    @Override
    public void onViewAttached(View view) {
        ViewModelBinder.bind(((TabsBinding) getViewInterface().getBinding()).headerInclude, this, createBottomBar());
        // Order matters here. createPagerOptions reads presenter.getViewPager(), and
        // onPageSelected reads pageOptions. So the presenter is built first, and pageOptions is
        // assigned before the tabs can fire.
        this.presenter = createCouponTabs();
        ViewModelBinder.bind(((TabsBinding) getViewInterface().getBinding()).pagerInclude, this, this.presenter);
        this.pageOptions = createPagerOptions();
        ViewModelBinder.bind(getPagerLayout(), this, this.pageOptions);
        loadCoupons();
    }

    /**
     * Builds the title header without a divider, which is bound into headerInclude.
     */
    private HeaderViewModel createBottomBar() {
        HeaderViewModel.HeaderBuilder headerBuilder = new HeaderViewModel.HeaderBuilder();
        headerBuilder.setLeftItem(new HeaderItem.BackHeaderItem(getViewInterface().getActivity()));
        headerBuilder.setCenterItem(new HeaderItem.DefaultHeaderItem(getString(R.string.str_use_coupon)));
        headerBuilder.setShowDivider(false);
        return headerBuilder.build();
    }

    private void loadCoupons() {
        // Work runs on the io thread and results on the main thread. Each tab changes only when
        // its list is not null, so a missing list keeps its title at 0 and its page untouched.
        // Example: 3 available and 2 unavailable coupons reformat the titles with 3 and 2.
        addDisposable2(CouponApi.getInstance().loadOrderCouponList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(HttpResult::getResult).compose(RxHttpTransformer.create()).doOnNext(orderCouponDataEntity -> {
                    if (orderCouponDataEntity.getAvailable() != null) {
                        UseCouponViewModel.this.availableTitle.set(getFormattedString(R.string.str_available_coupon, new Object[]{orderCouponDataEntity.getAvailable().size()}));
                        UseCouponViewModel.this.availableCouponVModel.setCoupons(orderCouponDataEntity.getAvailable());
                    }
                    if (orderCouponDataEntity.getUnavailable() != null) {
                        UseCouponViewModel.this.unavailableTitle.set(getFormattedString(R.string.str_unavailable_coupon, new Object[]{orderCouponDataEntity.getUnavailable().size()}));
                        UseCouponViewModel.this.unavailableCouponVModel.setCoupons(orderCouponDataEntity.getUnavailable());
                    }
                }).compose(BindLifecycleTransformer.bind(this)).subscribe(Functions.emptyConsumer(), RxErrorHandler.handleWithTag(UseCouponViewModel.class.getSimpleName() + "_getOrderCoupons_")));
    }

    private FrameLayout getPagerLayout() {
        return ((TabsBinding) getViewInterface().getBinding()).container;
    }

    private TabViewModel createPagerOptions() {
        TabViewModel.TabBuilder tabBuilder = new TabViewModel.TabBuilder(this);
        tabBuilder.setHeight(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_44));
        tabBuilder.setAdjustMode(true);
        tabBuilder.setShowIndicator(true);
        tabBuilder.setViewPager(this.presenter.getViewPager());
        tabBuilder.setSmoothScroll(true);
        tabBuilder.setRoundIndicator(true);
        tabBuilder.setIndicatorWidth(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_30));
        tabBuilder.setIndicatorHeight(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_3));
        tabBuilder.setIndicatorRadius(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_2));
        tabBuilder.setIndicatorColors(new int[]{ThemeCache.getInstance().getMainColor()});
        // Tab order matches the page order in createCouponTabs: index 0 is available and index 1
        // is unavailable, and the first tab starts checked.
        tabBuilder.addTab(createCouponItem(this.availableTitle, true));
        tabBuilder.addTab(createCouponItem(this.unavailableTitle, false));
        tabBuilder.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Checks the tab at the new position and unchecks the other; the bound of 2
                // matches the two tabs added above.
                for (int index = 0; index < 2; index++) {
                    CommonTabItem vModel = (CommonTabItem) pageOptions.getViewModel(index);
                    if (index == position) {
                        vModel.setChecked(true);
                    } else {
                        vModel.setChecked(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        return tabBuilder.build();
    }

    private ViewPagerPresenter createCouponTabs() {
        // The lambda reads availableCouponVModel only when it runs, and by then the field has been
        // assigned.
        this.availableCouponVModel = new CouponListViewModel(true, () -> {
            // Without a selection, a hint toast appears and nothing is sent.
            if (!availableCouponVModel.hasSelectedCoupon()) {
                ToastUtils.showToast(R.string.str_select_coupon_hint);
                return;
            }
            OrderCouponEntity selectedCoupon = availableCouponVModel.getSelectedCoupon();
            // The two flags are checked independently. When both are true, both requests are sent
            // for the same coupon; when neither is, nothing is sent.
            if (ThemeCache.getInstance().isCouponDisplayPageOne()) {
                UseCouponViewModel.this.useCoupon(selectedCoupon);
            }
            if (ThemeCache.getInstance().isCouponDisplayPage()) {
                UseCouponViewModel.this.orderUseCoupon(selectedCoupon);
            }
        });
        // The unavailable list gets no confirm action.
        this.unavailableCouponVModel = new CouponListViewModel(false, null);
        return new ViewPagerPresenter(Arrays.asList(this.availableCouponVModel, this.unavailableCouponVModel));
    }

    private CommonTabItem createCouponItem(ObservableField<String> observableField, boolean selected) {
        CommonTabItem vModel = new CommonTabItem(observableField);
        vModel.setTextColor(ResourceUtils.getColor3(R.color.color_333333));
        vModel.setBackgroundColor(ThemeCache.getInstance().getMainColor());
        vModel.setChecked(selected);
        return vModel;
    }

    private void useCoupon(OrderCouponEntity orderCouponEntity) {
        // The coupon id goes out as a string under the "coupon_id" key, and the loading dialog
        // appears on subscribe. On success the selected coupon is posted as
        // "rx_event_select_coupon" and the returned cart as "rx_event_update_cart", and then the
        // screen closes. doFinally also dismisses the dialog on error or disposal.
        addDisposable2(CouponApi.getInstance().useCoupon2("coupon_id", String.valueOf(orderCouponEntity.getCouponId())).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> LoadingDialogManager.showMessageById(getContext(), R.string.str_loading))
                .observeOn(AndroidSchedulers.mainThread()).map(HttpResult::getResult).compose(RxHttpTransformer.create())
                .doOnNext(cartData -> {
                    // Reads the selection again at reply time instead of using the
                    // orderCouponEntity argument.
                    RxBus.getInstance().post(availableCouponVModel.getSelectedCoupon(), "rx_event_select_coupon");
                    RxBus.getInstance().post(cartData, "rx_event_update_cart");
                    LoadingDialogManager.dismiss();
                    ((ViewInterface)getViewInterface()).getActivity().finish();
                }).doFinally(LoadingDialogManager::dismiss).compose(BindLifecycleTransformer.bind(this))
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.handleWithTag(UseCouponViewModel.class.getSimpleName() + "_useCoupon_")));
    }

    private void orderUseCoupon(OrderCouponEntity orderCouponEntity) {
        // Same flow as useCoupon but against the order endpoint, with the result posted as
        // "rx_event_order_use_coupon".
        addDisposable2(CouponApi.getInstance().orderUseCoupon2("coupon_id", String.valueOf(orderCouponEntity.getCouponId())).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> LoadingDialogManager.showMessageById(getContext(), R.string.str_loading))
                .observeOn(AndroidSchedulers.mainThread()).map(HttpResult::getResult).compose(RxHttpTransformer.create())
                .doOnNext(orderCouponUse -> {
                    RxBus.getInstance().post(availableCouponVModel.getSelectedCoupon(), "rx_event_select_coupon");
                    RxBus.getInstance().post(orderCouponUse, "rx_event_order_use_coupon");
                    LoadingDialogManager.dismiss();
                    ((ViewInterface)getViewInterface()).getActivity().finish();
                }).doFinally(LoadingDialogManager::dismiss).compose(BindLifecycleTransformer.bind(this))
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.handleWithTag(UseCouponViewModel.class.getSimpleName() + "_orderUseCoupon_")));
    }
}
