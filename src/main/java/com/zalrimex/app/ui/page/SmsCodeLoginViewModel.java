/*
 * Drives the SMS code step of phone login or phone binding, chosen by the isBindPhone flag passed
 * in. A child SmsCodeViewModel holds the typed code. A callback on it flips codeEnabled, and
 * codeEnabled in turn refreshes the button background and the shadow color. submitSmsCode logs in
 * with the phone and code, and requestSmsCode binds the phone instead. Both then run
 * completeLogin, which fetches the user info, reports the result to SensorsDataTracker (only when
 * not binding), and finishes the login screens.
 */
package com.zalrimex.app.ui.page;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.LoginBaseBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.cache.UserSession;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.helper.InputValidator;
import com.zalrimex.app.api2.UserApi;
import com.zalrimex.app.sensorsdata.SensorsDataTracker;
import com.zalrimex.app.view.activity.LoginActivity;
import com.zalrimex.app.view.widget.ShadowLayout;
import com.zalrimex.app.viewmodel.view.SmsCodeViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.utils.ActivityUtils;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.common.HeaderItem;
import io.pritatec.viewmodel.common.HeaderViewModel;
import io.pritatec.viewmodel.helper.LoadingDialogManager;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

public class SmsCodeLoginViewModel extends BaseViewModel<ViewInterface<LoginBaseBinding>> {

    public ObservableField<String> phone = new ObservableField<>();
    public ObservableBoolean isBindPhone = new ObservableBoolean(false);
    public SmsCodeViewModel phoneViewModel;
    public ObservableField<SpannableString> hintText = new ObservableField<>();
    /**
     * True only while the typed code is non-blank; the button background and the shadow color both
     * follow it.
     */
    public ObservableBoolean codeEnabled = new ObservableBoolean();

