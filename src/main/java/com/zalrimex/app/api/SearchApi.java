/*
 * Declares Retrofit endpoints for product search: hot keywords and suggestions by GET, and three
 * POST searches by keyword, category and brand. The three searches post the same
 * SearchKeywordParam body and return the same SearchResultEntity, so they differ only in path.
 */
package com.zalrimex.app.api;

import com.zalrimex.app.entity.SearchRecordEntity;
import com.zalrimex.app.entity.SearchResultEntity;
import com.zalrimex.app.entity.SearchSuggestEntity;
import com.zalrimex.app.entity.param.SearchKeywordParam;

import io.pritatec.http.entity.HttpResponse;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SearchApi {
    String HOT_SEARCH       = "/v1/product/hotsearch";
    String SUGGEST          = "/v1/search/suggest";
    String SEARCH_KEYWORD   = "/v1/search/kw";
    /**
     * Brand and category searches sit under their own resource prefixes, not under the search
     * prefix used by suggest and kw.
     */
    String SEARCH_BRAND     = "/v1/brand/product_list";
    String SEARCH_CATEGORY  = "/v1/category/product_list";

    //热门搜索
    @GET(HOT_SEARCH)
    Observable<HttpResponse<List<SearchRecordEntity>>> getHotSearch();

    //搜索建议
    @GET(SUGGEST)
    Observable<HttpResponse<List<SearchSuggestEntity>>> getSearchSuggest(@Query("query") String query);

    //关键字搜索
    @POST(SEARCH_KEYWORD)
    Observable<HttpResponse<SearchResultEntity>> searchKeyword(@Body SearchKeywordParam param);

    //类别搜索
    @POST(SEARCH_CATEGORY)
    Observable<HttpResponse<SearchResultEntity>> searchCategory(@Body SearchKeywordParam param);

    //品牌搜索
    @POST(SEARCH_BRAND)
    Observable<HttpResponse<SearchResultEntity>> searchBrand(@Body SearchKeywordParam param);

}
