/*
 * Runs the order confirmation page. bindRootView loads the checkout data off the main thread and
 * rebuilds a recycler list with an address row, one row per store, an optional coupon row and a
 * price row. It also listens on the bus for coupon-use events, which update the price row and the
 * footer total. The footer's send click checks the address row and then submits with the current
 * coupon code and id, which the coupon row can overwrite. When the page exits through
 * finishCheckout, it posts one of two bus events, chosen by whether an order was placed.
 */
package com.zalrimex.app.ui.page;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zalrimex.app.cache.SensorsProductPropertyCache;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.database.table.SensorsDataProductPropertyTable;
import com.zalrimex.app.entity.ConfirmOrderAddressEntity;
import com.zalrimex.app.entity.ConfirmOrderCollectionEntity;
import com.zalrimex.app.entity.ConfirmOrderDataEntity;
import com.zalrimex.app.entity.ConfirmOrderStoreEntity;
import com.zalrimex.app.entity.OrderCouponUseEntity;
import com.zalrimex.app.entity.ShopCartItemEntity;
import com.zalrimex.app.api.client.OrderApi;
import com.zalrimex.app.sensorsdata.SensorsDataTracker;
import com.zalrimex.app.viewmodel.item.ConfirmOrderStoreViewModel;
import com.zalrimex.app.viewmodel.item.CouponSelectViewModel;
import com.zalrimex.app.view.activity.CheckoutActivity;
import com.zalrimex.app.viewmodel.view.ConfirmOrderAddressViewModel;
import com.zalrimex.app.viewmodel.view.ConfirmOrderFooterViewModel;
import com.zalrimex.app.viewmodel.view.ConfirmOrderPriceViewModel;
import com.zalrimex.app.ui.dialog.ConfirmDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.http.entity.HttpResult;
import io.pritatec.http.error.exception.ApiException;
import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.RxHttpTransformer;
import io.pritatec.rx.bus.RxBus;
import io.pritatec.utils.functions.ClickAction;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.utils.util.NumberUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.utils.util.ThreadUtils;
import io.pritatec.viewmodel.base.viewmodel.BaseHFSRecyclerVModel;
import io.pritatec.viewmodel.binding.SwipeRecyclerViewModel;
import io.pritatec.viewmodel.common.HeaderItem;
import io.pritatec.viewmodel.common.HeaderViewModel;
import io.pritatec.viewmodel.helper.LoadingDialogManager;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class ConfirmOrderViewModel extends BaseHFSRecyclerVModel<ViewInterface<SwipeRecyclerViewModel>> {

    /**
     * Price row, created on the first successful load and re-added on later loads, so coupon
     * events keep updating the same instance.
     */
    private ConfirmOrderPriceViewModel mConfirmOrderPVModel;
    /**
     * Address row, created once from the first load's data. The send click and both tracking
     * methods read it without a null check, so they depend on a load having finished.
     */
    private ConfirmOrderAddressViewModel mConfirmOrderAddressViewModel;
    /**
     * Footer, created in initFooter. The load and coupon callbacks check it for null because they
     * do not depend on when the footer is built.
     */
    private ConfirmOrderFooterViewModel mConfirmOrderFVModel;

    /**
     * Coupon code and id sent with submitOrder. They start from the constructor values and are
     * replaced whenever the coupon row reports a change.
     */
    private String mCouponCode;
    private String mCouponId;

    /**
     * Data from the most recent load. Order tracking reads it after submission, so it reflects
     * whatever was last rendered.
     */
    private ConfirmOrderDataEntity mData;
    private String mCurrencySymbol;

    /**
     * Becomes true only after a submission succeeds. notifyCartChanged uses it to pick which bus
     * event to post.
     */
    private boolean mOrderPlaced = false;

    public ConfirmOrderViewModel(String couponCode, String couponId) {
        this.mCouponCode = couponCode;
        this.mCouponId = couponId;
    }

    /**
     * All rendering happens in doOnNext on the main thread, and the subscribe consumer does
     * nothing. Any failure goes to handleError, and the lifecycle binding ties the request to this
     * view model.
     */
    private void loadConfirmOrder() {
        addDisposable(OrderApi.getInstance().loadConfirmOrderData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(confirmOrderDataEntityHttpResult -> {
                    mData = confirmOrderDataEntityHttpResult.getResult();
                    // With no result or an empty cart, the page exits instead of rendering an
                    // empty confirmation, and this pass stops.
                    if (mData == null || ListUtil.isEmpty(mData.getCart())) {
                        finishCheckout();
                        return;
                    }

                    mCurrencySymbol = mData.getCurrencySymbol();
                    setLoadingVisible(false);

                    // The adapter is cleared first so that a reload replaces the rows instead of
                    // appending duplicates. The add order below (address, stores, coupon, price)
                    // is the on-screen order.
                    getAdapter().clear();

                    if (mConfirmOrderAddressViewModel == null) {
                        mConfirmOrderAddressViewModel = createAddressViewModel(mData);
                    }
                    getAdapter().add(mConfirmOrderAddressViewModel);

                    if (ListUtil.isNotEmpty(mData.getCart())) {
                        for (ConfirmOrderStoreEntity cartStore : mData.getCart()) {
                            ConfirmOrderStoreViewModel confirmOrderStoreVModel = new ConfirmOrderStoreViewModel(cartStore, mData.getCurrencySymbol());
                            getAdapter().add(confirmOrderStoreVModel);
                        }
                    }

                    // Coupon section
                    if (ThemeCache.getInstance().isCouponDisplayPage()) {
                        // The coupon row is rebuilt on every load, so it always carries the latest
                        // available-coupon count.
                        getAdapter().add(createCouponViewModel(mData.getAvailableNum()));
                    }

                    if (mConfirmOrderPVModel == null) {
                        mConfirmOrderPVModel = new ConfirmOrderPriceViewModel(mData.getCollection(), mData.getCurrencySymbol());
                    }
                    getAdapter().add(mConfirmOrderPVModel);

                    // Rows are added without individual notifications, so this single notify is
                    // what makes them appear.
                    getAdapter().notifyDataChanged();

                    // Ends any pull-to-refresh that onRefresh started.
                    finishRefresh();

                    if (mConfirmOrderFVModel != null) {
                        // The footer shows the address, the grand total and the verification flag
                        // from this load. It is skipped if the footer has not been built yet.
                        mConfirmOrderFVModel.updateFooter(mData.getAddress().getAddress(), mData.getCurrencySymbol(), mData.getCollection().getGrandTotal(), mData.isVerification());
                    }
                }).compose(BindLifecycleTransformer.bindToLifecycle(this))
                .subscribe(Functions.emptyConsumer(),
                        this::handleError));
    }

    /**
     * Errors carrying one of three specific API statuses show a non-cancelable dialog and also
     * schedule an automatic exit. Every other error shows a toast posted to the main thread. In
     * all cases the error is tracked with code 3.
     */
    private void handleError(Throwable throwable) {
        throwable.printStackTrace();
        String msg = StringUtils.nullToEmpty(throwable.getMessage());
        if (throwable instanceof ApiException) {
            String status = ((ApiException) throwable).getStatus();
            if (TextUtils.equals(status, "800402") || TextUtils.equals(status, "800403") || TextUtils.equals(status, "800404")) {
                showBackToCartDialog(msg);
                scheduleDelayedFinish();
            } else {
                ThreadUtils.postToMainThread(() -> ToastUtils.showToast(msg));
            }
        } else {
            ThreadUtils.postToMainThread(() -> ToastUtils.showToast(msg));
        }

        SensorsDataTracker.trackSystemError(3, msg);
    }

    private void scheduleDelayedFinish() {
        // The page exits after 3000 ms whether or not the dialog was tapped. The delayed call
        // still passes through the isAttached check in finishCheckout.
        ThreadUtils.getMainHandler().postDelayed(this::finishCheckout, 3000);
    }

    private void showBackToCartDialog(String msg) {
        ConfirmDialog.ConfirmDialogBuilder cddb = new ConfirmDialog.ConfirmDialogBuilder(getContext());
        cddb.setMessage(msg);
        cddb.setConfirmTextRes(R.string.str_back_to_cart);
        cddb.setConfirmAction(this::finishCheckout);
        // The dialog cannot be dismissed by back or outside taps, so its confirm action, which
        // exits, is the only way out.
        cddb.setCancelable(false);
        cddb.build().show();
    }

    /**
     * The empty-data, error, header-back and successful-submit paths all leave through here, so
     * the cart refresh event is posted before the activity finishes. If the view is detached,
     * nothing happens.
     */
    private void finishCheckout() {
        if (!isAttached()) {
            return;
        }

        // Refresh shop cart anyway.
        notifyCartChanged();

        // Exit
        getViewInterface().getActivity().finish();
    }

    private ConfirmOrderAddressViewModel createAddressViewModel(ConfirmOrderDataEntity data) {
        // Forwards the address row's text to the footer's send text. Nothing is forwarded while
        // the footer does not exist.
        ConfirmOrderAddressViewModel caVModel = new ConfirmOrderAddressViewModel(data, text -> {
            if (mConfirmOrderFVModel != null) {
                mConfirmOrderFVModel.setSendText(text);
            }
        });
        return caVModel;
    }

    private ConfirmOrderFooterViewModel createFooterViewModel() {
        ConfirmOrderFooterViewModel confirmOrderFVModel = new ConfirmOrderFooterViewModel();
        // Three checks run in order: empty address, invalid address, then disabled next step. The
        // first one that fails shows its toast and stops, and submitOrder runs only when all three
        // pass.
        confirmOrderFVModel.onSendClick = () -> {
            if (mConfirmOrderAddressViewModel.isAddressEmpty()) {
                showErrorToast(R.string.str_address_empty_hint);
                return;
            }

            if (mConfirmOrderAddressViewModel.isAddressInvalid()) {
                showErrorToast(R.string.str_address_invalid_order_hint);
                return;
            }

            if (mConfirmOrderAddressViewModel.isNextDisabled()) {
                showErrorToast(R.string.str_address_not_support_gat);
                return;
            }

            submitOrder();
        };

        return confirmOrderFVModel;
    }

    private HeaderViewModel createHeaderViewModel() {
        HeaderViewModel.HeaderBuilder hvmBuilder = new HeaderViewModel.HeaderBuilder();

        HeaderItem backHeaderItem = new HeaderItem.BackHeaderItem(getViewInterface().getActivity());
        // Back goes through finishCheckout rather than a plain finish, so the cart is still
        // notified.
        backHeaderItem.setClickAction((ClickAction<View>) view -> finishCheckout());
        hvmBuilder.addLeftView(backHeaderItem);

        hvmBuilder.addHeader(new HeaderItem.DefaultHeaderItem(getString(R.string.str_confirm_order)));

        // BG
        hvmBuilder.setBackground(R.color.white);

        return hvmBuilder.build();
    }

    /**
     * The ABOVE rule is removed so the content is no longer laid out above a sibling. The fixed
     * bottom margin reserves room instead. This cast requires the content view's parent to be a
     * RelativeLayout.
     */
    private void adjustFooterLayout() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getContentView().getLayoutParams();
        params.removeRule(RelativeLayout.ABOVE);
        params.bottomMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.dp_60);
        getContentView().setLayoutParams(params);
    }

    /**
     * Applies coupon-use events tagged "rx_event_order_use_coupon". The price row takes the whole
     * event, and the footer is set to the event's grand total with the currency symbol from the
     * last load. These events do not change mCouponCode or mCouponId. Errors are only logged.
     */
    private void observeCouponUse() {
        addDisposable(RxBus.getInstance().toObservable(OrderCouponUseEntity.class, "rx_event_order_use_coupon")
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxHttpTransformer.create())
                .doOnNext(orderCouponUseEntity -> {
                    if (mConfirmOrderPVModel != null) {
                        mConfirmOrderPVModel.applyCoupon(orderCouponUseEntity);
                    }

                    if (mConfirmOrderFVModel != null) {
                        mConfirmOrderFVModel.setShape(mCurrencySymbol, orderCouponUseEntity.getGrandTotal());
                    }
                })
                .compose(BindLifecycleTransformer.bindToLifecycle(this))
                .subscribe(Functions.emptyConsumer(),
                        RxErrorHandler.logError(ConfirmOrderViewModel.class.getSimpleName() + "_initUseCouponObservable_")));
    }

    /**
     * Submits the address row's address id with the current coupon code and id. The loading dialog
     * appears on subscribe. Because doFinally dismisses it, the dialog also closes on error or
     * disposal. Failures are tracked with code 4 and then logged.
     */
    private void submitOrder() {
        addDisposable(
                OrderApi.getInstance().submitOrder2(mConfirmOrderAddressViewModel.getAddressId(), mCouponCode, mCouponId)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> LoadingDialogManager.showMessageById(getContext(), R.string.str_loading))
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(HttpResult::getResult)
                        .compose(RxHttpTransformer.create())
                        .doOnNext(submitOrderEntity -> {
                            // The flag is set before finishCheckout runs, so notifyCartChanged
                            // posts the submit event instead of the plain refresh event.
                            mOrderPlaced = true;
                            LoadingDialogManager.dismiss();
                            ToastUtils.showToast(R.string.str_submit_success);
                            // Tracking runs before the page finishes because it reads mData and
                            // the address row.
                            trackOrderCreated(submitOrderEntity.getOrderNum());
                            trackOrderProducts(submitOrderEntity.getOrderNum());
                            // Opens the checkout screen for the new order number and then closes
                            // this page.
                            CheckoutActivity.start(getContext(), submitOrderEntity.getOrderNum());
                            finishCheckout();
                        })
                        .doOnError(throwable -> SensorsDataTracker.trackSystemError(4, throwable.getMessage()))
                        .doFinally(LoadingDialogManager::dismiss)
                        .subscribe(Functions.emptyConsumer(),
                                RxErrorHandler.logError(ConfirmOrderViewModel.class.getSimpleName() + "_submitOrder_")));
    }

    private CouponSelectViewModel createCouponViewModel(int availableNum) {
        CouponSelectViewModel couponSelectViewModel = new CouponSelectViewModel();
        couponSelectViewModel.setAvailableCouponNum(availableNum);
        // The latest selection replaces the coupon fields, so the next submit uses it.
        couponSelectViewModel.setCouponChangeListener((couponCode, couponId) -> {
            mCouponCode = couponCode;
            mCouponId = couponId;
        });
        return couponSelectViewModel;
    }

    /**
     * Shows the message as a toast and tracks it as an error with code 4.
     */
    private void showErrorToast(int resId) {
        String msg = getString(resId);
        ToastUtils.showToast(msg);
        SensorsDataTracker.trackSystemError(4, msg);
    }

    /**
     * Only notifies the cart. The back press itself is left to the caller, so this page does not
     * finish the activity here.
     */
    public void handleBackPressed() {
        notifyCartChanged();
    }

    /**
     * 通知购物车刷新
     */
    public void notifyCartChanged() {
        if (mOrderPlaced) {
            // The payload is an empty string; subscribers tell the events apart by tag only.
            RxBus.getInstance().post("", "rx_event_submit_order");
        } else {
            RxBus.getInstance().post("", "rx_event_refresh_shop_cart");
        }
    }


    @Override
    public void bindRootView(View root) {
        // Runs first so the content leaves space for the footer before any rows are added.
        adjustFooterLayout();

        // Refresh and load-more are both disabled; the list is rebuilt only by loadConfirmOrder.
        setRefreshEnabled(false);
        setLoadMoreEnabled(false);

        // Observe
        loadConfirmOrder();
        observeCouponUse();
    }

    /**
     * The footer is raised with translationZ 2 so that it draws above the list content.
     */
    @Override
    public void initFooter(@NotNull ViewGroup footer) {
        super.initFooter(footer);
        mConfirmOrderFVModel = createFooterViewModel();
        footer.setTranslationZ(2.0f);
        ViewModelBinder.bind(footer, this, mConfirmOrderFVModel);
    }

    @Override
    public void initHeader(@NotNull ViewGroup header) {
        super.initHeader(header);
        ViewModelBinder.bind(header, this, createHeaderViewModel());
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        // Reuses the same load path. Because that path clears the adapter, a refresh replaces the
        // rows.
        super.onRefresh(refreshLayout);
        loadConfirmOrder();
    }

    // Sensors
    private void trackOrderCreated(String orderId) {
        if (mData == null) {
            return;
        }

        try {
            JSONObject orderJSONObject = new JSONObject();
            orderJSONObject.put("order_id", orderId);

            int productQty = 0;
            int productKindCount = 0;

            List<ConfirmOrderStoreEntity> cart = mData.getCart();
            for (ConfirmOrderStoreEntity store : cart) {
                List<ShopCartItemEntity> items = store.getItems();
                productKindCount += items.size();
                for (ShopCartItemEntity item : items) {
                    productQty += item.getQty();
                }
            }

            orderJSONObject.put("product_qty", productQty);

            orderJSONObject.put("item_count", productKindCount);

            orderJSONObject.put("currency_code", mData.getCurrencySymbol());

            ConfirmOrderCollectionEntity collection = mData.getCollection();
            orderJSONObject.put("subtotal", NumberUtils.toFormattedString(collection.getSubTotal()));
            orderJSONObject.put("tax_amount", NumberUtils.toFormattedString(collection.getTaxAmount()));
            orderJSONObject.put("shipping_amount", NumberUtils.toFormattedString(collection.getShippingAmount()));
            orderJSONObject.put("discount_amount", NumberUtils.toFormattedString(collection.getDiscountAmount()));
            orderJSONObject.put("grandtotal", NumberUtils.toFormattedString(collection.getGrandTotal()));
            orderJSONObject.put("subtotal_cny", NumberUtils.toFormattedString(collection.getSubTotalCny()));
            orderJSONObject.put("tax_amount_cny", NumberUtils.toFormattedString(collection.getTaxAmountCny()));
            orderJSONObject.put("shipping_amount_cny", NumberUtils.toFormattedString(collection.getShippingAmountCny()));
            orderJSONObject.put("discount_amount_cny", NumberUtils.toFormattedString(collection.getDiscountAmountCny()));
            orderJSONObject.put("grandtotal_cny", NumberUtils.toFormattedString(collection.getGrandTotalCny()));

            ConfirmOrderAddressEntity address = mConfirmOrderAddressViewModel.getSelectedAddress();
            if (address != null) {
                orderJSONObject.put("receive_region", address.getRegion());
                orderJSONObject.put("receive_city", address.getCity());
                orderJSONObject.put("receive_county", address.getCounty());
                orderJSONObject.put("receive_postcode", address.getPostCode());
            }

            SensorsDataTracker.trackViewGenerateOrderPage(orderJSONObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one event per cart item, each carrying the order id, quantity, product id, final
     * prices, optional address fields and search attribution. Exceptions are caught and printed,
     * as in trackOrderCreated.
     */
    private void trackOrderProducts(String orderId) {
        if (mData == null) {
            return;
        }

        try {
            List<ConfirmOrderStoreEntity> list = mData.getCart();

            for (ConfirmOrderStoreEntity store : list) {
                for (ShopCartItemEntity item : store.getItems()) {

                    int productQty = item.getQty();

                    JSONObject orderItemObj = new JSONObject();

                    orderItemObj.put("order_id", orderId);

                    orderItemObj.put("product_qty", productQty);
                    SensorsDataProductPropertyTable property = SensorsProductPropertyCache.getInstance().getByProductId(item.getProductId());
                    if (property == null) {
                        // When the cache has no entry for the product, a fresh table object
                        // supplies the default from_search value instead of a null.
                        property = new SensorsDataProductPropertyTable();
                    }
                    orderItemObj.put("from_search", property.fromSearch);
                    // The search fields are added only for products marked as coming from search.
                    if (property.fromSearch) {
                        orderItemObj.put("search_keyword", property.searchKeyword);
                        orderItemObj.put("search_page_num", property.searchPageNum);
                        orderItemObj.put("search_result_num", property.searchResultNum);
                        orderItemObj.put("is_first_search", property.isFirstSearch);
                        orderItemObj.put("search_filter", property.searchFilter);
                    }

                    orderItemObj.put("product_id", item.getProductId());

                    orderItemObj.put("currency_code", mData.getCurrencySymbol());
                    orderItemObj.put("product_price", NumberUtils.toFormattedString(item.getFinalPrice()));
                    orderItemObj.put("product_price_cny", NumberUtils.toFormattedString(item.getFinalPriceCny()));

                    ConfirmOrderAddressEntity address = mConfirmOrderAddressViewModel.getSelectedAddress();
                    if (address != null) {
                        orderItemObj.put("receive_region", address.getRegion());
                        orderItemObj.put("receive_city", address.getCity());
                        orderItemObj.put("receive_county", address.getCounty());
                        orderItemObj.put("receive_postcode", address.getPostCode());
                    }

                    SensorsDataTracker.trackViewGenerateOrderItem(orderItemObj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
