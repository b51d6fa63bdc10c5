/*
 * Opens the settings screen with a plain intent and no extras. SettingViewModel, built without
 * arguments, supplies everything shown, and the activity reports page id 0.
 */
package com.zalrimex.app.view.activity;

import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.binding.ActivitySettingBinding;
import com.zalrimex.app.ui.page.SettingViewModel;
import com.zalrimex.app.view.activity.base.BaseSensorsDataVModelActivity;


/**
 * Nothing is added when the view attaches, so the view model alone defines the screen's behaviour.
 */
public class SettingActivity extends BaseSensorsDataVModelActivity<ActivitySettingBinding, SettingViewModel> {
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public SettingViewModel createViewModel() {
        return new SettingViewModel();
    }

    @Override
    public void onViewAttached(SettingViewModel vm) {

    }

    @Override
    public int getSensorsDataPageId() {
        return 0;
    }
}
