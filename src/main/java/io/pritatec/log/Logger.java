package io.pritatec.log;

import android.content.Context;
import android.util.Log;

/**
 * The app's log: static calls log under the default tag (the package name once init has run),
 * tag(..) gives a printer for another tag.
 */
public final class Logger {

    /**
     * Used until init runs; every static call before that logs under "Logger".
     */
    private static String defaultTag = "Logger";

    private Logger() {
    }

    /**
     * Call once at startup; messages logged before this keep the default tag.
     */
    public static void init(Context context) {
        defaultTag = context.getPackageName();
    }

    public static Printer tag(String tag) {
        return new Printer(tag);
    }

    public static void d(String message) {
        Log.d(defaultTag, message);
    }

    public static void i(String message) {
        Log.i(defaultTag, message);
    }

    public static void w(String message, Throwable throwable) {
        Log.w(defaultTag, message, throwable);
    }

    public static void e(String message) {
        Log.e(defaultTag, message);
    }

    public static void e(String message, Throwable throwable) {
        Log.e(defaultTag, message, throwable);
    }

    /**
     * Logs under its own tag.
     */
    public static final class Printer {

        private final String tag;

        /**
         * Package-private, so printers come only from Logger.tag.
         */
        Printer(String tag) {
            this.tag = tag;
        }

        public void d(String message) {
            Log.d(tag, message);
        }
    }
}