    public SmsCodeLoginViewModel(String phone, boolean isBindPhone) {
        this.phone.set(phone);
        this.isBindPhone.set(isBindPhone);
        SpannableString spannableString = new SpannableString(getFormattedString(R.string.str_please_input_received_sms_coed, phone));
        // The constructor needs a non-null phone because its length is read. The span colors
        // characters from offset 3 up to 3 plus the phone length; for an 11-character phone that
        // is offsets 3 to 14.
        spannableString.setSpan(new ForegroundColorSpan(getColor2(R.color.color_151515)), 3, phone.length() + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        hintText.set(spannableString);
    }

    @Override
    public void bindRootView(View view) {
        ViewModelBinder.bind(getViewInterface().getBinding().headerBinding, this, buildTitleBar());
        // Created in bindRootView rather than the constructor, so phoneViewModel stays null until
        // the view is bound, and both submit paths read it.
        phoneViewModel = new SmsCodeViewModel(phone.get(), isBindPhone.get());
        phoneViewModel.addCodeCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String code = phoneViewModel.code.get();
                // Any change of the code re-evaluates it; for example, typing "1" sets codeEnabled
                // true, and clearing it sets codeEnabled false.
                codeEnabled.set(StringUtils.noneBlank(code));
            }
        });
        ViewModelBinder.bind(getViewInterface().getBinding().smsCodeBinding, this, phoneViewModel);
        codeEnabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Raises a data-binding change for the numeric property id 8 and then recolors the
                // shadow, so the button's look follows codeEnabled.
                notifyPropertyChanged(8);
                updateShadowColor();
            }
        });
        // Applies the initial shadow color, since the callback only fires on later changes.
        updateShadowColor();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_login_sms_code;
    }

    private ShadowLayout getShadowLayout() {
        return getViewInterface().getBinding().shadowLayout;
    }

    private HeaderViewModel buildTitleBar() {
        String title = getString2(isBindPhone.get() ? R.string.str_bind_phone : R.string.str_phone_login);
        HeaderViewModel.HeaderBuilder builder = new HeaderViewModel.HeaderBuilder();
        builder.setBackground(R.color.transparent);
        HeaderItem.DefaultHeaderItem titleItem = new HeaderItem.DefaultHeaderItem(title);
        titleItem.setTitleColor(R.color.white);
        builder.addHeader(titleItem);
        HeaderItem.BackHeaderItem backHeaderItem = new HeaderItem.BackHeaderItem(getViewInterface().getActivity());
        backHeaderItem.setIconColor(R.color.white);
        builder.addLeftView(backHeaderItem);
        return builder.build();
    }

    private void updateShadowColor() {
        if (codeEnabled.get()) {
            getShadowLayout().setShadowColor(ThemeCache.getInstance().getMainColor());
        } else {
            getShadowLayout().setShadowColor(getColor2(R.color.color_999999));
        }
    }

    /**
     * Despite its name, it sends the phone and the typed code to bindPhone2, and on success hands
     * over to completeLogin, whose doFinally dismisses the loading dialog shown here.
     */
    public void requestSmsCode() {
        LoadingDialogManager.instance.showMessageById(getContext(), R.string.loading);
        String code = phoneViewModel.code.get();
        Disposable disposable = UserApi.getInstance()
                .bindPhone2(phone.get(), code)
                .compose(BindLifecycleTransformer.bind(SmsCodeLoginViewModel.this))
                .subscribe(result -> {
                    completeLogin();
                }, RxErrorHandler.errorHandler());
        addDisposable2(disposable);
    }

    @Bindable
    public Drawable getButtonBackground() {
        return DrawableFactory.createFillStrokeDrawable(codeEnabled.get() ? ThemeCache.getInstance().getMainColor() : getColor2(R.color.color_bbbbbb), getDimensionOffset(R.dimen.dp_22));
    }

    /**
     * Runs after a successful login or bind call. The loading dialog is dismissed on both success
     * and error. Tracking calls use 8 as the source value and run only in login mode, not in bind
     * mode.
     */
    public void completeLogin() {
        // 登录成功
        Disposable disposable = UserSession.getInstance()
                .fetchUserInfo()
                .compose(BindLifecycleTransformer.bind(SmsCodeLoginViewModel.this))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        LoadingDialogManager.instance.dismiss();
                    }
                })
                .doOnError(throwable -> {
                    // doOnError runs before the subscriber's error handler, so the failure is
                    // reported to tracking first and RxErrorHandler then handles it.
                    if (!isBindPhone.get()) {
                        SensorsDataTracker.trackLoginFeedbackFromException(8, throwable);
                        reportError(throwable);
                    }
                })
                .subscribe(result -> {
                    ToastUtils.showToast(isBindPhone.get() ? R.string.str_bind_successfully : R.string.str_login_success);
                    if (!isBindPhone.get()) {
                        SensorsDataTracker.trackLoginFeedback(8, String.valueOf(0), null);
                    }
                    // Closes the LoginActivity beneath this screen only if it is the previous
                    // activity.
                    Activity topActivity = ActivityUtils.getPreviousActivity();
                    if (topActivity instanceof LoginActivity) {
                        topActivity.finish();
                    }
                    // This screen is finished as well, so the login flow does not stay on
                    // the back stack.
                    Activity rootActivity = ActivityUtils.getCurrentActivity();
                    rootActivity.finish();
                }, RxErrorHandler.errorHandler());
        addDisposable2(disposable);
    }

    public void submitSmsCode() {
        try {
            String code = phoneViewModel.code.get();
            // Validation failures are thrown as exceptions; the catch below shows their message as
            // a toast and reports them without calling the server.
            InputValidator.validateSmsCode(code);
            LoadingDialogManager.instance.showMessageById(getContext(), R.string.loading);
            Disposable disposable = UserApi.getInstance()
                    .loginByPhone2(phone.get(), code)
                    .compose(BindLifecycleTransformer.bind(SmsCodeLoginViewModel.this))
                    .subscribe(result -> {
                        completeLogin();
                    }, throwable -> {
                        throwable.printStackTrace();
                        reportError(throwable);
                        SensorsDataTracker.trackLoginFeedbackFromException(8, throwable);
                    });
            addDisposable2(disposable);
        } catch (Exception e) {
            ToastUtils.showToast(e.getMessage());
            SensorsDataTracker.trackLoginFeedbackFromException(8, e);
            reportError(e);
        }
    }

    /**
     * Sends only the message to trackSystemError with the value 1.
     */
    private void reportError(Throwable e) {
        SensorsDataTracker.trackSystemError(1, e.getMessage());
    }
}
