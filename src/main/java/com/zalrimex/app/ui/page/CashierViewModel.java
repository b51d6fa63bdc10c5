/*
 * Runs the cashier page for one order. It loads payment methods into toolbar rows, tracks the
 * selected row, fetches payment parameters and launches the matching channel, then confirms the
 * outcome by server polling and a confirm dialog. bindRootView must run first because it creates
 * loadingViewModel; it then calls loadPaymentMethods. startPayment and launchPayment follow a user
 * choice, and results come back through paymentHandler or onActivityResult. handlePayError turns
 * server ApiException statuses into navigation to the order list, order detail or checkout success
 * page.
 */
package com.zalrimex.app.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alipay.sdk.app.PayTask;
import com.ixlelio.sdk.AllPayEngine;
import com.google.gson.JsonObject;
import com.zalrimex.app.binding.ToolbarBinding;
import com.zalrimex.app.entity.AlipayResultEntity;
import com.zalrimex.app.entity.CashierEntity;
import com.zalrimex.app.entity.PaymentParamsEntity;
import com.zalrimex.app.helper.NumberChecks;
import com.zalrimex.app.api2.PaymentApi;
import com.zalrimex.app.sensorsdata.SensorsDataTracker;
import com.zalrimex.app.viewmodel.item.PaymentMethodViewModel;
import com.zalrimex.app.view.activity.CheckoutSuccessActivity;
import com.zalrimex.app.view.activity.OrderDetailActivity;
import com.zalrimex.app.view.activity.OrderListActivity;
import com.zalrimex.app.view.activity.WebViewActivity;
import com.zalrimex.app.viewmodel.view.LoadingStateViewModel;
import com.zalrimex.app.ui.dialog.ConfirmDialog;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.http.error.exception.ApiException;
import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.bus.RxBus;
import io.pritatec.utils.ActivityUtils;
import io.pritatec.utils.functions.Action0;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.utils.util.json.GsonUtil;
import io.pritatec.viewmodel.common.HeaderItem;
import io.pritatec.viewmodel.common.HeaderViewModel;
import io.pritatec.viewmodel.common.base.BaseWebViewModel;
import io.pritatec.viewmodel.helper.LoadingDialogManager;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CashierViewModel extends BaseViewModel<ViewInterface<ToolbarBinding>> {
    /**
     * Only showPayConfirmDialog stores its dialog here; showUnpaidDialog dismisses it but keeps no
     * reference to the dialog it shows.
     */
    private ConfirmDialog payDialog;
    /**
     * Null until bindRootView runs.
     */
    private LoadingStateViewModel loadingViewModel;
    /**
     * One row view model per payment method in the last cashier response, in server order;
     * selectedIndex and each PaymentMethodClickListener index are positions in this list.
     */
    private List<PaymentMethodViewModel> paymentMethodItems = new ArrayList<>();

    /**
     * Latest cashier response; startCountdown lowers its countdown seconds in place and calls
     * notifyChange so bindings redraw.
     */
    public ObservableField<CashierEntity> cashier = new ObservableField<>();
    /**
     * Reset to false on every reload and flipped by toggleExpanded.
     */
    public ObservableBoolean expanded = new ObservableBoolean();
    /**
     * True when at least one method in the last response has a positive isHide flag.
     */
    public ObservableBoolean hasHiddenMethods = new ObservableBoolean();

    /**
     * Both subscriptions are kept so a new countdown or poll can dispose the previous one; they
     * are also registered through addDisposable2.
     */
    private Disposable countdownDisposable;
    private Disposable pollingDisposable;

    private String orderNo;
    /**
     * -1 means nothing is selected; startPayment rejects any value outside 0 to size-1.
     */
    private int selectedIndex = -1;

    private CashierViewModel() {
    }

    public CashierViewModel(String orderNo) {
        this.orderNo = orderNo;
    }

    // 定义支付消息处理器
    private Handler paymentHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Message 1 is sent only by the alipay branch of launchPayment, with the Map
                    // from PayTask.payV2 as obj. The confirm dialog below is shown for every
                    // result, while polling starts only for the three listed statuses.
                    AlipayResultEntity paymentResult = new AlipayResultEntity((Map<String, String>) msg.obj);
                    String payResult = paymentResult.getResult();
                    String resultStatus = paymentResult.getResultStatus();

                    // resultStatus 为9000, 8000, 6004时轮询支付结果
                    if (StringUtils.equalsNonBlank(resultStatus, "9000")
                            || StringUtils.equalsNonBlank(resultStatus, "8000")
                            || StringUtils.equalsNonBlank(resultStatus, "6004")) {
                        // 启动轮询检查支付结果
                        restartPolling();
                    }

                    // 弹框，确认支付结果
                    showPayConfirmDialog();
                    break;
            }
        }
    };


    /**
     * 创建Toolbar上的支付方式文本
     *
     * @return HeaderViewModel
     */
    private HeaderViewModel buildPaymentMethodDialog() {
        // Builds the toolbar header with a title string and a back item tied to the current
        // activity; no dialog is created despite the method name.
        HeaderViewModel.HeaderBuilder builder = new HeaderViewModel.HeaderBuilder();
        builder.addHeader(new HeaderItem.DefaultHeaderItem(getString2(R.string.str_select_payment_method)));
        builder.addLeftView(new HeaderItem.BackHeaderItem(getViewInterface().getActivity()));
        return builder.build();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent returns before any dialog is shown.
        if (data == null) {
            return;
        }

        String resultJson;
        JsonObject resultObj;
        String state;
        String errorDetail;
        // Only requestCode 100 paired with resultCode 200 is handled. Inside, success or query
        // restarts polling, and any other state toasts errorDetail unless it is blank or equals
        // the user-cancel text.
        if (requestCode == 100 && resultCode == 200) {
            try {
                // Any exception from reading or parsing the pay_result JSON is caught below, so
                // the confirm dialog is still shown afterwards.
                resultJson = data.getExtras().getString("pay_result");
                resultObj = GsonUtil.fromJson(resultJson, JsonObject.class);
                state = resultObj.get("state").getAsString();
                if (StringUtils.equalsNonBlank(state, "success") || StringUtils.equalsNonBlank(state, "query")) {
                    restartPolling();
                } else {
                    errorDetail = resultObj.get("errorDetail").getAsString();
                    if (StringUtils.noneBlank(errorDetail) && !StringUtils.equalsNonBlank(errorDetail, "user cancel operation")) {
                        ToastUtils.showToast(errorDetail);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            showPayConfirmDialog();
        }
    }

    /**
     * Replaces any previous dialog with a two-button prompt. Confirm stops polling and asks the
     * server once with count 1, and cancel reloads the payment methods. Failures while building or
     * showing the dialog are only logged.
     */
    private void showPayConfirmDialog() {
        try {
            if (payDialog != null) {
                payDialog.dismiss();
            }

            ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(getContext());
            builder.setMessageRes(R.string.str_confirm_payment_hint);
            builder.setConfirmTextRes(R.string.str_pay_finished);
            builder.setConfirmAction(new Action() {
                @Override
                public void run() throws Exception {
                    // Polling is cancelled first, so only the explicit check below handles this
                    // confirmation.
                    cancelPolling();

                    checkPaymentStatus(1);
                }
            });

            builder.setCancelTextRes(R.string.str_pay_again);
            builder.setCancelAction(new Action() {
                @Override
                public void run() throws Exception {
                    loadPaymentMethods();
                }
            });

            payDialog = builder.build();
            payDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-cancelable prompt whose confirm action reloads the payment methods.
     */
    private void showUnpaidDialog() {
        if (payDialog != null) {
            payDialog.dismiss();
        }

        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(getContext());
        builder.setMessageRes(R.string.str_order_not_paid_hint);
        builder.setConfirmTextRes(R.string.str_confirm);
        builder.setConfirmAction(new Action() {
            @Override
            public void run() throws Exception {
                loadPaymentMethods();
            }
        });
        builder.setCancelable(false);
        builder.build().show();
    }

    /**
     * 获取支付参数
     */
    public void startPayment() {
        // Rejects -1 and any index past the current list, for example 3 when three methods (0 to
        // 2) are loaded.
        if (this.selectedIndex < 0 || this.selectedIndex >= paymentMethodItems.size()) {
            ToastUtils.showToast(getString2(R.string.str_payment_method_not_chose_hint));
            return;
        }

        CashierEntity.PaymentMethod paymentMethod = paymentMethodItems.get(selectedIndex).getPaymentMethod();

        // doFinally dismisses the loading dialog on success, error or disposal alike.
        LoadingDialogManager.instance.showLoading(getContext());
        // On success the result is cast to PaymentParamsEntity and its params string goes to
        // launchPayment with the method's orgCode. Errors are logged and tracked with code 5, but
        // nothing is shown to the user.
        addDisposable2(PaymentApi.getInstance().getPaymentParams2(orderNo, paymentMethod.getOrgCode(), paymentMethod.getMethodCode())
                .compose(BindLifecycleTransformer.bindToLifecycle(this))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        LoadingDialogManager.instance.dismiss();
                    }
                })
                .subscribe(paramHttpResult -> launchPayment(paymentMethod.getOrgCode(), ((PaymentParamsEntity) paramHttpResult.getResult()).getParams()),
                        throwable -> {
                            throwable.printStackTrace();

                            SensorsDataTracker.trackSystemError(5, throwable.getMessage());
                        }));
    }

    /**
     * Picks the channel by orgCode. allpay calls AllPayEngine.pay on the current activity. alipay
     * runs PayTask.payV2 on a new thread and posts message 1 to paymentHandler. epayments opens
     * params as a URL in WebViewActivity. Any other orgCode does nothing, and a null orgCode
     * throws from the string switch.
     */
    private void launchPayment(String orgCode, String params) {
        switch (orgCode) {
            case "allpay":
                AllPayEngine.pay(ActivityUtils.getCurrentActivity(), params, true);
                break;
            case "alipay":
                final Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(ActivityUtils.getCurrentActivity());

                        // 调用支付接口，获取支付结果, 不要在主线程内调用
                        Map<String, String> result = alipay.payV2(params, true);

                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        paymentHandler.sendMessage(msg);
                    }
                };
                // 必须异步支付调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
            case "epayments":
                WebViewActivity.start(getContext(), "", params, BaseWebViewModel.WebContentType.URL);
                break;
        }
    }

    /**
     * 检查支付状态
     */
    private void checkPaymentStatus(int count) {
        // Sends repay2 with the given count. A successful response calls startPayment again with
        // the current selection. An ApiException goes to handlePayError in non-polling mode, so
        // 130020106 shows the unpaid dialog, and any other error is toasted.
        LoadingDialogManager.instance.showLoading(getContext());
        addDisposable2(
                PaymentApi.getInstance().repay2(orderNo, count).compose(BindLifecycleTransformer.bindToLifecycle(this))
                        .doFinally(new Action() {
                            @Override
                            public void run() throws Exception {
                                LoadingDialogManager.instance.dismiss();
                            }
                        })
                        .subscribe(result -> startPayment(), throwable -> {
                            throwable.printStackTrace();
                            if (throwable instanceof ApiException) {
                                handlePayError((ApiException) throwable, false);
                            } else {
                                ToastUtils.showToast(StringUtils.nullToEmpty(throwable.getMessage()));
                            }
                        }));
    }

    /**
     * Every reload calls this, so any running countdown is disposed first. The interval ticks
     * immediately and then once a second, and each tick lowers the cashier's countdown by one.
     */
    private void startCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }

        countdownDisposable = io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS).compose(BindLifecycleTransformer.bindToLifecycle(this)).subscribe(aLong -> {
            int countDownSeconds = cashier.get().getCountDownSeconds() - 1;
            cashier.get().setCountDownSeconds(countDownSeconds);
            cashier.notifyChange();

            // Example: starting from 3, the ticks at 0 s, 1 s and 2 s set 2, 1 and 0, and the tick
            // that reaches 0 disposes the interval.
            if (countDownSeconds <= 0) {
                // 取消支付等待时间倒数任务
                if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                    countdownDisposable.dispose();
                }
            }
        }, RxErrorHandler.errorConsumer());
        addDisposable2(countdownDisposable);
    }

    private void restartPolling() {
        // Disposes the current poll before starting a new chain from count 0, so each call resets
        // the budget of 25 requests.
        cancelPolling();
        pollPaymentResult(0);
    }

    private void cancelPolling() {
        // 取消支付结果轮询任务
        if (pollingDisposable != null && !pollingDisposable.isDisposed()) {
            pollingDisposable.dispose();
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_checkout;
    }

    /**
     * 检查支付结果
     */
    private void pollPaymentResult(final int count) {
        // Counts 0 through 24 each send one request, so a chain started at 0 makes at most 25
        // checkPaymentStatus2 calls.
        if (count > 24) {
            return;
        }

        final int next = count + 1;
        // 结合轮询，执行检查支付结果
        pollingDisposable = PaymentApi.getInstance().checkPaymentStatus2(orderNo)
                .compose(BindLifecycleTransformer.bindToLifecycle(this))
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(result -> {
                            // observeOn moves the handling onto a new thread, so this 5 s sleep
                            // stays off the main thread. A normal response always schedules the
                            // next count, which reassigns pollingDisposable. The chain ends at
                            // count 25, on disposal, or on an ApiException whose status is not
                            // 130020106.
                            Thread.sleep(5000);
                            pollPaymentResult(next);
                        },
                        throwable -> {
                            throwable.printStackTrace();

                            String errorMsg = StringUtils.nullToEmpty(throwable.getMessage());
                            if (throwable instanceof ApiException) {
                                ApiException apiex = (ApiException) throwable;
                                // In polling mode 130020106 shows nothing and is retried after 5
                                // s; other statuses are handled once and end the chain.
                                handlePayError(apiex, true);
                                if (StringUtils.equalsNonBlank(apiex.getStatus(), "130020106")) {
                                    Thread.sleep(5000);
                                    pollPaymentResult(next);
                                }
                            } else {
                                // Non-API errors are toasted through paymentHandler.post because
                                // this runs on the polling thread; they are then retried like a
                                // normal response.
                                paymentHandler.post(new ShowMessageRunnable(this, errorMsg));
                                Thread.sleep(5000);
                                pollPaymentResult(next);
                            }


                        });
        addDisposable2(pollingDisposable);
    }

    /**
     * Maps server statuses to navigation. 130010201 and 130010202 go to the order list. 130020101
     * broadcasts rx_event_payment_success and opens the success page. 130020103 to 130020105
     * reopen the order detail. 130020106 shows the unpaid dialog only outside polling. A matching
     * activity on top is finished before its fresh copy opens, and the cashier activity is
     * finished too.
     */
    private void handlePayError(final ApiException apiex, boolean polling) {
        if (apiex != null) {
            String status = apiex.getStatus();
            Activity topActivity = ActivityUtils.getTopActivity();
            switch (status) {
                case "130010201":
                case "130010202":
                    // 返回到订单列表
                    if (topActivity instanceof OrderListActivity) {
                        topActivity.finish();
                    }

                    OrderListActivity.start(getContext(), "all");
                    getViewInterface().getActivity().finish();
                    break;

                case "130020101":
                    // 广播支付成功
                    RxBus.getInstance().post("rx_event_payment_success", "rx_event_payment_success");
                    // 结账成功
                    openCheckoutSuccess();
                    break;

                case "130020103":
                case "130020104":
                case "130020105":
                    // 关闭上层订单详情页，重新打开订单详情
                    if (topActivity instanceof OrderDetailActivity) {
                        topActivity.finish();
                    }

                    OrderDetailActivity.start(getContext(), orderNo);
                    getViewInterface().getActivity().finish();
                    break;

                case "130020106":
                    // 非轮询时提示订单未支付
                    if (!polling) {
                        showUnpaidDialog();
                    }
                    break;

                default:
                    break;
            }

            // Every status except 130020106, including unknown ones that reach default, also
            // toasts the server message. It is posted through paymentHandler because
            // pollPaymentResult calls this from a background thread.
            if (!StringUtils.equalsNonBlank(status, "130020106")) {
                paymentHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(apiex.getMessage());
                    }
                });
            }
        }
    }

    private void openCheckoutSuccess() {
        CheckoutSuccessActivity.start(getContext(), orderNo);
        getViewInterface().getActivity().finish();
    }

    /**
     * 从服务器端获取支付方式，生成支付方式列表
     */
    public void loadPaymentMethods() {
        // Selection and expansion are reset before the request, but the rows themselves are
        // replaced only when the response arrives.
        loadingViewModel.showLoadingView();
        selectedIndex = -1;
        expanded.set(false);
        addDisposable2(PaymentApi.getInstance().getCashier2(orderNo)
                .compose(BindLifecycleTransformer.bindToLifecycle(this))
                .doOnNext(cashierHttpResult -> {
                    CashierEntity cashier = cashierHttpResult.getResult();
                    CashierViewModel.this.cashier.set(cashier);

                    // 添加支付方式
                    ToolbarBinding toolbarBinding = getViewInterface().getBinding();
                    // The container views and paymentMethodItems are cleared together so row views
                    // and view models keep the same count and order.
                    toolbarBinding.toolbar.removeAllViews();
                    paymentMethodItems.clear();
                    boolean hideMethod = false;
                    if (cashier != null && cashier.getPaymentMethods() != null) {
                        for (int i = 0; i < cashier.getPaymentMethods().size(); i++) {
                            CashierEntity.PaymentMethod pm = (CashierEntity.PaymentMethod) cashier.getPaymentMethods().get(i);
                            // A positive isHide on any method sets hasHiddenMethods; that row is
                            // still bound and added here.
                            if (NumberChecks.isPositive(pm.getIsHide())) {
                                hideMethod = true;
                            }

                            // The listener captures i, which equals this row's position in
                            // paymentMethodItems because rows are appended in loop order.
                            PaymentMethodViewModel pmvm = new PaymentMethodViewModel(pm, new PaymentMethodClickListener(CashierViewModel.this, i));
                            // With several default-flagged methods, selectedIndex ends at the last
                            // one, while every flagged row is set checked.
                            if (NumberChecks.isPositive(pm.getIsDefault())) {
                                selectedIndex = i;
                                pmvm.setChecked(true);
                            }
                            ViewModelBinder.bind(toolbarBinding.toolbar, CashierViewModel.this, pmvm);
                            paymentMethodItems.add(pmvm);
                        }
                    }

                    hasHiddenMethods.set(hideMethod);

                    // 开始倒计时
                    startCountdown();

                    // 显示支付方式
                    loadingViewModel.hideStates();
                })
                .subscribe(Functions.emptyConsumer(), throwable -> {
                    throwable.printStackTrace();
                    loadingViewModel.showErrorView();

                    SensorsDataTracker.trackSystemError(6, throwable.getMessage());

                    Activity topActivity = ActivityUtils.getTopActivity();
                    if (topActivity instanceof OrderDetailActivity) {
                        topActivity.finish();
                    }

                    // 获取收银台错误，回到订单详情页面
                    OrderDetailActivity.start(getContext(), orderNo);
                    getViewInterface().getActivity().finish();
                }));
    }

    @Override
    public void bindRootView(View view) {
        // 添加Toolbar
        ViewModelBinder.bind(getViewInterface().getBinding().toolbarBinding, this, buildPaymentMethodDialog());
        // 加载状态视图，重试时重新获取支付方式
        loadingViewModel = new LoadingStateViewModel(new Action0() {
            @Override
            public void call() {
                loadPaymentMethods();
            }
        });
        ViewModelBinder.bind(getViewInterface().getBinding().headerBinding, this, loadingViewModel);
        //从服务器端获取支付方式
        loadPaymentMethods();
    }

    /**
     * Toggle支付方式隐藏支付方式
     */
    public void toggleExpanded() {
        // Every row is told the new hidden state: expanding (true) passes false and collapsing
        // passes true.
        expanded.set(!expanded.get());

        for (PaymentMethodViewModel item : paymentMethodItems) {
            item.setHiddenState(!expanded.get());
        }
    }

    /**
     *
     * @param index 支付方式index
     */
    final void selectPaymentMethod(int index) {
        // Checks only the row at index and unchecks all the others. An index outside the list
        // unchecks every row but leaves selectedIndex at its previous value.
        for (int i = 0; i < paymentMethodItems.size(); i++) {
            PaymentMethodViewModel paymentMethodViewModel = paymentMethodItems.get(i);
            if (i == index) {
                this.selectedIndex = index;
                paymentMethodViewModel.setChecked(true);
            } else {
                paymentMethodViewModel.setChecked(false);
            }
        }
    }
}
