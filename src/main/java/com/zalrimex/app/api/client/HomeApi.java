/*
 * Loads the home page index data and a home product list from com.zalrimex.app.api.HomeApi as
 * Observables of HttpResult. Both public methods call HomeService methods on the provider's
 * cachedValue field and compose the responses with a new HttpResultConverter. HomeService forwards
 * each call to getModule(), typed by getModuleClass(). It keeps the instance getInstance() returns
 * in a static field built when that nested class is first initialized.
 */
package com.zalrimex.app.api.client;

import com.zalrimex.app.entity.HomeIndexEntity;
import com.zalrimex.app.entity.HomeProductDataEntity;
import com.zalrimex.app.entity.param.FetchProductParam;

import io.pritatec.http.entity.HttpResponse;
import io.pritatec.http.entity.HttpResult;
import io.pritatec.http.base.LazyProvider;
import io.pritatec.http.base.ModuleProvider;
import io.pritatec.http.convert.HttpResultConverter;
import io.reactivex.Observable;

public class HomeApi extends LazyProvider<HomeApi.HomeService> {
    public static HomeApi getInstance() {
        return HomeService.instance;
    }

    @Override
    protected HomeService create() {
        return new HomeService();
    }

    // Reads the provider's field directly instead of going through get()
    public Observable<HttpResult<HomeIndexEntity>> loadHomeData() {
        // Here cachedValue is read directly and not through get(). If the lazy field has not been set
        // yet, this call is made on a null reference.
        Observable<HttpResponse<HomeIndexEntity>> homeData = cachedValue.getHomeData();
        HttpResultConverter<HomeIndexEntity> converter = new HttpResultConverter<>();
        // The index data call sets showDialog to true, while loadHomeProducts uses its converter
        // as constructed.
        converter.setShowDialog(true);
        return homeData.compose(converter);
    }

    /**
     * fetchProductParam is handed to getHomeProduct without any checks here, so its fields alone
     * decide what is requested.
     */
    public Observable<HttpResult<HomeProductDataEntity>> loadHomeProducts(FetchProductParam fetchProductParam) {
        return cachedValue.getHomeProduct(fetchProductParam).compose(new HttpResultConverter<>());
    }

    static class HomeService extends ModuleProvider<com.zalrimex.app.api.HomeApi> implements com.zalrimex.app.api.HomeApi {
        static final HomeApi instance = new HomeApi();

        @Override
        protected Class<com.zalrimex.app.api.HomeApi> getModuleClass() {
            return com.zalrimex.app.api.HomeApi.class;
        }

        @Override
        public Observable<HttpResponse<HomeIndexEntity>> getHomeData() {
            return getModule().getHomeData();
        }

        @Override
        public Observable<HttpResponse<HomeProductDataEntity>> getHomeProduct(FetchProductParam fetchProductParam) {
            return getModule().getHomeProduct(fetchProductParam);
        }
    }

}
