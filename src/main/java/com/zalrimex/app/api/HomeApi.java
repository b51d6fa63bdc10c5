/*
 * Declares the Retrofit endpoints behind the home screen: a parameterless GET for the index data,
 * and a POST whose FetchProductParam body selects product data returned as HomeProductDataEntity.
 */
package com.zalrimex.app.api;

import com.zalrimex.app.entity.HomeIndexEntity;
import com.zalrimex.app.entity.HomeProductDataEntity;
import com.zalrimex.app.entity.param.FetchProductParam;

import io.pritatec.http.entity.HttpResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface HomeApi {

    String HOME_INDEX        = "/v1/home/index";
    String HOME_PRODUCT      = "/v1/fetch";

    @GET(HOME_INDEX)
    io.reactivex.Observable<HttpResponse<HomeIndexEntity>> getHomeData();

    @POST(HOME_PRODUCT)
    io.reactivex.Observable<HttpResponse<HomeProductDataEntity>> getHomeProduct(@Body FetchProductParam param);
}
