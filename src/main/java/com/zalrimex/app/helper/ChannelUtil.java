package com.zalrimex.app.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.zalrimex.app.AppContext;

/**
 * 渠道：读取清单 meta-data "CHANNEL" 中写入的发布渠道名
 */
public class ChannelUtil {
    private static final String CHANNEL_KEY = "CHANNEL";
    /**
     * Cached after the first non-null read. A null result is read again on every call.
     */
    private static String channelName;

    /**
     * @return the channel name, or null when the manifest names none (the version check then
     * leaves the parameter out)
     */
    public static String getChannelName() {
        if (channelName == null) {
            Context context = AppContext.get();
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null) {
                    Object value = info.metaData.get(CHANNEL_KEY);
                    // String.valueOf also handles a numeric meta-data value, which Android stores
                    // as a number rather than a String.
                    channelName = value == null ? null : String.valueOf(value);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return channelName;
    }
}
