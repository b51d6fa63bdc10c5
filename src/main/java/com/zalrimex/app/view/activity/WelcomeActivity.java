/*
 * Opens the welcome screen with a plain intent and no extras. WelcomeViewModel, built without
 * arguments, supplies the content, and the activity reports analytics page id 0.
 */
package com.zalrimex.app.view.activity;

import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.binding.ReuseBaseBinding;
import com.zalrimex.app.ui.page.WelcomeViewModel;
import com.zalrimex.app.view.activity.base.BaseSensorsDataVModelActivity;

public class WelcomeActivity extends BaseSensorsDataVModelActivity<ReuseBaseBinding, WelcomeViewModel> {
    public static void start(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public WelcomeViewModel createViewModel() {
        return new WelcomeViewModel();
    }

    /**
     * The empty body means the view model alone defines what this screen does.
     */
    @Override
    public void onViewAttached(WelcomeViewModel vm) {

    }

    @Override
    public int getSensorsDataPageId() {
        return 0;
    }
}
