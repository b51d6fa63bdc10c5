/*
 * Drives the phone-number step of SMS login. bindRootView calls initTermsLink. That binds the
 * WeChat login view into containerView and turns two ranges of the terms tip into links to the
 * terms loaded from the server. It also registers the phone callback and starts loading the terms.
 * A non-empty phone number enables the button and tints its shadow and background. goToSmsLogin
 * then checks the format before opening the SMS code screen.
 */
package com.zalrimex.app.viewmodel.view;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.PhoneLoginBinding;
import com.zalrimex.app.entity.LoginTermEntity;
import com.zalrimex.app.api2.UserApi;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.helper.InputValidator;
import com.zalrimex.app.sensorsdata.SensorsDataTracker;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.view.activity.LoginSmsCodeActivity;
import com.zalrimex.app.view.activity.WebViewActivity;
import com.zalrimex.app.view.widget.ShadowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.common.base.BaseWebViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;

import java.util.List;

public class PhoneLoginViewModel extends BaseViewModel<BindingHolder<PhoneLoginBinding>> {

    public ObservableField<List<LoginTermEntity>> loginTerms = new ObservableField<>();

    public ObservableField<String> phone = new ObservableField<>();

    /**
     * Reflects only whether the field is non-empty. The phone format is checked later, in
     * goToSmsLogin.
     */
    public ObservableBoolean phoneValid = new ObservableBoolean(false);

    private PhoneInputCallback phoneCallback = new PhoneInputCallback();

    public class PhoneInputCallback extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Each edit recomputes phoneValid, then refreshes the shadow and the bindable button
            // background.
            phoneValid.set(StringUtils.isNotEmpty(phone.get()));
            updateButtonShadow();
            // binding property id of the button background
            notifyPropertyChanged(12);
        }
    }

    private void initTermsLink() {
        ViewModelBinder.bind(getViewInterface().getBinding().containerView, this, new WechatLoginViewModel());
        SpannableString spannableString = new SpannableString(getString(R.string.str_login_terms_tip));
        // The span ranges are fixed character offsets into the terms tip string, so changing that
        // string resource means changing these offsets too.
        spannableString.setSpan(new ClickableSpan() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View widget) {
                openTerm(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {//设置文字颜色
                ds.setColor(getColor(R.color.color_2b73e7));
            }
        }, 26, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View widget) {
                openTerm(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {//设置文字颜色
                ds.setColor(getColor(R.color.color_2b73e7));
            }
        }, 33, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the TextView deliver taps to the ClickableSpans. Without
        // it the links would show but never respond.
        getViewInterface().getBinding().titleView.setMovementMethod(LinkMovementMethod.getInstance());
        getViewInterface().getBinding().titleView.setText(spannableString);
        phone.addOnPropertyChangedCallback(phoneCallback);
        loadTerms();
        updateButtonShadow();
    }

    private void updateButtonShadow() {
        if (phoneValid.get()) {
            getShadowLayout().setShadowColor(ThemeCache.getInstance().getMainColor());
        } else {
            getShadowLayout().setShadowColor(getColor(R.color.color_999999));
        }
    }

    private void openTerm(int index) {
        // Requires at least two terms so that both link indices, 0 and 1, exist. If the terms have
        // not loaded or are too few, a tap does nothing.
        if (loginTerms.get() == null || loginTerms.get().size() < 2) {
            return;
        }

        LoginTermEntity entity = loginTerms.get().get(index);
        WebViewActivity.start(getContext(), entity.title, entity.url, BaseWebViewModel.WebContentType.URL);
    }

    private void loadTerms() {
        loadLoginTerms();
    }

    /**
     * 清除手机号
     */
    public void clearPhone() {
        phone.set("");
    }

    private ShadowLayout getShadowLayout() {
        return getViewInterface().getBinding().shadowView;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.layout_phone_login;
    }

    /**
     * 加载登录条款
     */
    public void loadLoginTerms() {
        addDisposable2(
                UserApi.getInstance().getLoginTerms2()
                        .compose(BindLifecycleTransformer.bindToLifecycle(this))
                        .subscribe(listHttpResult -> {
                            // Stores the server's list as it arrives. Until then, openTerm returns
                            // early.
                            loginTerms.set(listHttpResult.getResult());
                        }, e -> e.printStackTrace()));
    }

    @Bindable
    public Drawable getButtonBackground() {
        // Uses the theme's main color when phoneValid is true and gray otherwise. It is re-read
        // whenever the phone callback notifies the bindable property.
        return DrawableFactory.createFillStrokeDrawable(phoneValid.get() ? ThemeCache.getInstance().getMainColor() : getColor(R.color.color_bbbbbb)
                , getDimensionSize(R.dimen.dp_22));
    }

    public void goToSmsLogin() {
        try {
            // validatePhone reports an invalid number by throwing. The exception's message is then
            // shown as a toast and tracked.
            InputValidator.validatePhone(phone.get());
            LoginSmsCodeActivity.start(getContext(), phone.get(), false);
        } catch (Exception ex) {
            ToastUtils.showToast(ex.getMessage());
            SensorsDataTracker.trackLoginFeedbackFromException(8, ex);
            SensorsDataTracker.trackSystemError(1, ex.getMessage());
        }
    }

    @Override
    public void bindRootView(View rootView) {
        initTermsLink();
    }
}
