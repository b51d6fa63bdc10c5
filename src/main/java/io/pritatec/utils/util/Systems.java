/*
 * Device and process helpers: the system HTTP user agent, a performance tier from the device's
 * year class, the current process name, and copying plain text to the clipboard.
 */
package io.pritatec.utils.util;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Process;

import com.facebook.device.yearclass.YearClass;

public class Systems {

    public static String getUserAgent() {
        // Reads the http.agent system property, which is null when not set.
        return System.getProperty("http.agent");
    }
    /**
     * 获取当前设备性能等级
     *
     * @return 当前设备的整体性能等级
     */
    public static Performance getPerformanceLevel(Context context) {
        int level = YearClass.get(context);
        // Year class 2014 or later is HIGH, 2012 or 2013 is MEDIUM, and anything earlier is LOW.
        if (level >= 2014) {
            return Performance.HIGH;
        } else if (level >= 2012) {
            return Performance.MEDIUM;
        } else {
            return Performance.LOW;
        }
    }

    /**
     * 获取当前进程名
     */
    public static String getCurrentProcessName(Context context) {
        if (context == null) return "";
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches on this process's pid and returns null when no listed process has it; a null
        // context gives an empty string instead.
        for (ActivityManager.RunningAppProcessInfo runningAppProcess : manager.getRunningAppProcesses()) {
            if (runningAppProcess.pid == Process.myPid()) {
                return runningAppProcess.processName;
            }
        }
        return null;
    }

    public static void copyToClipboard(Context context, String description) {
        // The clip label is the current time in milliseconds; description is the text copied.
        getClipboardManager(context).setPrimaryClip(ClipData.newPlainText("" + System.currentTimeMillis(), description));
    }

    public static ClipboardManager getClipboardManager(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * 设备性能等级
     */
    public enum Performance {
        /**
         * 设备性能等级
         */
        LOW, MEDIUM, HIGH
    }
}
