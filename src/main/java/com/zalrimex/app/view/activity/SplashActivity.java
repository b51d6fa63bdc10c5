/*
 * Launch screen whose content comes from SplashViewModel. When the view attaches, it locks
 * portrait orientation on most API levels and reports analytics page id 0.
 */
package com.zalrimex.app.view.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;

import com.zalrimex.app.binding.ActivitySplashBinding;
import com.zalrimex.app.ui.page.SplashViewModel;
import com.zalrimex.app.view.activity.base.BaseSensorsDataVModelActivity;

public class SplashActivity extends BaseSensorsDataVModelActivity<ActivitySplashBinding, SplashViewModel> {

    @Override
    public SplashViewModel createViewModel() {
        return new SplashViewModel();
    }

    @Override
    public void onViewAttached(SplashViewModel vm) {
        // On API 26 and 27 (O and O_MR1) the orientation is left as it is. Every other version is
        // locked to portrait.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public int getSensorsDataPageId() {
        return 0;
    }
}
