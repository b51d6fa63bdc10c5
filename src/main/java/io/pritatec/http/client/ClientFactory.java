/*
 * Supplies default OkHttp and Retrofit builders, plus helpers that keep a caller's builder or fall
 * back to those defaults. The Retrofit default uses the config's base URL, Gson conversion from
 * GsonUtil and RxJava2 call adapters.
 */
package io.pritatec.http.client;

import io.pritatec.http.client2.HttpConfig;
import io.pritatec.utils.util.json.GsonUtil;

import java.util.Arrays;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ClientFactory {

    public static OkHttpClient.Builder createOkHttpBuilder() {
        return new OkHttpClient.Builder()
                .connectionSpecs(Arrays.asList(ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT));
    }

    public static Retrofit.Builder createRetrofitBuilder(HttpConfig config) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(config.getBaseUrl());
        builder.addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()));
        return builder;
    }

    public static Retrofit.Builder retrofitBuilderOrDefault(HttpConfig config, Retrofit.Builder builder) {
        return builder != null ? builder : createRetrofitBuilder(config);
    }

    public static OkHttpClient.Builder okHttpBuilderOrDefault(OkHttpClient.Builder builder) {
        return builder != null ? builder : createOkHttpBuilder();
    }
}
