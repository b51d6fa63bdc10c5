/*
 * Wraps the payment endpoints of com.zalrimex.app.api.PaymentApi as Observables of HttpResult.
 * Each public method ending in 2 takes the HttpResponse stream from the nested PaymentService and
 * composes it with a fresh HttpResultConverter, sometimes after turning on that converter's dialog
 * or toast flag. PaymentService only forwards each call to the module it resolves. create()
 * supplies that service to the LazyProvider base, and the methods reach it through get(). The one
 * shared PaymentApi is kept in PaymentService.INSTANCE.
 */
package com.zalrimex.app.api2;

import com.zalrimex.app.entity.CashierEntity;
import com.zalrimex.app.entity.PaymentParamsEntity;
import com.zalrimex.app.entity.PaymentSuccessEntity;

import io.pritatec.http.base.LazyProvider;
import io.pritatec.http.base.ModuleProvider;
import io.pritatec.http.entity.HttpResponse;
import io.pritatec.http.entity.HttpResult;
import io.pritatec.http.convert.HttpResultConverter;
import io.pritatec.http.convert.base.BaseResponseTransformer;

public class PaymentApi extends LazyProvider<PaymentApi.PaymentService> {
    @Override
    protected PaymentService create() {
        return new PaymentService();
    }
    
    /**
     * Reading PaymentService.INSTANCE initialises the nested class on first use, so the PaymentApi
     * is built then. JVM class initialisation makes concurrent first calls see the same instance.
     */
    public static PaymentApi getInstance() {
        return PaymentApi.PaymentService.INSTANCE;
    }
    
    public io.reactivex.Observable<HttpResult<CashierEntity>> getCashier2(String orderNo) {
        // The stream is held as a raw Observable so compose accepts the raw converter. The
        // composed result can then be returned as the declared HttpResult type without a cast.
        io.reactivex.Observable cashier = get().getCashier(orderNo);
        BaseResponseTransformer converter = new HttpResultConverter<CashierEntity>();
        // The flag is set on this call's own converter before compose, so no other request is
        // affected. The other typed getters here leave it at its default.
        converter.setShowDialog(true);
        return cashier.compose(converter);
    }
    
    public io.reactivex.Observable<HttpResult<PaymentSuccessEntity>> getPaymentSuccess2(String orderNO){
        // The converter's type argument is inferred from the declared return type.
        return get().getPaymentSuccess(orderNO)
                .compose(new HttpResultConverter<>());
    }
    
    public io.reactivex.Observable<HttpResult<PaymentParamsEntity>> getPaymentParams2(String orderNo, String payType, String clientType){
        return get().getPaymentParams(orderNo,payType, clientType)
                .compose(new HttpResultConverter<PaymentParamsEntity>());
    }
    
    public io.reactivex.Observable<HttpResult> checkPaymentStatus2(String orderNo) {
        // checkPaymentStatus and repay return an untyped HttpResponse, so the result is a plain
        // HttpResult.
        io.reactivex.Observable paymentStatus = get().checkPaymentStatus(orderNo);
        BaseResponseTransformer converter = new HttpResultConverter<>();
        // Status checks and repay switch on the toast flag rather than the dialog flag.
        converter.setShowToast(true);
        return paymentStatus.compose(converter);
    }

    public io.reactivex.Observable<HttpResult> repay2(String orderNo, int payType) {
        // payType is an int here but a String in getPaymentParams2; each is passed through exactly
        // as the service method declares it.
        io.reactivex.Observable repay = get().repay(orderNo, payType);
        BaseResponseTransformer converter = new HttpResultConverter<>();
        converter.setShowToast(true);
        return repay.compose(converter);
    }
    
    
    
    /**
     * Forwards every call unchanged to the module for com.zalrimex.app.api.PaymentApi. The outer
     * api2 class has the same simple name, so the fully qualified name is needed.
     */
    static class PaymentService extends ModuleProvider<com.zalrimex.app.api.PaymentApi> implements com.zalrimex.app.api.PaymentApi {
        static final PaymentApi INSTANCE = new PaymentApi();
        
        @Override
        protected Class<com.zalrimex.app.api.PaymentApi> getModuleClass() {
            // This is the interface type that ModuleProvider is told about; getModule() in the
            // forwarders below returns that type.
            return com.zalrimex.app.api.PaymentApi.class;
        }
        
        @Override
        public io.reactivex.Observable<HttpResponse<CashierEntity>> getCashier(String orderNo) {
            return getModule().getCashier(orderNo);
        }
        
        @Override
        public io.reactivex.Observable<HttpResponse<PaymentSuccessEntity>> getPaymentSuccess(String orderNo) {
            return getModule().getPaymentSuccess(orderNo);
        }
        
        @Override
        public io.reactivex.Observable<HttpResponse<PaymentParamsEntity>> getPaymentParams(String orderNo, String payType, String clientType) {
            return getModule().getPaymentParams(orderNo,payType, clientType);
        }
        
        @Override
        public io.reactivex.Observable<HttpResponse> checkPaymentStatus(String orderNo) {
            return getModule().checkPaymentStatus(orderNo);
        }

        @Override
        public io.reactivex.Observable<HttpResponse> repay(String orderNo, int payType) {
            return getModule().repay(orderNo, payType);
        }
    }
}
