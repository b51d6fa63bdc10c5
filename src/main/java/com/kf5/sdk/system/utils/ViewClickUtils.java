/*
 * Filters repeated clicks by keeping the time of the last accepted click in a view tag.
 */
package com.kf5.sdk.system.utils;

import android.view.View;

import com.kf5.sdk.R;

public class ViewClickUtils {

    /**
     * 是否是快速点击
     */
    public static boolean isFastClick(View view) {
        return isFastClick(view, 1000l);
    }

    public static boolean isFastClick(View view, long intervalTime) {
        long currentTime = System.currentTimeMillis();
        Object tag = view.getTag(R.id.kf5_id_invalid_click);
        if (tag == null) {
            view.setTag(R.id.kf5_id_invalid_click, currentTime);
            return false;
        }
        // Rejected clicks leave the stored time unchanged. For example, with a click accepted at 0
        // ms, a click at 600 ms returns true, and one at 1200 ms returns false and stores 1200.
        boolean flag = currentTime - (long) tag < intervalTime;
        if (!flag) {
            view.setTag(R.id.kf5_id_invalid_click, currentTime);
        }
        return flag;
    }
}
