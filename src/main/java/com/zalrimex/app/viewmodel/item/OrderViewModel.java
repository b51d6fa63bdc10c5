/*
 * Drives one order card in an order list: it renders each order item as a nested
 * OrderProductViewModel, exposes bindable flags that decide which actions the layout shows, and
 * opens cancel, pay, detail and logistics actions. For pending orders bindRootView starts a
 * one-second countdown that lowers the order's remaining payment seconds in place and rewrites
 * payText, and once that text is cleared isPayable turns false. Cancelling passes through a
 * confirm dialog and a loading dialog before the API call. Timer and network subscriptions are
 * bound to this view model's lifecycle and registered through addDisposable2.
 */
package com.zalrimex.app.viewmodel.item;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.zalrimex.app.api.client.OrderApi;
import com.zalrimex.app.binding.ListBaseBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.OrderEntity;
import com.zalrimex.app.helper.TimeFormatter;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.ui.dialog.ConfirmDialog;
import com.zalrimex.app.view.activity.CheckoutActivity;
import com.zalrimex.app.view.activity.LogisticsActivity;
import com.zalrimex.app.view.activity.OrderDetailActivity;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.helper.LoadingDialogManager;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class OrderViewModel extends BaseViewModel<BindingHolder<ListBaseBinding>> {

    public ObservableField<OrderEntity> order = new ObservableField<>();

    /**
     * Null until the first tick and empty once time runs out; isPayable requires it to be
     * non-blank.
     */
    public ObservableField<String> payText = new ObservableField<>();

    /**
     * Only one countdown runs at a time: refreshCountdown disposes the previous one before
     * starting another.
     */
    private Disposable countdownDisposable;

    /**
     * Both drawables are built during construction from resources and the current theme; they
     * share the dp_0_5 and dp_15 sizes and differ only in their two colors.
     */
    public Drawable whiteBackground = DrawableFactory.createRoundPressDrawable(
            getColor2(R.color.white),
            getColor2(R.color.color_aaaaaa),
            getDimensionSize(R.dimen.dp_0_5),
            getDimensionSize(R.dimen.dp_15));
    public Drawable tagBackground = DrawableFactory.createRoundPressDrawable(
            ThemeCache.getInstance().getHighlightColor(),
            getColor2(R.color.transparent),
            getDimensionSize(R.dimen.dp_0_5),
            getDimensionSize(R.dimen.dp_15));

    private OrderViewModel() {
        super();
    }

    public OrderViewModel(OrderEntity order) {
        super();
        this.order.set(order);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_order;
    }

    /**
     * Called on each bind; disposing first keeps a rebound card from running two timers that both
     * decrement the same order.
     */
    private void refreshCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        if (order.get() == null) return;

        // Only pending orders count down; for any other status payText stays as it was.
        if (!"pending".equals(order.get().getStatus())) return;
        // interval(0, 1s) emits at once, so the first tick already subtracts a second: 90
        // remaining becomes 89, and formatDuration(89) shows right after binding.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(BindLifecycleTransformer.create(this))
                .subscribe(n -> {
                        int newSeconds = order.get().getPaymentTimeRemaining() - 1;
                        // The new value is written back to the entity, so a later bind continues
                        // from it; at 1 the next value is 0, which fails this check, and the else
                        // branch clears the text and stops the timer.
                        if (newSeconds > 0) {
                            order.get().setPaymentTimeRemaining(newSeconds);
                            payText.set(getFormattedString(R.string.str_go_to_pay, TimeFormatter.formatDuration(newSeconds)));
                            // generated data binding property id
                            notifyPropertyChanged(6);
                        } else {
                            payText.set("");
                            notifyPropertyChanged(6);
                            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                                countdownDisposable.dispose();
                            }
                        }
                    }, e -> {
                        e.printStackTrace();
                        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                            countdownDisposable.dispose();
                        }
                    }
                );
        // Registered so the timer is also disposed with this view model.
        addDisposable2(countdownDisposable);
    }

    public void showCancelDialog() {
        ConfirmDialog.ConfirmDialogBuilder d = new ConfirmDialog.ConfirmDialogBuilder(getContext());
        d.setMessageRes(R.string.str_cancel_order_confirm_hint);
        d.setConfirmTextRes(R.string.str_confirm);
        // Runs only after the user confirms; the loading dialog stays up until the request
        // succeeds or fails.
        d.setConfirmAction(() -> {
                LoadingDialogManager.instance.showMessageById(getContext(), R.string.loading);
                Disposable disposable = OrderApi.getInstance().cancelOrder2(order.get().getOrderNumber())
                                .compose(BindLifecycleTransformer.create(OrderViewModel.this))
                                .subscribe(n -> {
                                    // The status is changed locally rather than reloaded, and
                                    // notifyChange re-evaluates every bindable getter, so
                                    // isCancelable and isPendingPayment now return false.
                                    order.get().setStatus("canceled");
                                    notifyChange();
                                    LoadingDialogManager.instance.dismiss();
                                    ToastUtils.showToast(R.string.str_cancel_order_succeed);
                                }, e -> {
                                            // On failure only the loading dialog closes; status
                                            // and UI stay unchanged and no message is shown.
                                            e.printStackTrace();
                                            LoadingDialogManager.instance.dismiss();
                                        }
                                )
                        ;
                OrderViewModel.this.addDisposable2(disposable);
            });
        d.setCancelTextRes(R.string.str_let_me_think);
        d.setCancelable(true);
        d.build().show();
    }

    /**
     * A null order is not cancelable; every status except processing and canceled is.
     */
    @Bindable
    public boolean isCancelable() {
        return order.get() != null
                && !StringUtils.equalsNonBlank("processing", order.get().getStatus())
                && !StringUtils.equalsNonBlank("canceled", order.get().getStatus())
        ;
    }

    @Bindable
    public boolean isPendingPayment() {
        if (order.get() != null) {
            return StringUtils.equalsNonBlank("pending", order.get().getStatus());
        } else {
            return false;
        }
    }

    /**
     * Pending alone is not enough: payText must also be non-blank, which the countdown keeps true
     * only while time remains.
     */
    @Bindable
    public boolean isPayable() {
        return order.get() != null
                && StringUtils.equalsNonBlank("pending", order.get().getStatus())
                && StringUtils.noneBlank(payText.get());
    }

    /**
     * Logistics is offered only for the shipments and complete statuses.
     */
    @Bindable
    public boolean isLogisticsAvailable() {
        if (order.get() != null) {
            String status = order.get().getStatus();
            return StringUtils.equalsNonBlank(status, "shipments")
                    || StringUtils.equalsNonBlank(status, "complete");
        }
        return false;
    }

    public void openOrderDetail() {
        OrderDetailActivity.start(getContext(), order.get().getOrderNumber());
    }

    public void openCheckout() {
        if (order.get() != null) {
            CheckoutActivity.start(getContext(), order.get().getOrderNumber());
        }
    }

    public void openLogistics() {
        if (order.get() != null) {
            LogisticsActivity.start(getContext(), order.get().getOrderNumber());
        }
    }


    @Override
    public void bindRootView(View view) {
        // Cleared first so a reused card does not stack product rows; each row gets the order's
        // currency symbol as its price label.
        getViewInterface().getBinding().listLayout.removeAllViews();
        for (OrderEntity.Item item : order.get().getItems()) {
            ViewModelBinder.bind(getViewInterface().getBinding().listLayout, this, new OrderProductViewModel(item, order.get().getCurrencySymbol()));
        }
        refreshCountdown();
    }

}
