package com.zalrimex.app.helper;

import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.date.DateFormatUtil;

import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化：服务端时间戳（秒）与倒计时秒数
 */
public class TimeFormatter {

    /**
     * Formats a server timestamp in seconds as "yyyy-MM-dd HH:mm".
     */
    public static String formatTimestamp(long seconds) {
        // Server time is in seconds and Date takes milliseconds. The 1000L keeps the product in
        // long.
        return DateFormatUtil.format2("yyyy-MM-dd HH:mm", new Date(seconds * 1000L));
    }

    /**
     * Formats a server timestamp in seconds as "yyyy-MM-dd HH:mm:ss".
     */
    public static String format(long seconds) {
        return DateFormatUtil.format2("yyyy-MM-dd HH:mm:ss", new Date(seconds * 1000L));
    }

    /**
     * Formats remaining seconds as "mm:ss", or "HH:mm:ss" from one hour on; e.g. 125 gives "02:05".
     */
    public static String formatDuration(int seconds) {
        // Negative remaining time is shown as zero.
        int s = Math.max(seconds, 0);
        int hours = s / 3600;
        // For example, 3725 gives 1 hour, 2 minutes and 5 seconds, shown as "01:02:05".
        int minutes = s % 3600 / 60;
        int secs = s % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, secs);
    }

    /**
     * Formats remaining seconds with the localized day, hour, minute and second labels; zero parts
     * are left out.
     */
    public static String formatDurationLocalized(int seconds) {
        // Multiplying by 1000L gives a long, so large second counts do not overflow int.
        return DateFormatUtil.formatDuration(Math.max(seconds, 0) * 1000L, new String[]{ResourceUtils.getString3(R.string.str_day),
                ResourceUtils.getString3(R.string.str_hour), ResourceUtils.getString3(R.string.str_minute), ResourceUtils.getString3(R.string.str_second)});
    }
}
