/*
 * Changes the status bar's color, transparency and icon contrast for an Activity's window, and
 * reads the status bar height. The color and transparency methods set the SystemBarTintManager
 * tint and also, on API 21 and up, the window's own status bar color. The light-bar methods toggle
 * a single flag on the decor view and do nothing below API 23. The height lookup reads an internal
 * framework dimension by reflection and falls back to a fixed pixel value.
 */
package io.pritatec.utils.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.lang.reflect.Field;

public class StatusBarUtils {

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, final int color) {
        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
        Window window = activity.getWindow();
        // The window must draw system bar backgrounds for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(color);
        }
    }

    /**
     * 使状态栏亮色（黑色字体）
     */
    public static void setLightStatusBar(final Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flag = activity.getWindow().getDecorView().getSystemUiVisibility();
            // OR keeps any other visibility flags already set.
            flag |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            activity.getWindow().getDecorView().setSystemUiVisibility(flag);
        }
    }

    /**
     * 透明状态栏
     */
    public static void setTransparentStatusBar(final Activity activity) {
        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
        Window window = activity.getWindow();
        // Lets content lay out under the status bar. This replaces the current visibility flags
        // rather than adding to them, so a light status bar flag set earlier is dropped.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.TRANSPARENT);
    }

    /**
     * 去除亮色状态栏
     */
    public static void clearLightStatusBar(final Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flag = activity.getWindow().getDecorView().getSystemUiVisibility();
            // Clears only this flag and leaves the others.
            flag &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            activity.getWindow().getDecorView().setSystemUiVisibility(flag);
        }
    }

    public static int getStatusBarHeight(Context context) {
        return getStatusBarHeight(context.getResources());
    }

    public static int getStatusBarHeight(Resources res) {
        // Returned whenever any step of the reflective lookup throws.
        int statusBarHeight = 38;
        try {
            // The field read from this class holds a resource id, which the given Resources turns
            // into a pixel size.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object obj = clazz.newInstance();
            Field field = clazz.getField("status_bar_height");
            int id = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = res.getDimensionPixelSize(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

}
