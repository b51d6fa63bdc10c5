/*
 * Turns shopping-cart operations into Observables of HttpResult. Most methods build a fresh
 * parameter object from their plain arguments and call ShopCartService, which forwards to the
 * module for com.zalrimex.app.api.CartApi. Each result is then composed with a new
 * HttpResultConverter. The methods reach the service through the inherited cachedValue field, and
 * create() builds that service for the LazyProvider base. Only the cart count and cart list calls
 * turn on the dialog flag. Adding to the cart additionally reports failures to SensorsDataTracker.
 */
package com.zalrimex.app.api2;

import com.zalrimex.app.entity.AddCartEntity;
import com.zalrimex.app.entity.ShopCartDataEnttiy;
import com.zalrimex.app.entity.param.AddCartParam;
import com.zalrimex.app.entity.param.CartQtyParam;
import com.zalrimex.app.entity.param.CartSelectParam;
import com.zalrimex.app.entity.param.ChooseFreeSampleParam;
import com.zalrimex.app.entity.param.ChooseGiftParam;
import com.zalrimex.app.entity.param.DeleteCartParam;
import com.zalrimex.app.sensorsdata.SensorsDataTracker;

import io.pritatec.http.base.LazyProvider;
import io.pritatec.http.base.ModuleProvider;
import io.pritatec.http.entity.HttpResponse;
import io.pritatec.http.entity.HttpResult;
import io.pritatec.http.convert.HttpResultConverter;
import io.pritatec.http.convert.base.BaseResponseTransformer;

import java.util.List;

public class ShopCartApi extends LazyProvider<ShopCartApi.ShopCartService> {
    @Override
    protected ShopCartService create() {
        return new ShopCartService();
    }
    
    public static ShopCartApi getInstance() {
        // Reading ShopCartService.INSTANCE initialises the nested class, so the single ShopCartApi
        // is built on first call.
        return ShopCartService.INSTANCE;
    }
    
    //选中购物项
    public io.reactivex.Observable<HttpResult<ShopCartDataEnttiy>> selectCartItem2(List<Integer> cartIds,int type) {
        // Selecting and unselecting build the same CartSelectParam from cartIds and type and
        // differ only in the endpoint called. The list is handed to the constructor as received.
        return cachedValue.selectCartItem(new CartSelectParam(cartIds,type))
                .compose(new HttpResultConverter<>());
    }
    
    //获取购物车数量
    public io.reactivex.Observable<HttpResult<AddCartEntity>> getCartNum2() {
        // Raw types let the converter be configured before compose and the result still be
        // returned as the typed HttpResult.
        io.reactivex.Observable cartNum = cachedValue.getCartNum();
        BaseResponseTransformer converter = new HttpResultConverter<AddCartEntity>();
        // Set on this call's converter only; getMyCartInfo2 is the other method here that turns it
        // on.
        converter.setShowDialog(true);
        return cartNum.compose(converter);
    }
    
    //加入购物车
    public io.reactivex.Observable<HttpResult<AddCartEntity>> addShopCart2(String productId,int number) {
        // productId arrives as text and is parsed to int here. Null, non-numeric or out-of-range
        // text such as "12a" or "3000000000" throws NumberFormatException at once, before any
        // Observable exists, so the caller gets it directly and doOnError never sees it. doOnError
        // sits after compose, so it sees request and converter errors alike. It records them with
        // their message and lets the error continue to the subscriber.
        return cachedValue.addShopCart(new AddCartParam(Integer.parseInt(productId),number))
                .compose(new HttpResultConverter<>())
                .doOnError(throwable -> SensorsDataTracker.trackSystemError(2,throwable.getMessage()));
    }
    
    //获取我的购物车列表
    public io.reactivex.Observable<HttpResult<ShopCartDataEnttiy>> getMyCartInfo2() {
        io.reactivex.Observable myCartInfo = cachedValue.getMyCartInfo();
        BaseResponseTransformer converter = new HttpResultConverter<ShopCartDataEnttiy>();
        converter.setShowDialog(true);
        return myCartInfo.compose(converter);
    }
    
    //选择赠品
    public io.reactivex.Observable<HttpResult<ShopCartDataEnttiy>> chooseGift2(int cartId,int groupId) {
        // Choosing and cancelling a gift both send ChooseGiftParam built from the same cartId and
        // groupId; only the endpoint differs.
        return cachedValue.chooseGift(new ChooseGiftParam(cartId,groupId))
                .compose(new HttpResultConverter<>());
    }
    
