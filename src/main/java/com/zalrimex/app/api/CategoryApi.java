/*
 * Declares one parameterless Retrofit GET endpoint that fetches categories, mapped to
 * CategoriesEntity inside the HttpResponse wrapper.
 */
package com.zalrimex.app.api;

import com.zalrimex.app.entity.CategoriesEntity;

import io.pritatec.http.entity.HttpResponse;
import io.reactivex.Observable;

import retrofit2.http.GET;

public interface CategoryApi {

    String CATEGORIES = "/v1/categories";

    @GET(CATEGORIES)
    Observable<HttpResponse<CategoriesEntity>> getCategories();
}
