/*
 * Sets up the app's HTTP stack in steps. createClient builds the HttpConfig, and
 * createConfigBuilder wraps it in a provider builder with timeouts, logout on unauthorized replies
 * and a loading-dialog dismiss callback. initClient takes the finished provider, adds every
 * interceptor and only then registers it with HttpManager. The public header constants are shared
 * with TokenInterceptor, which reads authHeader too.
 */
package com.zalrimex.app.network;

import android.app.Application;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.zalrimex.app.AppConfig;
import com.zalrimex.app.AppContext;
import com.zalrimex.app.cache.ChannelCache;
import com.zalrimex.app.cache.UserSession;
import com.readystatesoftware.chuck.ChuckInterceptor;

import io.pritatec.http.client2.HttpConfig;
import io.pritatec.http.client2.HttpManager;
import io.pritatec.http.client2.HttpProvider;
import io.pritatec.http.base2.HttpBaseService;
import io.pritatec.http.client.InterceptorFactory;
import io.pritatec.utils.util.Systems;
import io.pritatec.viewmodel.helper.LoadingDialogManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class HttpClientFactory {

    /**
     * These header names and values are public, non-final statics, so a change anywhere affects
     * every later request that addHeaders or TokenInterceptor builds.
     */
    public static String appName = "feelunique";
    public static String authHeader = "Authorization";
    public static String jsonMediaType = "application/json";
    public static String wsCodeHeader = "Ws-Code";
    public static String contentTypeHeader = "Content-Type";
    public static String htcTypeHeader = "htc-x-type";
    public static String htcVersionHeader = "htc-x-version";
    public static String htcTypeValue = "3";
    public static String promotionSourceHeader = "promotion_source";
    public static String userIdHeader = "Sp-User-Id";
    public static String wtagHeader = "wtag";
    public static String itagHeader = "itag";
    public static String trackCodeHeader = "track_code";


    public static HttpConfig createClient(Application application) {
        //初始化全局配置
        HttpConfig.Builder builder = new HttpConfig.Builder(application);
        // The shop.baseUrl system property overrides the built-in base URL; when it is unset, the
        // default is used.
        builder.setBaseUrl(System.getProperty("shop.baseUrl", "https://bff.shop.example"));
        builder.setDebug(AppConfig.DEBUG);
        // The user-agent string is what gets recorded as the app version.
        builder.setAppVersion(Systems.getUserAgent());
        return builder.build();
    }

    public static void initClient(HttpConfig config, HttpProvider provider) {
        // Interceptors are added before registration, so the provider is already complete when
        // HttpManager receives it.
        addInterceptors(config, provider);
        HttpManager.register(provider);
    }

    public static HttpProvider.Builder createConfigBuilder(HttpConfig config) {
        HttpProvider.Builder providerBuilder = new HttpProvider.Builder(config);
        // The OkHttp builder is passed through configureTimeouts before the client is made, so
        // every call gets those limits.
        providerBuilder.transformOkHttpBuilder(HttpClientFactory::configureTimeouts);
        // Any unauthorized error clears the session through UserSession.logout; the error itself
        // is ignored.
        providerBuilder.setUnAuthorizedListener(e -> UserSession.getInstance().logout());
        providerBuilder.setCallback(() -> LoadingDialogManager.instance.dismiss());
        return providerBuilder;
    }

    /**
     * Connect, read and write each get their own 30-second limit, so one slow call can take longer
     * than 30 seconds in total.
     */
    private static OkHttpClient.Builder configureTimeouts(OkHttpClient.Builder builder) {
        return builder
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                ;
    }

    private static void addInterceptors(HttpConfig config, HttpProvider provider) {
        provider.addInterceptor(new ChuckInterceptor(AppContext.get()));
        provider.addInterceptor(InterceptorFactory.createLoggingInterceptor(config));
        provider.addInterceptor(InterceptorFactory.createNoopInterceptor());
        provider.addInterceptor(InterceptorFactory.createHeaderInterceptor(config));
        provider.addInterceptor(new StethoInterceptor());
        // This HttpBaseService overrides decorate to send the request builder through addHeaders,
        // which applies the shared header set.
        provider.addInterceptor(new HttpBaseService() {
            @Override
            protected Request.Builder decorate(Request.Builder builder) {
                return addHeaders(builder);
            }
        });
        provider.addInterceptor(new TokenInterceptor());
    }

    /**
     * A null builder is returned as null with nothing set. header() replaces any value already
     * under the same name, so calling this twice does not duplicate headers.
     */
    public static Request.Builder addHeaders(Request.Builder builder) {
        if (builder != null) {
            // The token is read from UserSession on each call, so a token refreshed elsewhere is
            // picked up by the next request.
            builder.header(authHeader, "Bearer " + UserSession.getInstance().getToken());
            builder.header(wsCodeHeader, appName);
            builder.header(contentTypeHeader, jsonMediaType);
            builder.header(htcTypeHeader, htcTypeValue);
            builder.header(htcVersionHeader, "2.2.5");

            // The channel values are read from ChannelCache on each call, not cached here, so they
            // follow whatever the cache currently holds.
            builder.header(promotionSourceHeader, ChannelCache.getInstance().getPromotionSource());
            builder.header(trackCodeHeader, ChannelCache.getInstance().getTrackCode());
            builder.header(userIdHeader, ChannelCache.getInstance().getUserId());
            builder.header(wtagHeader, ChannelCache.getInstance().getWTag());
            builder.header(itagHeader, ChannelCache.getInstance().getITag());
        }
        return builder;
    }

}
