/*
 * Declares Retrofit endpoints for orders during and after checkout. Checkout reads the
 * confirm-order data from the order/my endpoint, then posts a SubmitOrderParam and receives a
 * SubmitOrderEntity. Later calls list, detail, cancel and track logistics for an order keyed by
 * its order_number string.
 */
package com.zalrimex.app.api;

import com.zalrimex.app.entity.ConfirmOrderDataEntity;
import com.zalrimex.app.entity.LogisticsEntity;
import com.zalrimex.app.entity.OrderEntity;
import com.zalrimex.app.entity.OrderListEntity;
import com.zalrimex.app.entity.SubmitOrderEntity;
import com.zalrimex.app.entity.param.PaymentIdentityParam;
import com.zalrimex.app.entity.param.SubmitOrderParam;

import io.pritatec.http.entity.HttpResponse;
import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderApi {
    /**
     * Cancel posts a plain HashMap of string pairs, so the caller decides which keys the body
     * carries.
     */
    String CANCEL_ORDER             = "/v1/user/order/cancel";
    String ORDER_MY                 = "/v1/order/my";
    String ORDER_CHECKOUT           = "/v1/order/checkout";
    /**
     * The order list sends status as a String; Retrofit leaves out a query parameter whose value
     * is null, so a null status is absent from the URL.
     */
    String ORDER_LIST               = "/v1/user/order/list";
    String ORDER_DETAIL             = "/v1/user/order/detail";
    String LOGISTICS                = "/v1/user/order/logisticstrack";
    /**
     * Create and update share the PaymentIdentityParam body and both map the payload to Object,
     * leaving its shape to the caller.
     */
    String PAYMENT_IDENTITY_CREATE  = "/v1/payment/identity/create";
    String PAYMENT_IDENTITY_UPDATE  = "/v1/payment/identity/update";


    //取消订单
    @POST(CANCEL_ORDER)
    io.reactivex.Observable<HttpResponse> cancelOrder(@Body HashMap<String, String> params);

    //订单结算页
    @GET(ORDER_MY)
    io.reactivex.Observable<HttpResponse<ConfirmOrderDataEntity>> getConfirmOrderData();

    @POST(ORDER_CHECKOUT)
    io.reactivex.Observable<HttpResponse<SubmitOrderEntity>> submitOrder(@Body SubmitOrderParam submitOrderParam);

    //订单列表
    @GET(ORDER_LIST)
    io.reactivex.Observable<HttpResponse<OrderListEntity>> getOrderList(@Query("status") String status, @Query("page") int page,  @Query("page_size") int pageSize);

    //订单详情
    @GET(ORDER_DETAIL)
    io.reactivex.Observable<HttpResponse<OrderEntity>> getOrderDetail(@Query("order_number") String order_number);

    //物流
    @GET(LOGISTICS)
    Observable<HttpResponse<LogisticsEntity>> getLogistics(@Query("order_number") String order_number);

    //个人实名认证
    @POST(PAYMENT_IDENTITY_CREATE)
    Observable<HttpResponse<Object>> createPaymentIdentity(@Body PaymentIdentityParam param);
    //个人实名认证
    @POST(PAYMENT_IDENTITY_UPDATE)
    Observable<HttpResponse<Object>> updatePaymentIdentity(@Body PaymentIdentityParam param);
}
