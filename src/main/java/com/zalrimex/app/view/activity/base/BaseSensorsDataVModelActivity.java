/*
 * Base for data-binding view-model activities that report page views to the SensorsData tracker.
 * Each subclass supplies its page id, and onResume sends a page view only when that id is
 * positive.
 */
package com.zalrimex.app.view.activity.base;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.sensorsdata.SensorsDataPageInfo;
import com.zalrimex.app.sensorsdata.SensorsDataTracker;

import io.pritatec.viewmodel.base.activity.BaseVModelActivity;
import io.pritatec.vmodel.BaseViewModel;

public abstract class BaseSensorsDataVModelActivity<T extends ViewDataBinding, B extends BaseViewModel<?>>
        extends BaseVModelActivity<T, B> implements SensorsDataPageInfo {

    @Override
    public int getSensorsDataReferPageId() {
        // Only a positive page id from the current top activity counts; any other case, including
        // a top activity without page info, yields 0.
        Activity topActivity = io.pritatec.utils.ActivityUtils.getTopActivity();
        if (topActivity instanceof SensorsDataPageInfo){
            int referPageId =  ((SensorsDataPageInfo) topActivity).getSensorsDataPageId();
            if(referPageId > 0) return referPageId;
        }
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackPageView();
    }

    public void trackPageView() {
        if (getSensorsDataPageId()>0) {
            SensorsDataTracker.trackPageView();
        }
    }

    @Override
    public abstract int getSensorsDataPageId();
}
