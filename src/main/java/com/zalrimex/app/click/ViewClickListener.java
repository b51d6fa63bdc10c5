package com.zalrimex.app.click;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * A click listener that forwards every click to one shared callback, together with the integer it was created with,
 * and reports the click to the Sensors Data auto tracker.
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Implemented once by the owner so that many listeners can share one callback and tell clicks
     * apart by position.
     */
    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View v);
    }

    final ClickCallback callback;
    final int position;

    public ViewClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override @SensorsDataInstrumented
    public void onClick(View v) {
        // The callback runs before the click is reported, so an exception thrown by the callback
        // skips the tracking call.
        callback._internalCallbackOnClick(position, v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
