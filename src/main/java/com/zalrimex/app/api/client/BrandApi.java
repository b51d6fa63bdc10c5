/*
 * Exposes the brand list and brand detail endpoints of com.zalrimex.app.api.BrandApi as
 * Observables of HttpResult. The public methods fetch the BrandService from get() and convert its
 * HttpResponse stream with a new HttpResultConverter. BrandService forwards each call to the
 * module that getModule() returns, whose type getModuleClass() fixes. The instance that
 * getInstance() returns is held in a static field of BrandService, built when that class is first
 * initialized.
 */
package com.zalrimex.app.api.client;

import com.zalrimex.app.entity.BrandInfoEntity;
import com.zalrimex.app.entity.BrandsEntity;

import io.pritatec.http.entity.HttpResponse;
import io.pritatec.http.entity.HttpResult;
import io.pritatec.http.base.LazyProvider;
import io.pritatec.http.base.ModuleProvider;
import io.pritatec.http.convert.HttpResultConverter;
import io.reactivex.Observable;

public class BrandApi extends LazyProvider<BrandApi.BrandService> {
    public static BrandApi getInstance() {
        return BrandService.instance;
    }

    @Override
    protected BrandService create() {
        return new BrandService();
    }

    /**
     * 品牌列表
     */
    public Observable<HttpResult<BrandsEntity>> loadBrands() {
        // loadBrands turns on showDialog before composing, while loadBrandInfo uses its converter
        // as constructed.
        Observable<HttpResponse<BrandsEntity>> brands = get().getBrands();
        HttpResultConverter<BrandsEntity> converter = new HttpResultConverter<>();
        converter.setShowDialog(true);
        return brands.compose(converter);
    }

    /**
     * 品牌详情
     */
    public Observable<HttpResult<BrandInfoEntity>> loadBrandInfo(int id) {
        return get().getBrandInfo(id).compose(new HttpResultConverter<BrandInfoEntity>());
    }

    static class BrandService extends ModuleProvider<com.zalrimex.app.api.BrandApi> implements com.zalrimex.app.api.BrandApi {
        static final BrandApi instance = new BrandApi();

        @Override
        protected Class<com.zalrimex.app.api.BrandApi> getModuleClass() {
            return com.zalrimex.app.api.BrandApi.class;
        }

        @Override
        public Observable<HttpResponse<BrandInfoEntity>> getBrandInfo(int id) {
            return getModule().getBrandInfo(id);
        }

        @Override
        public Observable<HttpResponse<BrandsEntity>> getBrands() {
            return getModule().getBrands();
        }
    }
}