    //修改商品数量
    public io.reactivex.Observable<HttpResult<ShopCartDataEnttiy>> modifyCartQty2(int cartId, int quantity) {
        // The quantity is sent as given, with no check here for zero or negative values.
        return cachedValue.modifyCartQty(new CartQtyParam(cartId,quantity))
                .compose(new HttpResultConverter<>());
    }
    
    //取消选择商品
    public io.reactivex.Observable<HttpResult<ShopCartDataEnttiy>> unselectCartItem2(List<Integer> cartIds,int type) {
        return cachedValue.unselectCartItem(new CartSelectParam(cartIds,type))
                .compose(new HttpResultConverter<>());
    }
    
    //删除购物车中商品
    public io.reactivex.Observable<HttpResult<ShopCartDataEnttiy>> deleteCartItem2(List<Integer> cartIds) {
        // Deletion needs only the cart ids, wrapped in DeleteCartParam.
        return cachedValue.deleteCartItem(new DeleteCartParam(cartIds))
                .compose(new HttpResultConverter<>());
    }
    
    //选择购物车赠品
    public io.reactivex.Observable<HttpResult<ShopCartDataEnttiy>> chooseFreeSample2(List<Integer> cartIds,int sampleId) {
        // Combines a list of cart ids with a single sample id in one request object.
        return cachedValue.chooseFreeSample(new ChooseFreeSampleParam(cartIds,sampleId))
                .compose(new HttpResultConverter<>());
    }
    
    //取消赠品
    public io.reactivex.Observable<HttpResult<ShopCartDataEnttiy>> cancelGift2(int cartId,int groupId) {
        // Reuses ChooseGiftParam, so the request carries the same two fields as chooseGift2.
        return cachedValue.cancelGift(new ChooseGiftParam(cartId,groupId))
                .compose(new HttpResultConverter<>());
    }
    
    /**
     *
     * 购物车
     *
     */
    static class ShopCartService extends ModuleProvider<com.zalrimex.app.api.CartApi> implements com.zalrimex.app.api.CartApi {
        
        static ShopCartApi INSTANCE = new ShopCartApi();
    
        @Override
        protected Class<com.zalrimex.app.api.CartApi> getModuleClass() {
            // The module interface here is CartApi, so the cart methods below map one to one onto
            // its declarations.
            return com.zalrimex.app.api.CartApi.class;
        }
    
        @Override
        public io.reactivex.Observable<HttpResponse<ShopCartDataEnttiy>> selectCartItem(CartSelectParam param) {
            // Forwards the param unchanged to the CartApi module, as does every override below.
            return getModule().selectCartItem(param);
        }
    
        @Override
        public io.reactivex.Observable<HttpResponse<AddCartEntity>> getCartNum() {
            return getModule().getCartNum();
        }
    
        @Override
        public io.reactivex.Observable<HttpResponse<AddCartEntity>> addShopCart(AddCartParam param) {
            return getModule().addShopCart(param);
        }
    
        @Override
        public io.reactivex.Observable<HttpResponse<ShopCartDataEnttiy>> getMyCartInfo() {
            return getModule().getMyCartInfo();
        }
    
        @Override
        public io.reactivex.Observable<HttpResponse<ShopCartDataEnttiy>> chooseGift(ChooseGiftParam param) {
            return getModule().chooseGift(param);
        }
    
    
        @Override
        public io.reactivex.Observable<HttpResponse<ShopCartDataEnttiy>> modifyCartQty(CartQtyParam param) {
            return getModule().modifyCartQty(param);
        }
    
        @Override
        public io.reactivex.Observable<HttpResponse<ShopCartDataEnttiy>> unselectCartItem(CartSelectParam param) {
            return getModule().unselectCartItem(param);
        }
    
        @Override
        public io.reactivex.Observable<HttpResponse<ShopCartDataEnttiy>> deleteCartItem(DeleteCartParam param) {
            return getModule().deleteCartItem(param);
        }
    
        @Override
        public io.reactivex.Observable<HttpResponse<ShopCartDataEnttiy>> chooseFreeSample(ChooseFreeSampleParam param) {
            return getModule().chooseFreeSample(param);
        }
    
        @Override
        public io.reactivex.Observable<HttpResponse<ShopCartDataEnttiy>> cancelGift(ChooseGiftParam param) {
            return getModule().cancelGift(param);
        }
    }
}
