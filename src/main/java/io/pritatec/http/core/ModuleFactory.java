package io.pritatec.http.core;

import io.pritatec.http.client2.HttpManager;
import io.pritatec.http.client2.HttpProvider;

import retrofit2.Retrofit;

/**
 * Creates Retrofit modules from the registered HttpProvider: its OkHttp client (with the
 * interceptors added at start-up) and its Retrofit builder (Gson and RxJava 2 adapter, base URL
 * from HttpConfig).
 */
public class ModuleFactory {

    /**
     * A null baseUrl keeps the base URL of the HttpConfig.
     */
    public static <M> M create(Class<M> clazz, String baseUrl) {
        // Reads the provider that register set, so register must run first.
        HttpProvider provider = HttpManager.getProvider();
        // The module uses the provider's OkHttp client, with the interceptors added at start-up.
        Retrofit.Builder builder = provider.newRetrofitBuilder()
                .client(provider.buildOkHttpClient());
        if (baseUrl != null) {
            builder.baseUrl(baseUrl);
        }
        return builder.build().create(clazz);
    }
}
