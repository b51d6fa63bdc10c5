/*
 * Opens the coupon screen with a plain intent and no extras. UseCouponViewModel, built without
 * arguments, supplies the content, and the activity reports analytics page id 22.
 */
package com.zalrimex.app.view.activity;

import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.binding.TabsBinding;
import com.zalrimex.app.ui.page.UseCouponViewModel;
import com.zalrimex.app.view.activity.base.BaseSensorsDataVModelActivity;

public class UseCouponActivity extends BaseSensorsDataVModelActivity<TabsBinding, UseCouponViewModel> {
    public static void start(Context context) {
        Intent intent = new Intent(context, UseCouponActivity.class);
        context.startActivity(intent);
    }

    @Override
    public UseCouponViewModel createViewModel() {
        return new UseCouponViewModel();
    }

    @Override
    public void onViewAttached(UseCouponViewModel vm) {
    }

    /**
     * Fixed id 22, unlike the 0 that screens without a specific page report.
     */
    @Override
    public int getSensorsDataPageId() {
        return 22;
    }
}
