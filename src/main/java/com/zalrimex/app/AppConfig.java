package com.zalrimex.app;

/**
 * Build settings of the app.
 */
public final class AppConfig {

    /**
     * Debug build: full HTTP logging and the push SDK's debug mode.
     */
    public static final boolean DEBUG = true;
}
