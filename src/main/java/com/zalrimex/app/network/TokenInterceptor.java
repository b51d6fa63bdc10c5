/*
 * Attaches the current bearer token to each request and resends it when the reply body reports an
 * expired login. Requests to the token path pass straight through. Otherwise a missing token is
 * fetched first, the response body is peeked as JSON, and a 401 or 400401 status triggers logout,
 * a fresh token and another attempt, up to three in all.
 */
package com.zalrimex.app.network;

import com.google.gson.Gson;
import com.zalrimex.app.cache.UserSession;

import io.pritatec.http.entity.HttpResponse;
import io.pritatec.utils.util.StringUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public class TokenInterceptor implements Interceptor {
    /**
     * The Authorization header is replaced only when the token is non-blank; otherwise the request
     * goes out with whatever it already carried.
     */
    private Response proceedWithToken(String token, Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (StringUtils.noneBlank(token)) {
            builder.header(HttpClientFactory.authHeader, "Bearer " + token);
        }
        return chain.proceed(builder.build());
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {

        String path = chain.request().url().uri().getPath();

        // The token path skips all token handling, so it is never given a bearer header or retried
        // here.
        if (StringUtils.equalsNonBlank(path, "/v1/user/token")) {
            return chain.proceed(chain.request());
        }

        int retryCount = 0;
        boolean loggedIn = false;
        Response response = null;
        // Capped at three attempts. If the first reply says 401, retryCount is 1, so a second try
        // runs, and a third follows only if that one also fails. After the third, the last
        // response is returned even if it still reports 401.
        do {
            retryCount += 1;
            String token = UserSession.getInstance().getToken();
            if (StringUtils.anyBlank(token)) {
                synchronized (TokenInterceptor.class) {
                    if (StringUtils.anyBlank(token)) {
                        token = UserSession.getInstance().fetchToken();
                    }
                }
            }

            // The previous attempt's response is closed before resending, so its connection and
            // body are released.
            if (response != null) {
                response.close();
            }
            response = proceedWithToken(token, chain);

            if (response != null) {
                try {
                    // peekBody copies the body without consuming it, so the caller can still read
                    // the returned response. Long.MAX_VALUE lets the whole body be buffered.
                    ResponseBody peekBody = response.peekBody(Long.MAX_VALUE);
                    String httpString = peekBody.string();
                    HttpResponse httpResponse = new Gson().fromJson(httpString, HttpResponse.class);
                    String code = httpResponse.getStatus();
                    if (StringUtils.equalsNonBlank(code, "401") || StringUtils.equalsNonBlank(code, "400401")) {
                        // 失效解析成code,然后做下面操作，然后进行retry
                        UserSession.getInstance().logout();
                        UserSession.getInstance().fetchToken();
                        loggedIn = true;
                    } else {
                        loggedIn = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } while (retryCount < 3 && loggedIn);

        return response;
    }

}
