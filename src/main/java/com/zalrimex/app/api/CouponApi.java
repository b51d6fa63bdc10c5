/*
 * Declares Retrofit endpoints for coupons in two settings: the user's coupon wallet, and applying
 * a coupon to the cart or to the order being checked out. Cart-side use and cancel return the
 * refreshed ShopCartDataEnttiy, while order-side use and cancel return OrderCouponUseEntity. Both
 * use calls post the same UseCouponParam.
 */
package com.zalrimex.app.api;

import com.google.gson.JsonObject;
import com.zalrimex.app.entity.CouponListEntity;
import com.zalrimex.app.entity.OrderCouponDataEntity;
import com.zalrimex.app.entity.OrderCouponUseEntity;
import com.zalrimex.app.entity.ShopCartDataEnttiy;
import com.zalrimex.app.entity.param.UseCouponParam;

import io.pritatec.http.entity.HttpResponse;
import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CouponApi {
    /**
     * The wallet list is paged through status, page and page_size query parameters, each int sent
     * as its decimal string.
     */
    String COUPON_LIST             = "/v1/user/coupon/list";
    String COUPON_BIND             = "/v1/user/coupon/bind";
    String COUPON_USE              = "/v1/cart/coupon/use";
    /**
     * Both cancel endpoints are GET calls with no parameters, so the client sends nothing that
     * names the coupon to drop.
     */
    String COUPON_CANCEL_USE       = "/v1/cart/coupon/cancel";
    String COUPON_ORDER_LIST       = "/v1/order/coupon/list";
    String COUPON_ORDER_USE        = "/v1/order/coupon/use";
    String COUPON_ORDER_CANCEL_USE = "/v1/order/coupon/cancel";


    //优惠券列表
    @GET(COUPON_LIST)
    Observable<HttpResponse<CouponListEntity>> getCouponList(@Query("status") int status, @Query("page") int page, @Query("page_size") int pageSize);

    //绑定优惠券
    @POST(COUPON_BIND)
    Observable<HttpResponse> bindCoupon(@Body JsonObject param);

    //使用优惠券
    @POST(COUPON_USE)
    Observable<HttpResponse<ShopCartDataEnttiy>> useCoupon(@Body UseCouponParam param);

    //取消使用
    @GET(COUPON_CANCEL_USE)
    Observable<HttpResponse<ShopCartDataEnttiy>> cancelCouponUse();
    //订单引导页优惠卷
    @GET(COUPON_ORDER_LIST)
    Observable<HttpResponse<OrderCouponDataEntity>> getOrderCouponList();
    //使用优惠券
    @POST(COUPON_ORDER_USE)
    Observable<HttpResponse<OrderCouponUseEntity>> orderUseCoupon(@Body UseCouponParam param);
    //取消使用
    @GET(COUPON_ORDER_CANCEL_USE)
    Observable<HttpResponse<OrderCouponUseEntity>> orderCancelCoupon();
}
