/*
 * Wraps the order endpoints of com.zalrimex.app.api.OrderApi. These cover logistics, order detail,
 * a paged order list, confirm-order data, submitting and cancelling an order, and creating or
 * updating a payment identity. Each public method gets the OrderService from get(), calls one
 * service method and composes the HttpResponse stream into an HttpResult stream with a new
 * HttpResultConverter. OrderService forwards every call unchanged to getModule(), typed by
 * getModuleClass(). It holds the instance getInstance() returns in a static field built when that
 * nested class is first initialized.
 */
package com.zalrimex.app.api.client;

import com.zalrimex.app.entity.ConfirmOrderDataEntity;
import com.zalrimex.app.entity.LogisticsEntity;
import com.zalrimex.app.entity.OrderEntity;
import com.zalrimex.app.entity.OrderListEntity;
import com.zalrimex.app.entity.SubmitOrderEntity;
import com.zalrimex.app.entity.param.PaymentIdentityParam;
import com.zalrimex.app.entity.param.SubmitOrderParam;

import io.pritatec.http.entity.HttpResponse;
import io.pritatec.http.entity.HttpResult;
import io.pritatec.http.base.LazyProvider;
import io.pritatec.http.base.ModuleProvider;
import io.pritatec.http.convert.HttpResultConverter;
import io.reactivex.Observable;

import java.util.HashMap;

public class OrderApi extends LazyProvider<OrderApi.OrderService> {
    public static OrderApi getInstance() {
        return OrderService.instance;
    }

    @Override
    protected OrderService create() {
        return new OrderService();
    }

    public Observable<HttpResult<LogisticsEntity>> loadLogistics(String orderNo) {
        return get().getLogistics(orderNo).compose(new HttpResultConverter<>());
    }

    /**
     * The detail and list loads set showDialog to true on their converter. Logistics, cancel,
     * submit and the payment identity calls keep the converter as constructed.
     */
    public Observable<HttpResult<OrderEntity>> loadOrderDetail(String orderNo) {
        Observable<HttpResponse<OrderEntity>> orderDetail = get().getOrderDetail(orderNo);
        HttpResultConverter<OrderEntity> converter = new HttpResultConverter<>();
        converter.setShowDialog(true);
        return orderDetail.compose(converter);
    }

    /**
     * status is a String here and is forwarded as given, followed by page and perPage.
     */
    public Observable<HttpResult<OrderListEntity>> loadOrderList(String status, int page, int perPage) {
        Observable<HttpResponse<OrderListEntity>> orderList = get().getOrderList(status, page, perPage);
        HttpResultConverter<OrderListEntity> converter = new HttpResultConverter<>();
        converter.setShowDialog(true);
        return orderList.compose(converter);
    }

    /**
     * The payload is typed Object, so callers get the converted result without a specific entity
     * type.
     */
    public Observable<HttpResult<Object>> updatePaymentIdentity2(String orderNumber, String paymentIdentity) {
        return get().updatePaymentIdentity(new PaymentIdentityParam(orderNumber, paymentIdentity)).compose(new HttpResultConverter<>());
    }

    /**
     * Unlike the other order calls, this one sets showToast rather than showDialog on its
     * converter.
     */
    public Observable<HttpResult<ConfirmOrderDataEntity>> loadConfirmOrderData() {
        Observable<HttpResponse<ConfirmOrderDataEntity>> confirmOrderData = get().getConfirmOrderData();
        HttpResultConverter<ConfirmOrderDataEntity> converter = new HttpResultConverter<>();
        converter.setShowToast(true);
        return confirmOrderData.compose(converter);
    }

    /**
     * Builds a one-entry map body: for order number "A100" the map is {order_number=A100}. The raw
     * converter matches the raw HttpResponse that cancelOrder returns.
     */
    public Observable<HttpResult> cancelOrder2(String orderNumber) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_number", orderNumber);
        return get().cancelOrder(params).compose(new HttpResultConverter());
    }

    /**
     * addressId, productIds and couponCode go into SubmitOrderParam in that order. productIds is a
     * single String, not a list.
     */
    public Observable<HttpResult<SubmitOrderEntity>> submitOrder2(int addressId, String productIds, String couponCode) {
        return get().submitOrder(new SubmitOrderParam(addressId, productIds, couponCode)).compose(new HttpResultConverter<>());
    }

    /**
     * Uses the same PaymentIdentityParam type as updatePaymentIdentity2, with toAccount in the
     * second slot, so only the endpoint differs.
     */
    public Observable<HttpResult<Object>> createPaymentIdentity2(String orderNumber, String toAccount) {
        return get().createPaymentIdentity(new PaymentIdentityParam(orderNumber, toAccount)).compose(new HttpResultConverter<>());
    }

    static class OrderService extends ModuleProvider<com.zalrimex.app.api.OrderApi> implements com.zalrimex.app.api.OrderApi {
        static final OrderApi instance = new OrderApi();

        @Override
        public Observable<HttpResponse> cancelOrder(HashMap<String, String> stringStringHashMap) {
            return getModule().cancelOrder(stringStringHashMap);
        }

        @Override
        public Observable<HttpResponse<Object>> createPaymentIdentity(PaymentIdentityParam paramObject) {
            return getModule().createPaymentIdentity(paramObject);
        }

        @Override
        public Observable<HttpResponse<ConfirmOrderDataEntity>> getConfirmOrderData() {
            return getModule().getConfirmOrderData();
        }

        @Override
        protected Class<com.zalrimex.app.api.OrderApi> getModuleClass() {
            return com.zalrimex.app.api.OrderApi.class;
        }

        @Override
        public Observable<HttpResponse<LogisticsEntity>> getLogistics(String orderNumber) {
            return getModule().getLogistics(orderNumber);
        }

        @Override
        public Observable<HttpResponse<OrderEntity>> getOrderDetail(String orderNumber) {
            return getModule().getOrderDetail(orderNumber);
        }

        @Override
        public Observable<HttpResponse<OrderListEntity>> getOrderList(String status, int page, int perPage) {
            return getModule().getOrderList(status, page, perPage);
        }

        @Override
        public Observable<HttpResponse<SubmitOrderEntity>> submitOrder(SubmitOrderParam submitOrderParam) {
            return getModule().submitOrder(submitOrderParam);
        }

        @Override
        public Observable<HttpResponse<Object>> updatePaymentIdentity(PaymentIdentityParam paramObject) {
            return getModule().updatePaymentIdentity(paramObject);
        }
    }
}
