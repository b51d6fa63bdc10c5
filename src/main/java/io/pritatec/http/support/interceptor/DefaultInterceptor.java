/*
 * Adding it to an OkHttp chain leaves the requests and responses as they are. An IOException from
 * later in the chain reaches the caller.
 */
package io.pritatec.http.support.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Passes the request on unchanged.
 */
public class DefaultInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
