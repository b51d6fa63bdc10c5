/*
 * Builds interceptors for a client: an HttpLoggingInterceptor writing through Logger under the
 * static tag, a header-adding interceptor, and a DefaultInterceptor.
 */
package io.pritatec.http.client;

import io.pritatec.http.base.RequestInterceptor;
import io.pritatec.http.client2.HttpConfig;
import io.pritatec.http.support.interceptor.DefaultInterceptor;
import io.pritatec.log.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

public final class InterceptorFactory {

    public static String tag = "c";

    public static Interceptor createLoggingInterceptor(HttpConfig config) {
        return new HttpLoggingInterceptor(message -> Logger.tag(tag).d(message))
                .setLevel(
                        config.isDebug()?
                                HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE
                );
    }

    public static Interceptor createHeaderInterceptor(HttpConfig config) {
        return new RequestInterceptor() {
            @Override
            protected Request.Builder decorate(Request.Builder builder) {
                // addHeader appends, so any existing header of the same name stays beside these;
                // the config's app version is sent as the User-Agent.
                builder.addHeader("from", "android")
                        .addHeader("User-Agent", config.getAppVersion());
                return builder;
            }
        };
    }

    public static Interceptor createNoopInterceptor() {
        return new DefaultInterceptor();
    }

}
