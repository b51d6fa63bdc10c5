/*
 * Wraps the coupon endpoints of com.zalrimex.app.api.CouponApi. These cover use and cancel calls
 * that answer with ShopCartDataEnttiy or OrderCouponUseEntity, a paged coupon list, an order
 * coupon list and binding a code. Each public method gets the CouponService from get(), calls the
 * matching service method and turns its HttpResponse stream into an HttpResult stream through
 * compose with a new HttpResultConverter. CouponService forwards each call unchanged to
 * getModule(), typed by getModuleClass(). It holds the instance getInstance() returns in a static
 * field built when the nested class is first initialized.
 */
package com.zalrimex.app.api.client;

import com.google.gson.JsonObject;
import com.zalrimex.app.entity.CouponListEntity;
import com.zalrimex.app.entity.OrderCouponDataEntity;
import com.zalrimex.app.entity.OrderCouponUseEntity;
import com.zalrimex.app.entity.ShopCartDataEnttiy;
import com.zalrimex.app.entity.param.UseCouponParam;

import io.pritatec.http.entity.HttpResponse;
import io.pritatec.http.entity.HttpResult;
import io.pritatec.http.base.LazyProvider;
import io.pritatec.http.base.ModuleProvider;
import io.pritatec.http.convert.HttpResultConverter;
import io.reactivex.Observable;

public class CouponApi extends LazyProvider<CouponApi.CouponService> {
    public static CouponApi getInstance() {
        return CouponService.instance;
    }

    @Override
    protected CouponService create() {
        return new CouponService();
    }

    /**
     * Builds the param with couponCode first and couponId second. orderUseCoupon2 builds the same
     * UseCouponParam type, so the two differ only in the endpoint that receives it and in the
     * payload type they return.
     */
    public Observable<HttpResult<ShopCartDataEnttiy>> useCoupon2(String couponCode, String couponId) {
        return get().useCoupon(new UseCouponParam(couponCode, couponId)).compose(new HttpResultConverter<>());
    }

    public Observable<HttpResult<ShopCartDataEnttiy>> cancelCoupon() {
        return get().cancelCouponUse().compose(new HttpResultConverter<>());
    }

    /**
     * Passes status, page and perPage straight through in that order. This is the only coupon call
     * whose converter gets showDialog set to true.
     */
    public Observable<HttpResult<CouponListEntity>> loadCouponList(int status, int page, int perPage) {
        Observable<HttpResponse<CouponListEntity>> couponList = get().getCouponList(status, page, perPage);
        HttpResultConverter<CouponListEntity> converter = new HttpResultConverter<>();
        converter.setShowDialog(true);
        return couponList.compose(converter);
    }

    /**
     * Sends a one-key JSON body: for couponCode "ABC" it is {"code":"ABC"}. The raw converter
     * matches the raw HttpResponse that bindCoupon returns.
     */
    public Observable<HttpResult> bindCoupon2(String couponCode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("code", couponCode);
        return get().bindCoupon(jsonObject).compose(new HttpResultConverter());
    }

    /**
     * Takes no status or paging arguments, unlike loadCouponList.
     */
    public Observable<HttpResult<OrderCouponDataEntity>> loadOrderCouponList() {
        return get().getOrderCouponList().compose(new HttpResultConverter<>());
    }

    public Observable<HttpResult<OrderCouponUseEntity>> orderUseCoupon2(String couponCode, String id) {
        return get().orderUseCoupon(new UseCouponParam(couponCode, id)).compose(new HttpResultConverter<>());
    }

    public Observable<HttpResult<OrderCouponUseEntity>> cancelOrderCoupon() {
        return get().orderCancelCoupon().compose(new HttpResultConverter<>());
    }

    static class CouponService extends ModuleProvider<com.zalrimex.app.api.CouponApi> implements com.zalrimex.app.api.CouponApi {
        static final CouponApi instance = new CouponApi();

        @Override
        public Observable<HttpResponse> bindCoupon(JsonObject jsonObject) {
            return getModule().bindCoupon(jsonObject);
        }

        @Override
        protected Class<com.zalrimex.app.api.CouponApi> getModuleClass() {
            return com.zalrimex.app.api.CouponApi.class;
        }

        @Override
        public Observable<HttpResponse<ShopCartDataEnttiy>> cancelCouponUse() {
            return getModule().cancelCouponUse();
        }

        @Override
        public Observable<HttpResponse<CouponListEntity>> getCouponList(int status, int page, int perPage) {
            return getModule().getCouponList(status, page, perPage);
        }

        @Override
        public Observable<HttpResponse<OrderCouponDataEntity>> getOrderCouponList() {
            return getModule().getOrderCouponList();
        }

        @Override
        public Observable<HttpResponse<OrderCouponUseEntity>> orderCancelCoupon() {
            return getModule().orderCancelCoupon();
        }

        @Override
        public Observable<HttpResponse<OrderCouponUseEntity>> orderUseCoupon(UseCouponParam useCouponParam) {
            return getModule().orderUseCoupon(useCouponParam);
        }

        @Override
        public Observable<HttpResponse<ShopCartDataEnttiy>> useCoupon(UseCouponParam useCouponParam) {
            return getModule().useCoupon(useCouponParam);
        }
    }
}
