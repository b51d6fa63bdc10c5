/*
 * A ComponentCallbacks whose two callbacks do nothing, so a subclass overrides only what it needs;
 * ScreenAdapter uses it for configuration changes.
 */
package io.pritatec.utils.common.screen;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

/**
 * low memory and configuration changed callbacks
 */
public class LowMemoryCallbacks implements ComponentCallbacks {

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {

    }
}
