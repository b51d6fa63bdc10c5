/*
 * Declares Retrofit GET endpoints for paying an order, each keyed by the order_number query
 * parameter. They cover the cashier data, the app payment parameters for a chosen org_code and
 * method_code, a repay request with an int type, a payment status check and the success page data.
 */
package com.zalrimex.app.api;

import com.zalrimex.app.entity.CashierEntity;
import com.zalrimex.app.entity.PaymentParamsEntity;
import com.zalrimex.app.entity.PaymentSuccessEntity;

import io.pritatec.http.entity.HttpResponse;
import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PaymentApi {

    String PAYMENT_PARAMS = "/v1/payment/app/params";
    String CASHIER = "/v1/payment/cashier";
    String REPAY = "/v1/payment/repay";
    String PAYMENT_SUCCESS = "/v1/payment/success";
    /**
     * The status check and repay return the raw HttpResponse, so their answer must be read from
     * the envelope rather than a typed entity.
     */
    String CHECK_PAYMENT_STATUS = "/v1/payment/ispay";

    @GET(PAYMENT_PARAMS)
    Observable<HttpResponse<PaymentParamsEntity>> getPaymentParams(
            @Query("order_number") String order_number,
            @Query("org_code")     String org_code,
            @Query("method_code")  String method_code
    );

    @GET(CASHIER)
    Observable<HttpResponse<CashierEntity>> getCashier(@Query("order_number") String order_number);

    @GET(REPAY)
    Observable<HttpResponse> repay(@Query("order_number") String order_number, @Query("type") int type);

    @GET(PAYMENT_SUCCESS)
    Observable<HttpResponse<PaymentSuccessEntity>> getPaymentSuccess(@Query("order_number") String orderNumber);

    @GET(CHECK_PAYMENT_STATUS)
    Observable<HttpResponse> checkPaymentStatus(@Query("order_number") String orderNumber);
}
