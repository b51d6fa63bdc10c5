/*
 * Drives a WeChat login button. When WeChat is installed it asks the WeChat service to authorize.
 * A zero result code passes the returned code to the login API, and on success the user info is
 * fetched and the top activity finished. A loading dialog is shown once the login request starts
 * and dismissed on each success or error path. A specific API status opens the bind-phone screen
 * instead. Every outcome is reported to the login-feedback tracker with the same first argument.
 */
package com.zalrimex.app.viewmodel.view;

import android.view.View;

import com.zalrimex.app.binding.ListItemBaseBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.cache.UserSession;
import com.zalrimex.app.api2.UserApi;
import com.zalrimex.app.database.table.ThemeTable;
import com.zalrimex.app.sensorsdata.SensorsDataTracker;
import com.zalrimex.app.view.activity.BindPhoneActivity;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.factory.GGFactory;
import io.pritatec.http.error.exception.ApiException;
import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ActivityUtils;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.utils.util.WechatUtils;
import io.pritatec.viewmodel.helper.LoadingDialogManager;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.pritatec.wechat.service.WechatService;

public class WechatLoginViewModel extends BaseViewModel<BindingHolder<ListItemBaseBinding>> {

    /**
     * Runs only after the server login succeeded. The dialog is dismissed whether the user-info
     * fetch succeeds or fails, and only success closes the screen.
     */
    private void onWechatLoginFinished() {
        UserSession.getInstance().fetchUserInfo()
                .compose(BindLifecycleTransformer.bindLifecycle(this))
                .subscribe(httpResult -> {
                    LoadingDialogManager.instance.dismiss();
                    SensorsDataTracker.trackLoginFeedback(6, "0", null);
                    ActivityUtils.getTopActivity().finish();
                }, throwable -> {
                    throwable.printStackTrace();
                    LoadingDialogManager.instance.dismiss();
                    SensorsDataTracker.trackLoginFeedbackFromException(6, throwable);
                });
    }

    public void loginByWechat() {
        if (WechatUtils.isInstalled(getContext())) {
            addDisposable2(

                    ((WechatService) GGFactory.get(WechatService.class))
                            .authorize(ActivityUtils.getTopActivity())
                            .compose(BindLifecycleTransformer.bindLifecycle(this))
                            .subscribe(value -> {
                                // Non-zero result codes are ignored, so no request is sent, no
                                // dialog appears and nothing is tracked.
                                if (value.getResultCode() == 0) {
                                    bindWechat((String) value.getData());
                                }
                            }, throwable -> {
                                throwable.printStackTrace();
                                SensorsDataTracker.trackLoginFeedbackFromException(6, throwable);
                            })
            );
        } else {
            // Without WeChat installed, the user gets a toast and the same message is reported as
            // the feedback reason.
            String msg = getString2(R.string.str_wechat_not_installed_hint);
            ToastUtils.showToast(msg);
            SensorsDataTracker.trackLoginFeedback(6, null, msg);
        }
    }

    /**
     * True only when a theme is cached and its WeChat login status is the string "1".
     */
    public boolean isWechatLoggedIn() {
        ThemeTable theme = ThemeCache.getInstance().getTheme();
        return theme != null && StringUtils.equalsNonBlank(theme.wechatLoginStatus, "1");
    }

    private void bindWechat(String code) {
        LoadingDialogManager.instance.showLoading(getContext());
        UserApi.getInstance().loginByWechat2(code)
                .compose(BindLifecycleTransformer.bindLifecycle(this))
                .subscribe(httpResult -> {
                    onWechatLoginFinished();
                }, throwable -> {
                    throwable.printStackTrace();
                    SensorsDataTracker.trackLoginFeedbackFromException(6, throwable);
                    // Only an ApiException carries a status to check. For other errors the dialog
                    // is simply dismissed.
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        if (StringUtils.equalsNonBlank(apiException.getStatus(), "4001026")) {
                            // 去绑定手机号码
                            BindPhoneActivity.start(getContext());
                        }
                    }
                    // Dismissed after the bind-phone screen may have been started, so the dialog
                    // never outlives a failed login.
                    LoadingDialogManager.instance.dismiss();

                });
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_wechat_login;
    }

    @Override
    public void bindRootView(View rootView) {

    }
}
