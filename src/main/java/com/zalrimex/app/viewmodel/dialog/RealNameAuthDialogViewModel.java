/*
 * Runs a dialog where the user enters a payer name and an ID number for an order payment, checks
 * them locally on submit and saves them with OrderApi. The request creates a new identity or
 * updates the existing one, depending on the payment info. On success the inputs are written into
 * that same OrderPaymentInfoEntity, which is then posted under "rx_event_save_payment_identity".
 * Each failed request raises failCount, and once it reaches 3 a submit shows a blocking notice
 * instead of sending. Validation hints and request errors are also reported through
 * SensorsDataTracker.
 */
package com.zalrimex.app.viewmodel.dialog;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.DialogBinding;
import com.zalrimex.app.api.client.OrderApi;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.OrderPaymentInfoEntity;
import com.zalrimex.app.sensorsdata.SensorsDataTracker;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.ui.dialog.ConfirmDialog;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.http.entity.HttpResult;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.bus.RxBus;
import io.pritatec.utils.ui.KeyboardUtils;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.IdentityUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.base.viewmodel.BaseListBindingVModel;
import io.pritatec.viewmodel.helper.LoadingDialogManager;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;

public class RealNameAuthDialogViewModel extends BaseListBindingVModel<DialogBinding> {
    /**
     * Both inputs are ObservableFields so the layout can bind them; onSubmitClick reads their
     * current values.
     */
    public ObservableField<String> payerName = new ObservableField<>();
    public ObservableField<String> identityNo = new ObservableField<>();
    private OrderPaymentInfoEntity paymentInfo;
    /**
     * Counts failed save requests for this dialog instance only; local validation errors do not
     * add to it.
     */
    private int failCount = 0;

    public RealNameAuthDialogViewModel(final OrderPaymentInfoEntity entity) {
        paymentInfo = entity;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.dialog_real_name_auth;
    }

    @Override
    public void bindRootView(View view) {

    }

    /**
     * The success and error paths each hide the loading dialog themselves. On success the entity
     * passed to the constructor is changed in place before it is posted, then a toast is shown and
     * the dialog closes. On error, failCount grows and the message is tracked before
     * RxErrorHandler handles it. The chain is tied to this view model's lifecycle and also
     * registered with addDisposable2.
     */
    private void subscribeSave(final Observable<HttpResult<Object>> request) {
        addDisposable2(request.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(disposable -> {
                    LoadingDialogManager.instance.showMessageById(getContext(), R.string.str_loading);
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(result -> {
                    paymentInfo.setPaymentName(payerName.get());
                    paymentInfo.setIdentityNo(identityNo.get());
                    RxBus.getDefault().post(paymentInfo, "rx_event_save_payment_identity");
                    LoadingDialogManager.instance.dismiss();
                    ToastUtils.showToast(R.string.str_save_success);
                    getViewInterface().getDialog().dismiss();
                })
                .doOnError(throwable -> {
                    failCount++;
                    LoadingDialogManager.instance.dismiss();
                    trackSensorsError(throwable.getMessage());
                })
                .compose(BindLifecycleTransformer.bind(this))
                .subscribe(Functions.emptyConsumer(),
                        RxErrorHandler.createErrorHandler(RealNameAuthDialogViewModel.class.getSimpleName() + "_modifyPaymentIdentity_")));
    }

    private void showHintRes(final int resId) {
        trackSensorsError(getString2(resId));
    }

    private void showAuthTimeExceeded() {
        // The notice cannot be cancelled and shows a cancel button; its confirm action closes the
        // auth dialog behind it.
        ConfirmDialog.ConfirmDialogBuilder consumeBuilder = new ConfirmDialog.ConfirmDialogBuilder(getContext());
        consumeBuilder.setMessageRes(R.string.str_auth_time_exceed);
        consumeBuilder.setConfirmAction(() -> {
            getViewInterface().getDialog().dismiss();
        });
        consumeBuilder.setCancelable(false);
        consumeBuilder.setShowCancel(true);
        consumeBuilder.build().show();
        showHintRes(R.string.str_auth_time_exceed);
    }

    public void onCloseClick(View v) {
        KeyboardUtils.hideSoftInput(v);
        getViewInterface().getDialog().dismiss();
    }

    public void onPayerNameClick(final View v) {
        KeyboardUtils.hideSoftInput(v);
    }

    public void onSubmitClick(View v) {
        KeyboardUtils.hideSoftInput(v);

        // Checks run in order and stop at the first failure, each showing a toast and tracking the
        // same text: blank name, name length, blank ID, then the ID format via
        // IdentityUtils.isValidIdCard.
        if (StringUtils.anyBlank(payerName.get())) {
            ToastUtils.showToast(R.string.str_payer_name_hint);
            showHintRes(R.string.str_payer_name_hint);
            return;
        }

        // The length check is inclusive from 2 to 20 characters: "Li" passes, while a
        // one-character name or a 21-character one is rejected.
        if (payerName.get().length() < 2 || payerName.get().length() > 20) {
            ToastUtils.showToast(R.string.str_payer_id_error);
            showHintRes(R.string.str_payer_id_error);
            return;
        }

        if (StringUtils.anyBlank(identityNo.get())) {
            ToastUtils.showToast(R.string.str_id_hint);
            showHintRes(R.string.str_id_hint);
            return;
        }

        if (!IdentityUtils.isValidIdCard(identityNo.get())) {
            ToastUtils.showToast(R.string.str_id_invalid_hint);
            showHintRes(R.string.str_id_invalid_hint);
            return;
        }

        // too many failed attempts block further submissions
        if (failCount >= 3) {
            // For example, after three failed requests the fourth valid submit shows the notice
            // and sends nothing; failCount is not reset here, so every later submit does the same.
            showAuthTimeExceeded();
        } else {
            // isIdentityExist picks updatePaymentIdentity2 over createPaymentIdentity2; both take
            // the ID number first and the name second.
            Observable<HttpResult<Object>> request = paymentInfo.isIdentityExist()
                    ? OrderApi.getInstance().updatePaymentIdentity2(identityNo.get(), payerName.get())
                    : OrderApi.getInstance().createPaymentIdentity2(identityNo.get(), payerName.get());

            subscribeSave(request);
        }
    }

    public Drawable createRoundBackground() {
        int radius = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_10);
        return DrawableFactory.createPressRippleDrawable(radius);
    }

    public Drawable createRoundBottomBackground() {
        int radius = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_10);
        return DrawableFactory.createPressRoundDrawable(radius);
    }

    public Drawable createRoundAllBackground() {
        int radius = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_10);
        return DrawableFactory.createFillStrokeDrawable(Color.WHITE, radius);
    }

    public Drawable createInputBackground() {
        int mainColor = ThemeCache.getInstance().getMainColor();
        return DrawableFactory.createSolidDrawable(mainColor);
    }

    public Drawable createDisabledBackground() {
        int strokeColor = ResourceUtils.getColor3(R.color.color_dddddd);
        int radius = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_22);
        return DrawableFactory.createStrokeDrawable(strokeColor, radius);
    }

    /**
     * Every validation hint and request error comes through here with the same first argument, 8.
     */
    private void trackSensorsError(final String errorMsg) {
        SensorsDataTracker.trackSystemError(8, errorMsg);
    }
}
