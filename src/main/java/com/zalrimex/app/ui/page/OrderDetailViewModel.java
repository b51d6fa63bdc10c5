/*
 * Shows the detail page for one order, whose number is given at construction. bindRootView binds
 * the toolbar, a loading view and a retryable network-error view, then calls loadOrder. loadOrder
 * fetches the order, stores it in order and adds one product row per order line to the footer
 * layout, then starts the payment countdown. While the order status is "pending", the countdown
 * ticks each second, lowers the order's remaining payment seconds and rewrites payHint. canPay
 * reads both the status and payHint. loading and loadFailed switch between the loading, error and
 * content states, and the other getters format order fields for the layout.
 */
package com.zalrimex.app.ui.page;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalrimex.app.api.client.OrderApi;
import com.zalrimex.app.binding.ContentBaseBinding2;
import com.zalrimex.app.entity.OrderEntity;
import com.zalrimex.app.helper.SpannableTextHelper;
import com.zalrimex.app.helper.TimeFormatter;
import com.zalrimex.app.viewmodel.item.OrderProductViewModel;
import com.zalrimex.app.view.activity.CheckoutActivity;
import com.zalrimex.app.view.activity.LogisticsActivity;
import com.zalrimex.app.viewmodel.view.NetworkErrorViewModel;
import com.zalrimex.app.ui.dialog.BottomDialog;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.utils.functions.Action0;
import io.pritatec.utils.functions.ClickAction;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.common.HeaderItem;
import io.pritatec.viewmodel.common.HeaderViewModel;
import io.pritatec.viewmodel.common.state.LoadingViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.binaryfork.spanny.Spanny;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderDetailViewModel extends BaseViewModel<ViewInterface<ContentBaseBinding2>> {
    /**
     * Set only at construction and used for the request and the checkout and logistics pages,
     * while copyOrderNumber copies the number from the loaded order instead.
     */
    private String orderNumber;
    public ObservableField<OrderEntity> order = new ObservableField<>();
    public ObservableField<String> payHint = new ObservableField<>();
    public ObservableBoolean loading = new ObservableBoolean(true);
    public ObservableBoolean loadFailed = new ObservableBoolean();
    public String placeholder = "-";
    /**
     * Current payment-countdown subscription; null until a pending order has loaded.
     */
    private Disposable countdown;

    private void startCountdown() {
        // Disposing a running timer first keeps a reload from leaving two timers lowering the same
        // order's remaining time.
        if (this.countdown != null && !this.countdown.isDisposed()) this.countdown.dispose();

        // A missing order or any other status gets no timer, and payHint keeps whatever text it
        // last had.
        if (order.get() != null && "pending".equals(order.get().getStatus())) {
            // interval(0, 1, SECONDS) emits at once and then every second; the subscription ends
            // with this view model's lifecycle and is also registered through addDisposable.
            this.countdown = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .compose(BindLifecycleTransformer.bindToLifecycle(this))
                    .subscribe(aLong -> {
                        // The first tick fires immediately, so the shown time starts one second
                        // below the server value: a remaining time of 120 shows 119 at once, then
                        // 118 a second later.
                        int remainingSeconds = order.get().getPaymentTimeRemaining() - 1;
                        if (remainingSeconds > 0) {
                            order.get().setPaymentTimeRemaining(remainingSeconds);
                            payHint.set(getFormattedString(R.string.str_go_to_pay, new Object[]{TimeFormatter.formatDuration(remainingSeconds)}));
                            notifyPropertyChanged(6);
                        } else {
                            payHint.set("");
                            notifyPropertyChanged(6);
                            if (this.countdown != null && !this.countdown.isDisposed()) this.countdown.dispose();
                        }
                    }, throwable -> {
                        // An error only logs and stops the timer, leaving the hint at its last
                        // text.
                        throwable.printStackTrace();
                        if (this.countdown != null && !this.countdown.isDisposed()) this.countdown.dispose();
                    });
            addDisposable(this.countdown);
        }
    }

    private OrderDetailViewModel() {
    }

    public OrderDetailViewModel(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_order_detail;
    }

    /**
     * Binds the toolbar, loading and error views once; later reloads go through the error view's
     * retry action, not through this method.
     */
    private void bindViews() {
        ViewModelBinder.bind(getViewInterface().getBinding().headerBinding, this, buildToolbar());
        ViewModelBinder.bind(getViewInterface().getBinding().contentContainer, this, new LoadingViewModel());
        NetworkErrorViewModel viewModel = new NetworkErrorViewModel();
        viewModel.setRetryAction(new Action0() {
            @Override
            public void call() {
                // Setting loading back to true before reloading brings the loading state back
                // while the new request runs.
                loading.set(true);
                loadOrder();
            }
        });
        ViewModelBinder.bind(getViewInterface().getBinding().placeholderView, this, viewModel);
    }

    private void loadOrder() {
        addDisposable(OrderApi.getInstance().loadOrderDetail(orderNumber)
                .compose(BindLifecycleTransformer.bindToLifecycle(this))
                .subscribe(orderEntityHttpResult -> {
                    // Clearing the footer first makes a retry replace the product rows instead of
                    // adding a second set.
                    getViewInterface().getBinding().footerLayout.removeAllViews();
                    // A null result still takes the success path: the previous order stays, the
                    // footer stays empty and the loaded state is shown.
                    if (orderEntityHttpResult.getResult() != null) {
                        order.set(orderEntityHttpResult.getResult());
                        List<OrderEntity.Item> items = order.get().getItems();
                        if (items != null) {
                            for (OrderEntity.Item item : items) {
                                ViewModelBinder.bind(getViewInterface().getBinding().footerLayout, OrderDetailViewModel.this, new OrderProductViewModel(item, order.get().getCurrencySymbol(), true));
                            }
                        }
                    }

                    // Runs after order is set so the countdown sees the new status and remaining
                    // time.
                    startCountdown();
                    loading.set(false);
                    loadFailed.set(false);
                    // notifyChange refreshes every bound getter, including canPay, getTaxLabel and
                    // hasLastTrack, which all read order.
                    notifyChange();
                }, throwable -> {
                    // On failure, order and the footer rows are left as they were and only the
                    // state flags change.
                    throwable.printStackTrace();
                    loadFailed.set(true);
                    loading.set(false);
                }));
    }

    /**
     * Header with a title, a back item for the hosting activity, and a more icon that opens a
     * BottomDialog.
     */
    private HeaderViewModel buildToolbar() {
        HeaderViewModel.HeaderBuilder builder = new HeaderViewModel.HeaderBuilder();

        // title
        HeaderItem.DefaultHeaderItem title = new HeaderItem.DefaultHeaderItem(getString(R.string.str_order_detail));
        builder.setTitle(title);

        // back
        HeaderItem.BackHeaderItem left = new HeaderItem.BackHeaderItem(getViewInterface().getActivity());
        builder.setLeft(left);

        HeaderItem rightItem = new HeaderItem();
        rightItem.setIcon(R.drawable.ic_more);
        rightItem.setIconTint(R.color.color_333333);
        rightItem.setWidth(getDimensionSize(R.dimen.dp_22));
        rightItem.setHeight(getDimensionSize(R.dimen.dp_22));
        rightItem.setMarginRight(getDimensionSize(R.dimen.dp_12));
        rightItem.setOnClickAction(new ClickAction<View>() {
            @Override
            public void call(View bean) {
                BottomDialog bottomDialog = new BottomDialog(getContext());
                bottomDialog.show();
            }
        });
        builder.setRight(rightItem);

        return builder.build();
    }

    public void copyOrderNumber() {
        // Does nothing until an order has loaded.
        if (order.get() != null) {
            ClipboardManager cm = (ClipboardManager) getViewInterface().getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("orderNumber", order.get().getOrderNumber()));
            ToastUtils.showToast(R.string.str_order_number_copied);
        }
    }

    public void openCheckout() {
        CheckoutActivity.start(getContext(), orderNumber);
    }

    public void openLogistics() {
        LogisticsActivity.start(getContext(), orderNumber);
    }

    @Bindable
    public boolean canPay() {
        // Payable only while the order is pending and payHint still has text; once the countdown
        // clears the hint, this returns false.
        return order.get() != null && StringUtils.equalsNonBlank("pending", order.get().getStatus()) && StringUtils.noneBlank(payHint.get());
    }

    public String getPostCodeText() {
        if (order.get() != null)
            return getFormattedString(R.string.str_post_code_colon, new Object[]{order.get().getPostcode()});
        else
            return "";
    }

    public Spanny getTaxLabel() {
        Spanny text = new Spanny();
        if (order.get() != null) {
            // Tax types 1 and 3 show the tax amount with the order's currency symbol, and type 0
            // shows a fixed label; any other type, or no order, gives empty text.
            switch (order.get().getTaxType()) {
                case 0:
                    text.append("(商家承担)");
                    break;
                case 1:
                case 3:
                    text = SpannableTextHelper.buildSpannedText(order.get().getTaxAmount(), order.get().getCurrencySymbol());
                    break;
            }
        }

        return text;
    }

    @Bindable
    public boolean hasLastTrack() {
        if (order.get() != null) return StringUtils.noneBlank(order.get().getLastTrackDesc());
        return false;
    }

    @Override
    public void bindRootView(View rootView) {
        // Views are bound before the first request, so the loading view is in place while it runs.
        bindViews();
        loadOrder();
    }
}
