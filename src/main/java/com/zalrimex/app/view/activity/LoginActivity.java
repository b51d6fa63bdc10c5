/*
 * Opens the login screen, building a LoginPageViewModel under the generic
 * BaseViewModel<ViewInterface> type, with the status bar in the theme's main color.
 */
package com.zalrimex.app.view.activity;

import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.binding.MultiIncludeBaseBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.ui.page.LoginPageViewModel;
import com.zalrimex.app.view.activity.base.BaseSensorsDataVModelActivity;

import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.utils.util.StatusBarUtils;
import io.pritatec.vmodel.BaseViewModel;

/**
 * 用户登录Activity
 */
public class LoginActivity extends BaseSensorsDataVModelActivity<MultiIncludeBaseBinding, BaseViewModel<ViewInterface>> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }


    /**
     * The raw BaseViewModel return type lets LoginPageViewModel be returned under the class's
     * generic view-model parameter.
     */
    @Override
    public BaseViewModel createViewModel() {
        return new LoginPageViewModel();
    }

    @Override
    public void initAppBarConfig() {
        // Drops light-status-bar mode, then paints the bar with ThemeCache's main color.
        StatusBarUtils.clearLightStatusBar(this);
        StatusBarUtils.setStatusBarColor(this, ThemeCache.getInstance().getMainColor());
    }

    /**
     * Id 5 is sent as this page's level_1_page_type_id.
     */
    @Override
    public int getSensorsDataPageId() {
        return 5;
    }

    @Override
    public void onViewAttached(BaseViewModel viewModel) {}
}
