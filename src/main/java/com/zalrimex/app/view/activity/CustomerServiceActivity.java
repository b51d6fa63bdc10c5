/*
 * Wraps the KF5 chat screen so it joins the ActivityUtils activity stack, sends a page view on
 * each resume, and reports page id 27 with the previous activity's page id as its referrer.
 */
package com.zalrimex.app.view.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import com.zalrimex.app.sensorsdata.SensorsDataPageInfo;
import com.zalrimex.app.sensorsdata.SensorsDataTracker;
import com.kf5.sdk.im.ui.KF5ChatActivity;

import io.pritatec.utils.ActivityUtils;
import io.pritatec.utils.util.StatusBarUtils;

/**
 * 客服聊天Activity
 */
public class CustomerServiceActivity extends KF5ChatActivity implements SensorsDataPageInfo {

    /**
     * Below API 23 the light status bar mode is unavailable, so a fixed gray color is used
     * instead.
     */
    private void initStatusBar() {
        // Status Bar
        if (Build.VERSION.SDK_INT < 23) {
            StatusBarUtils.setStatusBarColor(this, 0xffCCCCCC);
        } else {
            StatusBarUtils.setLightStatusBar(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added to ActivityUtils here and removed again in both finish and onDestroy.
        ActivityUtils.add(this);
        initStatusBar();
    }

    @Override
    public void finish() {
        super.finish();
        ActivityUtils.remove(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtils.remove(this);
    }

    /**
     * Runs on every resume, so coming back to the chat sends another page view.
     */
    @Override
    protected void onResume() {
        super.onResume();
        trackPageView();
    }


    /**
     * SensorsDataTracker.trackPageView reads the page ids of the activity ActivityUtils reports as
     * current, not of an activity passed in.
     */
    private void trackPageView() {
        SensorsDataTracker.trackPageView();
    }

    @Override
    public int getSensorsDataPageId() {
        return 27;
    }

    /**
     * Uses the previous activity's page id when it is above zero; for example, arriving from
     * CheckoutActivity gives 14. Otherwise it returns 0, which the tracker stores as "".
     */
    @Override
    public int getSensorsDataReferPageId() {
        Activity referActivity = ActivityUtils.getPreviousActivity();
        if (referActivity instanceof SensorsDataPageInfo) {
            int id = ((SensorsDataPageInfo) referActivity).getSensorsDataPageId();
            if (id > 0) {
                return id;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }
}
