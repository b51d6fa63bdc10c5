/*
 * Rescales an Android context's density so that a layout measured in dp against a design width or
 * height (375 by default) fills the screen. init must run first. It caches the display metrics,
 * status bar height and base densities in static fields that every adaptation reads.
 * adaptContextTo turns the screen size into a target density. Above API N it builds a new
 * configuration context; otherwise it overwrites the given context's DisplayMetrics in place.
 * registerCallbacks keeps the cached scaled density current when the system font scale changes.
 */
package io.pritatec.utils.common.screen;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;

import io.pritatec.utils.util.DisplayUtils;
import io.pritatec.utils.util.StatusBarUtils;

/**
 * 按设计图尺寸调整density的页面适配方案
 */
public class ScreenAdapter {

    /**
     * Stored by init so the configuration callback can re-read the scaled density; like every
     * field here it is static and shared by all callers.
     */
    private static Context context;
    private static DisplayMetrics metrics;
    private static int statusBarHeight;
    private static float density;
    private static float scaledDensity;
    private final static StandardMode defaultMode = StandardMode.DESIGN_WIDTH;
    private static ScreenAdapter instance = new ScreenAdapter();

    private ScreenAdapter(){}

    public static ScreenAdapter getInstance(){
        return instance;
    }

    /**
     * With a design width of 375, the screen width maps to 375 dp.
     */
    public Context adaptContext(Context context){
        return adaptContextTo(context, defaultMode, 375.f);
    }

    /**
     * 让所有的dp统一成统一标准的dp
     *
     * @param standardMode  选择标准dp的模式
     * @param designSize    以设计图为基准，统一的标准大小
     */
    private Context applyStandardDensity(Context context, StandardMode standardMode, float designSize){
        // Pixels per design unit: a 1080 px wide screen with design size 375 gives 2.88. In height
        // mode the status bar height is first taken off the screen height. metrics is null until
        // init has run.
        float dpi = (standardMode == StandardMode.DESIGN_HEIGHT ? (metrics.heightPixels - statusBarHeight) : metrics.widthPixels) / designSize;
        // Density dpi is density times 160, so 2.88 gives 460.8, truncated to 460.
        int targetDensityDpi = (int) (160 * dpi);
        // Above API 24 the result is a new configuration context. Otherwise the caller's own
        // metrics are changed and the same context is returned.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            return withDensityDpi(context, targetDensityDpi);
        }else {
            return applyDensity(context, dpi, targetDensityDpi);
        }
    }

    public void init(Context context){
        // A null context leaves any previously cached values as they were.
        if(context == null) return;
        ScreenAdapter.context = context;
        metrics = DisplayUtils.getMetrics(context);
        statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
        density = metrics.density;
        scaledDensity = metrics.scaledDensity;
    }

    public void registerCallbacks(Application application){
        if(application == null) return;
        application.registerComponentCallbacks(new LowMemoryCallbacks(){

            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                // Only the scaled density is refreshed; density, metrics and status bar height
                // keep their init values.
                if(newConfig != null && newConfig.fontScale > 0){
                    scaledDensity = DisplayUtils.getScaledDensity(context);
                }
            }
        });
    }

    /**
     * 把调用者的Context标准化dp
     *
     * @return standard context
     */
    public Context adaptContextTo(Context context, StandardMode standardMode, float designSize){
        return applyStandardDensity(context,standardMode, designSize);
    }

    /**
     * @param targetDensityDpi target density dpi
     */
    private Context withDensityDpi(Context context, int targetDensityDpi){
        // The returned context, not the argument, carries the new density, so callers must use the
        // result.
        Configuration origin = context.getResources().getConfiguration();
        origin.densityDpi = targetDensityDpi;
        Context standardContext = context.createConfigurationContext(origin);
        return standardContext;
    }

    /**
     * 把调用者的dp标准化成设计图dp的大小
     *
     * @param context 调用方的上下文
     * @param targetDensity 设备宽高与设计图尺寸之比
     * @param targetDensityDpi 目标densityDpi
     * @return 调整了display metrics的context
     */
    private Context applyDensity(Context context, float targetDensity, int targetDensityDpi){
        // Keeps the user's font scale: with density 3 and scaledDensity 3.3, a target of 2.88
        // gives 3.3 / 3 * 2.88 = 3.168.
        float targetScaleDensity = scaledDensity / density * targetDensity;
        // The metrics object is changed in place, so the context returned is the argument itself.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        dm.density = targetDensity;
        dm.scaledDensity = targetScaleDensity;
        dm.densityDpi = targetDensityDpi;
        return context;
    }


}
