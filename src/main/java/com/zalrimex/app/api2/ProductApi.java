/*
 * Exposes product detail lookup by SKU as an Observable of HttpResult, composed with an
 * HttpResultConverter whose dialog flag is on. ProductService forwards the call to the module for
 * com.zalrimex.app.api.ProductApi. The shared ProductApi is held in ProductService.INSTANCE.
 */
package com.zalrimex.app.api2;

import com.zalrimex.app.entity.ProductDetailData;

import io.pritatec.http.base.LazyProvider;
import io.pritatec.http.base.ModuleProvider;
import io.pritatec.http.entity.HttpResponse;
import io.pritatec.http.entity.HttpResult;
import io.pritatec.http.convert.HttpResultConverter;
import io.pritatec.http.convert.base.BaseResponseTransformer;

public class ProductApi extends LazyProvider<ProductApi.ProductService> {
    @Override
    protected ProductService create() {
        return new ProductService();
    }
    
    public static ProductApi getInstance() {
        // The nested class is initialised on first access, which creates the single ProductApi
        // lazily.
        return ProductService.INSTANCE;
    }

    /**
     * 商品详情
     * */
    public io.reactivex.Observable<HttpResult<ProductDetailData>> getProductDetail2(String skuNo) {
        // Calls the service held in the inherited cachedValue field. The raw types let the
        // composed stream be returned as the typed result.
        io.reactivex.Observable productDetail = cachedValue.getProductDetail(skuNo);
        BaseResponseTransformer converter = new HttpResultConverter<ProductDetailData>();
        converter.setShowDialog(true);
        return productDetail.compose(converter);
    }
    
    
    /**
     * 商品详情
     *  */
    static class ProductService extends ModuleProvider<com.zalrimex.app.api.ProductApi> implements com.zalrimex.app.api.ProductApi {
        
        static ProductApi INSTANCE = new ProductApi();
        
        @Override
        protected Class<com.zalrimex.app.api.ProductApi> getModuleClass() {
            return com.zalrimex.app.api.ProductApi.class;
        }
        
        @Override
        public io.reactivex.Observable<HttpResponse<ProductDetailData>> getProductDetail(String skuNo) {
            // Passes skuNo to the module unchanged.
            return getModule().getProductDetail(skuNo);
        }
        
    }
    
}
