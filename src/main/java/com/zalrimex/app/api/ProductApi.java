/*
 * Declares one Retrofit GET endpoint that loads a product's detail data, with the id sent as a
 * String in the product_id query parameter.
 */
package com.zalrimex.app.api;

import com.zalrimex.app.entity.ProductDetailData;

import io.pritatec.http.entity.HttpResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ProductApi {
    String PRODUCT_DETAIL        = "/v1/product/detail";

    @GET(PRODUCT_DETAIL)
    io.reactivex.Observable<HttpResponse<ProductDetailData>> getProductDetail(@Query("product_id") String productId);

}
