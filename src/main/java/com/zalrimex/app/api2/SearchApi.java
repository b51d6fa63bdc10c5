/*
 * Exposes search endpoints of com.zalrimex.app.api.SearchApi as Observables of HttpResult. Each
 * method gets the HttpResponse stream from SearchService, which forwards unchanged to the resolved
 * module, and composes it with a new HttpResultConverter. Category, keyword and brand search all
 * take the same SearchKeywordParam and differ only in the endpoint they hit. Only the hot-search
 * call switches on the converter's dialog flag. The single SearchApi lives in
 * SearchService.INSTANCE and is created when that nested class is first initialised.
 */
package com.zalrimex.app.api2;

import com.zalrimex.app.entity.SearchRecordEntity;
import com.zalrimex.app.entity.SearchResultEntity;
import com.zalrimex.app.entity.SearchSuggestEntity;
import com.zalrimex.app.entity.param.SearchKeywordParam;

import io.pritatec.http.base.LazyProvider;
import io.pritatec.http.base.ModuleProvider;
import io.pritatec.http.entity.HttpResponse;
import io.pritatec.http.entity.HttpResult;
import io.pritatec.http.convert.HttpResultConverter;
import io.pritatec.http.convert.base.BaseResponseTransformer;

import java.util.List;

public class SearchApi extends LazyProvider<SearchApi.SearchService> {
    @Override
    protected SearchService create() {
        return new SearchService();
    }
    
    public static SearchApi getInstance() {
        return SearchService.INSTANCE;
    }
    
    //分类搜索
    public io.reactivex.Observable<HttpResult<SearchResultEntity>> searchCategory2(SearchKeywordParam param) {
        // The param object goes to the module as given. The converter's type argument is inferred
        // from the return type.
        return get().searchCategory(param).compose(new HttpResultConverter<>());
    }
    
    
    //关键词搜索
    public io.reactivex.Observable<HttpResult<SearchResultEntity>> searchKeyword2(SearchKeywordParam param) {
        // Same param type and flow as searchCategory2; only the endpoint differs.
        return get().searchKeyword(param).compose(new HttpResultConverter<>());
    }
    
    //品牌搜索
    public io.reactivex.Observable<HttpResult<SearchResultEntity>> searchBrand2(SearchKeywordParam param) {
        return get().searchBrand(param).compose(new HttpResultConverter<>());
    }
    
    //获取默认搜索内容
    public io.reactivex.Observable<HttpResult<List<SearchRecordEntity>>> getHotSearch2() {
        // Held raw so the converter can be configured first and the result still returned as the
        // declared list type.
        io.reactivex.Observable hotSearch = get().getHotSearch();
        BaseResponseTransformer converter = new HttpResultConverter<List<SearchRecordEntity>>();
        // The dialog flag is set only for this call's converter; the other search methods here
        // leave it at its default.
        converter.setShowDialog(true);
        return hotSearch.compose(converter);
    }
    
    //关键词联想
    public io.reactivex.Observable<HttpResult<List<SearchSuggestEntity>>> getSearchSuggest2(String key) {
        // The suggestion key is passed through unchanged, with no trimming or empty check here.
        return get().getSearchSuggest(key).compose(new HttpResultConverter<>());
    }
    
    
    /**
     * Each method forwards the call unchanged to the module for com.zalrimex.app.api.SearchApi.
     */
    static class SearchService extends ModuleProvider<com.zalrimex.app.api.SearchApi> implements com.zalrimex.app.api.SearchApi {
        static final SearchApi INSTANCE = new SearchApi();
        
        @Override
        protected Class<com.zalrimex.app.api.SearchApi> getModuleClass() {
            // Names the interface type whose module getModule() returns in the forwarders below.
            return com.zalrimex.app.api.SearchApi.class;
        }
        
    
        @Override
        public io.reactivex.Observable<HttpResponse<SearchResultEntity>> searchCategory(SearchKeywordParam param) {
            return getModule().searchCategory(param);
        }
    
        @Override
        public io.reactivex.Observable<HttpResponse<SearchResultEntity>> searchKeyword(SearchKeywordParam param) {
            return getModule().searchKeyword(param);
        }
    
        @Override
        public io.reactivex.Observable<HttpResponse<SearchResultEntity>> searchBrand(SearchKeywordParam param) {
            return getModule().searchBrand(param);
        }
    
        @Override
        public io.reactivex.Observable<HttpResponse<List<SearchRecordEntity>>> getHotSearch() {
            return getModule().getHotSearch();
        }
    
        @Override
        public io.reactivex.Observable<HttpResponse<List<SearchSuggestEntity>>> getSearchSuggest(String key) {
            return getModule().getSearchSuggest(key);
        }
    }
    
}
