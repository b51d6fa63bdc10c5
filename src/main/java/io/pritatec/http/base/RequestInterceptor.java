/*
 * OkHttp interceptor that copies the outgoing request into a builder, lets a subclass decorate()
 * it, and proceeds with the built request.
 */
package io.pritatec.http.base;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public abstract class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return process(chain);
    }

    public Response process(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = newRequestBuilder(chain);
        builder = decorate(builder);
        // If decorate returns null, the original request is sent unchanged.
        return builder == null ? chain.proceed(chain.request()) : chain.proceed(builder.build());
    }


    public Request.Builder newRequestBuilder(Chain chain) {
        return chain.request().newBuilder();
    }

    protected abstract Request.Builder decorate(Request.Builder builder);
}
