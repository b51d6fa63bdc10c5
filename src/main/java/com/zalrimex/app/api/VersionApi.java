/*
 * Declares one Retrofit GET endpoint that fetches app version data for the channel string sent as
 * a query parameter.
 */
package com.zalrimex.app.api;

import com.zalrimex.app.entity.VersionEntity;

import io.pritatec.http.entity.HttpResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VersionApi {
    String VERSION = "/v1/app/version";


    @GET(VERSION)
    io.reactivex.Observable<HttpResponse<VersionEntity>> getAppVersion(@Query("channel") String channel);
}
