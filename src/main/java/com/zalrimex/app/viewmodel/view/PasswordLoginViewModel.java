/*
 * Drives a form that either logs in with a password or binds an existing account, depending on
 * bindMode. Property callbacks on account, captcha and password recompute loginEnabled, and the
 * button shadow and background follow it. showImageCode is static and shared by every instance.
 * Any failed request sets it to true, which makes each attached instance fetch a captcha and
 * require it. login and bindNow both validate the inputs, show a loading dialog and call their
 * API. On success, onLoginSuccess fetches user info, then closes the login screens. setupBindings,
 * reached through bindRootView, must run before any of these callbacks fire.
 */
package com.zalrimex.app.viewmodel.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.ShadowImageBinding;
import com.zalrimex.app.entity.ImageCodeEntity;
import com.zalrimex.app.api2.UserApi;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.cache.UserSession;
import com.zalrimex.app.helper.Base64ImageDecoder;
import com.zalrimex.app.helper.InputValidator;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.ui.dialog.ConfirmDialog;
import com.zalrimex.app.view.activity.BindPhoneActivity;
import com.zalrimex.app.view.activity.LoginActivity;
import com.zalrimex.app.view.widget.ShadowLayout;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.utils.ActivityUtils;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.helper.LoadingDialogManager;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.functions.Action;
import com.zalrimex.app.sensorsdata.SensorsDataTracker;

public class PasswordLoginViewModel extends BaseViewModel<BindingHolder<ShadowImageBinding>> {

    public ObservableField<String> account = new ObservableField<>();
    public ObservableField<String> imageCode = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableBoolean passwordVisible = new ObservableBoolean(false);
    public ObservableField<Bitmap> captchaBitmap = new ObservableField<>();
    /**
     * 是否可点击登录
     */
    public ObservableBoolean loginEnabled = new ObservableBoolean(false);
    /**
     * Chooses the captcha request argument and the success toast. It also skips the success
     * tracking call when binding.
     */
    public ObservableBoolean bindMode = new ObservableBoolean(false);

    /**
     * Private so that callers must choose bindMode through the public constructor.
     */
    private PasswordLoginViewModel() {}

    public PasswordLoginViewModel(boolean bindMode) {
        this.bindMode.set(bindMode);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.layout_password_login;
    }

    public Drawable registerViewBackground = DrawableFactory.createPaddedLayerDrawable(getColor(R.color.color_333333), getColor(R.color.white), R.dimen.dp_0_5, R.dimen.dp_0_5, R.dimen.dp_0_5, R.dimen.dp_0_5, R.dimen.dp_44);

    /**
     * 是否需要输入图形验证码（所有实例共用）
     */
    private static ObservableBoolean showImageCode = new ObservableBoolean();

