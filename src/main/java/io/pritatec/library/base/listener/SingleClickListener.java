/*
 * Click listener that drops any click arriving within 600 ms of the previous one and reports every
 * click to the analytics helper.
 */
package io.pritatec.library.base.listener;

import android.util.Log;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class SingleClickListener implements View.OnClickListener {
    // 两次点击间隔不能少于600ms
    private long lastClickTime;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        long deltaTime = currentTime - lastClickTime;
        if (deltaTime >= 600) {
            onSingleClick(v);
        } else {
            Log.d("onSingleClick", "double click");
        }
        // The time is updated even for dropped clicks, so tapping faster than every 600 ms keeps
        // being ignored. For example, clicks at 0, 500 and 1000 ms fire only the first.
        lastClickTime = currentTime;

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public abstract void onSingleClick(View view);
}
