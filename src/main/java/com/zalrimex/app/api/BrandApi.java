/*
 * Declares two Retrofit GET endpoints: the full brand listing, and one brand's details looked up
 * by the int brand_id query parameter.
 */
package com.zalrimex.app.api;

import com.zalrimex.app.entity.BrandInfoEntity;
import com.zalrimex.app.entity.BrandsEntity;

import io.pritatec.http.entity.HttpResponse;
import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BrandApi {
    String BRANDS        = "/v1/brands";
    String BRAND_INFO    = "/v1/brand/info";

    @GET(BRANDS)
    Observable<HttpResponse<BrandsEntity>> getBrands();

    @GET(BRAND_INFO)
    Observable<HttpResponse<BrandInfoEntity>> getBrandInfo(@Query("brand_id") int brandId);
}
