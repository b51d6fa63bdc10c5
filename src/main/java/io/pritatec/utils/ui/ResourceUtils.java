/*
 * Gives static access to app resources through one shared instance that holds the application
 * context. init must run once, typically from the Application, before any getter. Every static
 * getter goes through getResources2 and requireResources, which throws when no context was set.
 * The numbered and unnumbered getters are aliases of each other. The drawable and color getters
 * pick the theme-taking overload on newer API levels and the older one below them.
 */
package io.pritatec.utils.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

public class ResourceUtils {

    private Context context;

    /**
     * 通常在Application初始化,所有资源都从这里读取
     */
    public static ResourceUtils init(Context context) {
        // The application context is stored instead of the given one, so a passed Activity is not
        // held by the singleton.
        return getInstance().setContext(context.getApplicationContext());
    }


    protected static ResourceUtils getInstance() {
        return InstanceHolder.instance;
    }

    public static int getDimensionPixelSize2(int resId) {
        return getResources2().getDimensionPixelSize(resId);
    }

    public static Drawable getDrawable3(int id) {
        // Id 0 is never a valid resource, so it returns null instead of attempting a lookup.
        if (id == 0) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A null theme means the drawable is loaded unthemed.
            return getResources2().getDrawable(id, null);
        } else {
            return getResources2().getDrawable(id);
        }
    }

    public static String getString3(int id) {
        return getResources2().getString(id);
    }

    protected ResourceUtils setContext(Context context) {
        this.context = context;
        return this;
    }

    private ResourceUtils() {
    }

    public static int getColor3(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // API 23 and up takes a theme argument; null means no theme.
            return getResources2().getColor(id, null);
        } else {
            return getResources2().getColor(id);
        }
    }

    public static int getDimensionPixelOffset2(int dimenId) {
        return getResources2().getDimensionPixelOffset(dimenId);
    }

    public static Resources getResources2() {
        return getInstance().requireResources();
    }

    public static float getDimension2(int dimenId) {
        return getResources2().getDimension(dimenId);
    }

    public Resources requireResources() {
        if (getContext() == null) {
            // This is what any getter hits when used before init.
            throw new RuntimeException("Please initialize at Applications");
        }
        return getContext().getResources();
    }

    public static String getFormattedString(int id, Object... args) {
        return getResources2().getString(id, args);
    }

    public Context getContext() {
        return context;
    }

    public static Resources getResources() {
        return getResources2();
    }

    public static int getColor(int id) {
        return getColor3(id);
    }

    public static String getString(int id) {
        return getString3(id);
    }

    public static String getString(int id, Object... args) {
        return getFormattedString(id, args);
    }

    /** Like getDrawable3; an id below 1 (the -1 of "no icon" the view models start with) gives no drawable. */
    public static Drawable getDrawable(int id) {
        return id < 1 ? null : getDrawable3(id);
    }

    public static int getDimensionPixelOffset(int dimenId) {
        return getDimensionPixelOffset2(dimenId);
    }

    public static int getDimensionOffset(int dimenId) {
        // Same result as getDimensionPixelOffset.
        return getDimensionPixelOffset2(dimenId);
    }

    public static int getDimensionPixelSize(int resId) {
        return getDimensionPixelSize2(resId);
    }

    static class InstanceHolder {
        /**
         * Created on the first getInstance call, when InstanceHolder is initialized; class
         * initialization makes that happen once.
         */
        static volatile ResourceUtils instance = new ResourceUtils();
    }
}
