/*
 * Bundles what the HTTP layer needs: an HttpConfig, a listener for unauthorized errors, a general
 * callback, and optional OkHttp and Retrofit builders. The constructor is private, so instances
 * come from Builder.build2(). The client and Retrofit factory methods pass the stored builders to
 * ClientFactory's OrDefault helpers rather than using them directly. ErrorHandler reads the
 * listener and the callback from the provider that HttpManager.getProvider() returns.
 */
package io.pritatec.http.client2;

import io.pritatec.http.client.ClientFactory;
import io.pritatec.http.error.exception.UnAuthorizedException;
import io.pritatec.utils.functions.Action0;
import io.pritatec.utils.functions.ClickAction;
import io.reactivex.functions.Function;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class HttpProvider {

    protected Builder builder;

    /**
     * The interceptor is added to the builder that ClientFactory.okHttpBuilderOrDefault returns
     * for the stored builder, and the result is not assigned back to the field.
     */
    public HttpProvider addInterceptor(Interceptor interceptor) {
        newOkHttpClientBuilder().interceptors().add(interceptor);
        return this;
    }

    public HttpConfig getConfig() {
        return builder.config;
    }

    /**
     * ErrorHandler.handleUnauthorized passes each UnAuthorizedException to this listener, and a
     * null listener is skipped.
     */
    public ClickAction<UnAuthorizedException> getUnAuthorizedListener() {
        return builder.unAuthorizedListener;
    }

    public OkHttpClient.Builder newOkHttpClientBuilder() {
        return ClientFactory.okHttpBuilderOrDefault(builder.okHttpBuilder);
    }

    public OkHttpClient buildOkHttpClient() {
        return newOkHttpClientBuilder().build();
    }

    /**
     * Passes the config and the stored Retrofit builder, which this Builder has no setter for, to
     * ClientFactory.
     */
    public Retrofit.Builder newRetrofitBuilder() {
        return ClientFactory.retrofitBuilderOrDefault(builder.config, builder.retrofitBuilder);
    }

    private HttpProvider(HttpProvider.Builder builder) {
        this.builder = builder;
    }


    /**
     * ErrorHandler.handleError calls this after every error it handles, and the value may be null.
     */
    public Action0 getCallback() {
        return builder.callback;
    }


    public static class Builder {
        private ClickAction<UnAuthorizedException> unAuthorizedListener;
        private Action0 callback;
        private HttpConfig config;
        private OkHttpClient.Builder okHttpBuilder;
        private Retrofit.Builder retrofitBuilder;

        public Builder(HttpConfig config) {
            this.config = config;
        }

        public HttpProvider.Builder setUnAuthorizedListener(ClickAction<UnAuthorizedException> unAuthorizedListener) {
            this.unAuthorizedListener = unAuthorizedListener;
            return this;
        }

        public Builder setCallback(Action0 callback) {
            this.callback = callback;
            return this;
        }

        public HttpProvider build2() {
            return new HttpProvider(this);
        }


        /**
         * Feeds the current builder, or ClientFactory's default for it, to the transformer and
         * stores the result. If apply throws, the assignment is skipped, the stack trace is
         * printed and the previous builder is kept.
         */
        public Builder transformOkHttpBuilder(Function<OkHttpClient.Builder, OkHttpClient.Builder> transformer) {
            try {
                this.okHttpBuilder = transformer.apply(ClientFactory.okHttpBuilderOrDefault(okHttpBuilder));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return this;
        }

    }
}
