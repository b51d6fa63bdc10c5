/*
 * Opens SMS-code login for a phone number, together with a flag telling SmsCodeLoginViewModel
 * whether to finish the activity once login succeeds.
 */
package com.zalrimex.app.view.activity;

import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.binding.LoginBaseBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.ui.page.SmsCodeLoginViewModel;
import com.zalrimex.app.view.activity.base.BaseSensorsDataVModelActivity;

import io.pritatec.utils.util.StatusBarUtils;

/**
 * 短信验证码登录Activity
 */
public class LoginSmsCodeActivity extends BaseSensorsDataVModelActivity<LoginBaseBinding, SmsCodeLoginViewModel> {
    /**
     * The phone number goes under "data" and the finish flag under "flag"; createViewModel reads
     * both keys back.
     */
    public static void start(Context context, String phoneNumber, boolean shouldFinishActivityOnLogin) {
        Intent intent = new Intent(context, LoginSmsCodeActivity.class);
        intent.putExtra("data", phoneNumber);
        intent.putExtra("flag", shouldFinishActivityOnLogin);
        context.startActivity(intent);
    }

    @Override
    public void initAppBarConfig() {
        // Drops light-status-bar mode, then paints the bar with ThemeCache's main color.
        StatusBarUtils.clearLightStatusBar(this);
        StatusBarUtils.setStatusBarColor(this, ThemeCache.getInstance().getMainColor());
    }


    @Override
    public SmsCodeLoginViewModel createViewModel() {
        String phoneNumber = getIntent().getStringExtra("data");
        // A missing flag defaults to false, and a missing phone number gives null.
        boolean shouldFinishActivityOnLogin = getIntent().getBooleanExtra("flag", false);
        return new SmsCodeLoginViewModel(phoneNumber, shouldFinishActivityOnLogin);
    }

    /**
     * Returning 0 makes SensorsDataTracker record an empty level_1_page_type_id for this screen.
     */
    @Override
    public int getSensorsDataPageId() {
        return 0;
    }

    @Override
    public void onViewAttached(SmsCodeLoginViewModel viewModel) {}

}
