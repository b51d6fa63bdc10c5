/*
 * Detects whether the WeChat app is installed by looking up its package name with the package
 * manager.
 */
package io.pritatec.utils.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class WechatUtils {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * Whether the WeChat app is installed on this device.
     */
    public static boolean isInstalled(Context context) {
        try {
            // Throws NameNotFoundException when no package has this name, which the catch turns
            // into false.
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
