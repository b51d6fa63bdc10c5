/*
 * Declares two parameterless Retrofit GET endpoints: the global page configuration, mapped to
 * ThemeEntity, and the start-up image, mapped to SplashEntity.
 */
package com.zalrimex.app.api;

import com.zalrimex.app.entity.SplashEntity;
import com.zalrimex.app.entity.ThemeEntity;

import io.pritatec.http.entity.HttpResponse;
import io.reactivex.Observable;

import retrofit2.http.GET;

public interface ConfigApi {

    String GLOBAL_CONFIG    = "/v1/page/global_configs";
    String SPLASH           = "/v1/start/image";

    @GET(GLOBAL_CONFIG)
    Observable<HttpResponse<ThemeEntity>> getGlobalConfig();

    @GET(SPLASH)
    Observable<HttpResponse<SplashEntity>> getSplashConfig();
}
