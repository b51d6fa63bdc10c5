/*
 * Opens the account-binding screen backed by a BindAccountViewModel, with the status bar painted
 * in the theme's main color.
 */
package com.zalrimex.app.view.activity;

import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.binding.HeaderIncludeBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.ui.page.BindAccountViewModel;
import com.zalrimex.app.view.activity.base.BaseSensorsDataVModelActivity;

import io.pritatec.utils.util.StatusBarUtils;

/**
 * 账号绑定Activity
 */
public class BindAccountActivity extends BaseSensorsDataVModelActivity<HeaderIncludeBinding, BindAccountViewModel> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, BindAccountActivity.class));
    }

    /**
     * Drops the light-status-bar mode before painting the bar with ThemeCache's main color.
     */
    @Override
    public void initAppBarConfig() {
        StatusBarUtils.clearLightStatusBar(this);
        StatusBarUtils.setStatusBarColor(this, ThemeCache.getInstance().getMainColor());
    }

    @Override
    public BindAccountViewModel createViewModel() {
        return new BindAccountViewModel();
    }

    /**
     * SensorsDataTracker records a page id of 0 as an empty level_1_page_type_id.
     */
    @Override
    public int getSensorsDataPageId() {
        return 0;
    }

    @Override
    public void onViewAttached(BindAccountViewModel viewModel) {}
}
