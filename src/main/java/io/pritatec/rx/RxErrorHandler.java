package io.pritatec.rx;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Utilities that create error consumers which print errors to the system log.
 * 生成把错误打印到系统日志的消费者。
 */
public class RxErrorHandler {

    /**
     * @param tag a unique tag to distinguish this logger from others
     *            用于从其他日志中区分该日志的唯一标记
     * @return Generates a consumer that simply print the error to the system log.
     * 产生一个消费者，简单地将错误打印到系统日志中。
     */
    public static Consumer<Throwable> errorLogger(final String tag) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // The log tag is always "RxActions"; the given tag only prefixes the message, e.g.
                // "login_onError: ...".
                Log.e("RxActions",
                        nullToEmpty(tag) + "_onError: " + throwable);
                // The full stack trace is printed in addition to the one-line log entry.
                throwable.printStackTrace();
            }
        };
    }

    /**
     * @return Generates a consumer that simply print the error to the system log.
     * 产生一个消费者，简单地将错误打印到系统日志中。
     */
    public static Consumer<Throwable> defaultErrorLogger() {
        return errorLogger("");
    }

    // The names the callers use for errorLogger(tag) and defaultErrorLogger().

    public static Consumer<Throwable> create(String tag) {
        return errorLogger(tag);
    }

    public static Consumer<Throwable> forTag(String tag) {
        return errorLogger(tag);
    }

    public static Consumer<Throwable> errorConsumer(String tag) {
        return errorLogger(tag);
    }

    public static Consumer<Throwable> handle(String tag) {
        return errorLogger(tag);
    }

    public static Consumer<Throwable> handleWithTag(String tag) {
        return errorLogger(tag);
    }

    public static Consumer<Throwable> logError(String tag) {
        return errorLogger(tag);
    }

    public static Consumer<Throwable> onError(String tag) {
        return errorLogger(tag);
    }

    public static Consumer<Throwable> taggedConsumer(String tag) {
        return errorLogger(tag);
    }

    public static Consumer<Throwable> taggedErrorConsumer(String tag) {
        return errorLogger(tag);
    }

    public static Consumer<Throwable> createErrorHandler(String tag) {
        return errorLogger(tag);
    }

    public static Consumer<Throwable> createErrorConsumer(String tag) {
        return errorLogger(tag);
    }

    public static Consumer<Throwable> create() {
        return defaultErrorLogger();
    }

    public static Consumer<Throwable> errorConsumer() {
        return defaultErrorLogger();
    }

    public static Consumer<Throwable> handle() {
        return defaultErrorLogger();
    }

    public static Consumer<Throwable> defaultConsumer() {
        return defaultErrorLogger();
    }

    public static Consumer<Throwable> defaultHandler() {
        return defaultErrorLogger();
    }

    public static Consumer<Throwable> errorHandler() {
        return defaultErrorLogger();
    }

    public static Consumer<Throwable> defaultErrorConsumer() {
        return defaultErrorLogger();
    }

    public static Consumer<Throwable> defaultErrorHandler() {
        return defaultErrorLogger();
    }

    public static Consumer<Throwable> consumer() {
        return defaultErrorLogger();
    }

    //如果字符串为null,则它会被""代替
    private static String nullToEmpty(String data) {
        if (data == null)
            return "";
        else
            return data;
    }
}
