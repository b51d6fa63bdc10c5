/*
 * Holds HTTP client settings that are built through a fluent Builder, and build() wraps that
 * builder itself in an HttpConfig. The config keeps a reference to the builder and reads its
 * fields on every getter call. So a setter called on the same builder after build() changes what
 * an already built config reports.
 */
package io.pritatec.http.client2;

import android.content.Context;

/**
 * @Description: Http Config
 */

public class HttpConfig {

    /**
     * This is the same Builder instance, not a copy, and a null builder makes every getter throw
     * NullPointerException.
     */
    private HttpConfig.Builder builder;

    public HttpConfig(HttpConfig.Builder builder) {
        this.builder = builder;
    }

    public String getBaseUrl() {
        return builder.baseUrl;
    }

    public String getAppVersion() {
        return builder.appVersion;
    }

    public boolean isDebug() {
        return builder.debug;
    }

    public static class Builder {
        private Context context;
        private String appChannel;
        private String appVersion;
        private String appVersionName;
        /**
         * Debug is on unless setDebug(false) is called.
         */
        private boolean debug = true;
        private String baseUrl;

        public Builder(Context context) {
            this.context = context;
        }

        public HttpConfig.Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public HttpConfig.Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public HttpConfig.Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        @Override
        public String toString() {
            return "Builder{" +
                    "context=" + context +
                    ", appChannel='" + appChannel + '\'' +
                    ", appVersionName='" + appVersionName + '\'' +
                    ", isDebug=" + debug +
                    ", baseUrl='" + baseUrl + '\'' +
                    '}';
        }

        public HttpConfig build() {
            return new HttpConfig(this);
        }
    }
}
