/*
 * Runs a "get SMS code" button with a countdown. The countdown is shared by every instance through
 * a static last-send time. bindRootView must register the state callback before setting the
 * countdown, then start a one-second ticker that recomputes the remaining seconds. After that it
 * tries to send a code straight away. A send is only made when the countdown has run out, and
 * success restarts the countdown. Button text and enabled state follow the loading and countdown
 * fields.
 */
package com.zalrimex.app.viewmodel.view;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import com.zalrimex.app.binding.SearchBinding2;
import com.zalrimex.app.api2.UserApi;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class SmsCodeViewModel extends BaseViewModel<BindingHolder<SearchBinding2>> {

    /**
     * Previous ticker, disposed when a new one starts so only one interval updates the countdown.
     */
    private Disposable timerDisposable;
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();
    public ObservableField<String> buttonText = new ObservableField<>(getString2(R.string.str_get_sms_code));
    public ObservableLong countdown = new ObservableLong();
    public ObservableBoolean loading = new ObservableBoolean();
    public ObservableBoolean buttonDisabled = new ObservableBoolean();
    public ObservableBoolean voiceMode = new ObservableBoolean();

    /**
     * Static, so reopening the view within the window keeps counting from the last send instead of
     * allowing an immediate resend.
     */
    public static long countdownSeconds = 60;
    public static long lastSendTime = 0;

    /**
     * Elapsed whole seconds are subtracted from the window. For example, a send 25.9 seconds ago
     * gives 25900 ms, then 25 s, then 35 remaining. The value goes negative once the window has
     * passed, and while lastSendTime is still 0 it is far below zero.
     */
    private long getRemainingSeconds() {
        long totalSeconds = new Date().getTime() - lastSendTime;
        totalSeconds /= 1000;
        return countdownSeconds - totalSeconds;
    }

    private void startCountdown() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // Emits at once and then every second. It keeps running after zero, and the callback
        // treats any value of zero or below as "can send".
        timerDisposable = io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(BindLifecycleTransformer.bindLifecycle(SmsCodeViewModel.this))
                .subscribe(value -> {
                    countdown.set(getRemainingSeconds());
                }, RxErrorHandler.defaultHandler());
        addDisposable2(timerDisposable);
    }

    @Override
    public void bindRootView(View rootView) {
        bindStateCallbacks();
        countdown.set(getRemainingSeconds());
        startCountdown();
        sendSmsCode();
    }

    public void sendSmsCode() {
        try {
            // Skips the request while a countdown is running. voiceMode true sends 2 as the second
            // argument, otherwise 1.
            if (countdown.get() <= 0) {
                loading.set(true);
                addDisposable2(UserApi.getInstance().sendSmsCode(phone.get(), voiceMode.get() ? 2 : 1)
                        .compose(BindLifecycleTransformer.bindLifecycle(SmsCodeViewModel.this))
                        .doFinally(() -> loading.set(false))
                        .subscribe(httpResult -> {
                            ToastUtils.showToast(R.string.str_getting_sms_code_success);
                            // Only a successful send updates the shared time. A failed request is
                            // printed and leaves the button usable.
                            lastSendTime = new Date().getTime();
                            countdown.set(getRemainingSeconds());
                        }, throwable -> {
                            throwable.printStackTrace();
                        })
                );
            }

        } catch (Exception ex) {
            ToastUtils.showToast(ex.getMessage());
        }
    }

    public void bindStateCallbacks() {
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Loading wins over the countdown. Otherwise a positive countdown shows, for
                // example, "35s" and disables the button, and zero or below restores the default
                // label.
                if (loading.get()) {
                    buttonText.set(getString2(R.string.str_getting));
                    buttonDisabled.set(true);
                } else {
                    if (countdown.get() > 0) {
                        buttonText.set(countdown.get() + "s");
                        buttonDisabled.set(true);
                    } else {
                        buttonText.set(getString2(R.string.str_get_sms_code));
                        buttonDisabled.set(false);
                    }
                }
            }
        };

        // Both fields share one callback, so a change to either recomputes the button state.
        loading.addOnPropertyChangedCallback(callback);
        countdown.addOnPropertyChangedCallback(callback);
    }

    private SmsCodeViewModel() {
    }

    public SmsCodeViewModel(String phone, boolean voiceMode) {
        this.phone.set(phone);
        this.voiceMode.set(voiceMode);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_sms_code;
    }

    /**
     * Lets the caller react to each change of the entered code.
     */
    public void addCodeCallback(Observable.OnPropertyChangedCallback callback) {
        code.addOnPropertyChangedCallback(callback);
    }
}
