/*
 * Opens the phone-binding screen backed by a BindPhoneViewModel, with the status bar in the
 * theme's main color.
 */
package com.zalrimex.app.view.activity;

import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.binding.ActivityDataBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.ui.page.BindPhoneViewModel;
import com.zalrimex.app.view.activity.base.BaseSensorsDataVModelActivity;

import io.pritatec.utils.util.StatusBarUtils;

public class BindPhoneActivity extends BaseSensorsDataVModelActivity<ActivityDataBinding, BindPhoneViewModel> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, BindPhoneActivity.class));
    }

    /**
     * Drops light-status-bar mode, then paints the bar with ThemeCache's current main color.
     */
    @Override
    public void initAppBarConfig() {
        StatusBarUtils.clearLightStatusBar(this);
        StatusBarUtils.setStatusBarColor(this, ThemeCache.getInstance().getMainColor());
    }

    @Override
    public BindPhoneViewModel createViewModel() {
        return new BindPhoneViewModel();
    }

    /**
     * Returning 0 makes SensorsDataTracker record an empty level_1_page_type_id for this screen.
     */
    @Override
    public int getSensorsDataPageId() {
        return 0;
    }

    @Override
    public void onViewAttached(BindPhoneViewModel viewModel) {}
}