    private Observable.OnPropertyChangedCallback formCallback = new FormChangeCallback();
    /**
     * Runs when captcha becomes required. It fetches a captcha image, notifies all bindings so
     * isImageCodeRequired is re-read, then recomputes loginEnabled because the captcha now counts.
     */
    private Observable.OnPropertyChangedCallback imageCodeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            refreshCaptcha();
            notifyChange();
            updateLoginEnabled();
        }
    };

    private void setupBindings() {
        ViewModelBinder.bind(getViewInterface().getBinding().frameLayout, this, new WechatLoginViewModel());
        account.addOnPropertyChangedCallback(formCallback);
        imageCode.addOnPropertyChangedCallback(formCallback);
        password.addOnPropertyChangedCallback(formCallback);
        // Registered on a static field, so detach must remove it, or the shared observable keeps
        // calling back into this instance after it is gone.
        showImageCode.addOnPropertyChangedCallback(imageCodeCallback);
        updateButtonShadow();
        // Covers an instance created after showImageCode is already true; without this call, its
        // captcha image would stay empty.
        reloadCaptchaIfRequired();
    }

    private void updateButtonShadow() {
        if (loginEnabled.get()) {
            getShadowLayout().setShadowColor(ThemeCache.getInstance().getMainColor());
        } else {
            getShadowLayout().setShadowColor(getColor(R.color.color_999999));
        }
    }

    /**
     * Accepts input that passes either the phone check or the account check. The empty check comes
     * first so that an empty field gets the input prompt rather than the format message.
     */
    private void validateAccount() throws Exception {
        if (TextUtils.isEmpty(account.get())) {
            throw new Exception(getString(R.string.str_please_input_phone_or_account));
        }
        if (!InputValidator.isValidPhone(account.get()) && !InputValidator.isValidAccount(account.get())) {
            throw new Exception(getString(R.string.str_please_input_correct_phone_or_account));
        }
    }

    /**
     * Checks run in the order account, then captcha (only when required), then password. The first
     * failure's message becomes the toast in login or bindNow.
     */
    private void validateInputs() throws Exception {
        validateAccount();
        if (showImageCode.get()) {
            validateImageCode();
        }
        validatePassword();
    }

    private void validateImageCode() throws Exception {
        if (TextUtils.isEmpty(imageCode.get())) {
            throw new Exception(getString(R.string.str_please_input_image_code));
        }
        if (!InputValidator.isValidImageCode(imageCode.get())) {
            throw new Exception(getString(R.string.str_please_input_correct_image_code));
        }
    }

    private void validatePassword() throws Exception {
        if (TextUtils.isEmpty(password.get())) {
            throw new Exception(getString(R.string.str_please_input_password));
        }
        if (!InputValidator.isValidPassword(password.get())) {
            throw new Exception(getString(R.string.str_please_input_correct_password));
        }
    }

    /**
     * For example, with captcha required and account and password filled but the captcha empty,
     * isNotEmpty over all three gives false, so the button stays disabled.
     */
    private void updateLoginEnabled() {
        if (showImageCode.get()) {
            loginEnabled.set(StringUtils.isNotEmpty(account.get(), imageCode.get(), password.get()));
        } else {
            loginEnabled.set(StringUtils.isNotEmpty(account.get(), password.get()));
        }
        updateButtonShadow();
        // binding property id of the button background
        notifyPropertyChanged(8);
    }

    private ShadowLayout getShadowLayout() {
        return getViewInterface().getBinding().shadowLayout;
    }

    private void reloadCaptchaIfRequired() {
        if (showImageCode.get()) {
            refreshCaptcha();
        }
    }

    @Override
    public void detach() {
        super.detach();
        showImageCode.removeOnPropertyChangedCallback(imageCodeCallback);
    }

    /**
     * Binds an existing account through bindAccount2; login below is the password login through
     * loginByPassword2.
     */
    public void bindNow() {
        try {
            validateInputs();
            LoadingDialogManager.showMessageById(getContext(), R.string.loading);
            // imageCode is sent whether or not the captcha field is currently shown.
            addDisposable2(UserApi.getInstance().bindAccount2(account.get(), password.get(), imageCode.get())
                    .compose(BindLifecycleTransformer.bindToLifecycle(this))
                    .subscribe(voidHttpResult -> {
                        onLoginSuccess();
                    }, e -> {
                        // Turning captcha on here triggers imageCodeCallback in every attached
                        // instance, which fetches a new image.
                        showImageCode.set(true);
                        e.printStackTrace();
                    }));

        } catch (Exception ex) {
            ToastUtils.showToast(ex.getMessage());
        }
    }

    /**
     * 去绑定手机
     */
    public void openBindPhone() {
        BindPhoneActivity.start(getContext());
        // Finishes the current activity right after starting the phone-binding screen, so back
        // navigation does not return to this form.
        ActivityUtils.getCurrentActivity().finish();
    }

    /**
     * 清除输入框
     */
    public void clearAccount() {
        account.set("");
    }

    /**
     * 显示忘记密码的文字提示
     */
    public void showForgotPasswordDialog() {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(getContext());
        builder.setMessageRes(R.string.str_forgot_password_hint);
        builder.setCancelable(false);
        ConfirmDialog dialog = builder.build();
        dialog.show();
    }

    /**
     * 加载图形验证码
     */
    public void refreshCaptcha() {
        // The captcha request argument depends on bindMode. The lifecycle transformer ties the
        // request to this view model.
        addDisposable2(UserApi.getInstance().getImageCode2(bindMode.get() ? 2 : 3).compose(BindLifecycleTransformer.bindToLifecycle(this))
                .subscribe(entityHttpResult -> {
                    ImageCodeEntity entity = entityHttpResult.getResult();
                    // The captcha arrives as a Base64 string and is decoded into the bitmap that
                    // the layout shows.
                    Bitmap bitmap = Base64ImageDecoder.decodeBase64Image(entity.getCaptcha());
                    captchaBitmap.set(bitmap);
                }, e -> e.printStackTrace()));
    }

    @Bindable
    public Drawable getButtonBackground() {
        // Uses the theme's main color when login is enabled and gray otherwise. It is rebuilt each
        // time the bindable property is notified.
        return DrawableFactory.createFillStrokeDrawable(loginEnabled.get() ? ThemeCache.getInstance().getMainColor() : getColor(R.color.color_bbbbbb), getDimensionSize(R.dimen.dp_22));
    }

    /**
     * Called after a successful login or bind request. doFinally dismisses the loading dialog on
     * both success and error. Errors are tracked and then handled by the default consumer.
     */
    public void onLoginSuccess() {
        addDisposable2(UserSession.getInstance().fetchUserInfo()
                .compose(BindLifecycleTransformer.bindToLifecycle(this))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        LoadingDialogManager.dismiss();
                    }
                })
                .doOnError((e) -> {
                    SensorsDataTracker.trackLoginFeedbackFromException(9, e);
                    SensorsDataTracker.trackSystemError(1, e.getMessage());
                })
                .subscribe(userInfoEntityHttpResult ->
                {
                    ToastUtils.showToast(bindMode.get() ? R.string.str_bind_successfully : R.string.str_login_success);
                    if (!bindMode.get()) {
                        SensorsDataTracker.trackLoginFeedback(9, "0", null);
                    }
                    // Checks the previous activity. If it is the LoginActivity, it is finished
                    // too, so both the login screen and the current screen close.
                    Activity currentActivity = ActivityUtils.getPreviousActivity();
                    if (currentActivity instanceof LoginActivity) {
                        currentActivity.finish();
                    }
                    ActivityUtils.getCurrentActivity().finish();
                }, RxErrorHandler.defaultErrorConsumer()));
    }

    public boolean isImageCodeRequired() {
        return showImageCode.get();
    }

    /**
     * Calls loginByPassword2; unlike bindNow, it also reports validation and request errors to the
     * tracker.
     */
    public void login() {
        try {
            validateInputs();
            LoadingDialogManager.showMessageById(getContext(), R.string.loading);
            // Same flow as bindNow against loginByPassword2, but request errors are also reported
            // to the tracker.
            addDisposable2(UserApi.getInstance().loginByPassword2(account.get(), password.get(), imageCode.get())
                    .compose(BindLifecycleTransformer.bindToLifecycle(this))
                    .subscribe(voidHttpResult -> {
                        onLoginSuccess();
                    }, e -> {
                        showImageCode.set(true);
                        e.printStackTrace();
                        SensorsDataTracker.trackLoginFeedbackFromException(9, e);
                        SensorsDataTracker.trackSystemError(1, e.getMessage());
                    }));

        } catch (Exception ex) {
            ToastUtils.showToast(ex.getMessage());
            // Validation failures are tracked here as well, with the exception message as the
            // reason.
            SensorsDataTracker.trackLoginFeedback(9, null, ex.getMessage());
            SensorsDataTracker.trackSystemError(1, ex.getMessage());
        }
    }

    public void togglePasswordVisible() {
        // Inverts the current value, so consecutive calls alternate between visible and hidden.
        passwordVisible.set(!passwordVisible.get());
    }

    @Override
    public void bindRootView(View rootView) {
        setupBindings();
    }

    /**
     * Attached to account, captcha and password, so any edit to them recomputes loginEnabled.
     */
    public class FormChangeCallback extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateLoginEnabled();
        }
    }

}
