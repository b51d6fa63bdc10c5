/*
 * Wraps login, binding, verification-code and profile endpoints of com.zalrimex.app.api.UserApi as
 * Observables of HttpResult. Each method packs its string arguments into the request shape the
 * service method declares: a Gson JsonObject or a HashMap for bodies, or a bare value. It then
 * calls UserService, which forwards unchanged to the resolved module, and composes the stream with
 * a new HttpResultConverter. WeChat login uses a converter subclass that switches on the toast
 * flag for one status code. Profile and user-centre calls switch on the dialog flag. The single
 * UserApi lives in UserService.INSTANCE.
 */
package com.zalrimex.app.api2;

import com.google.gson.JsonObject;
import com.zalrimex.app.entity.ImageCodeEntity;
import com.zalrimex.app.entity.LoginTermEntity;
import com.zalrimex.app.entity.UserEntity;
import com.zalrimex.app.entity.UserIndexEntity;

import io.pritatec.http.base.LazyProvider;
import io.pritatec.http.base.ModuleProvider;
import io.pritatec.http.entity.HttpResponse;
import io.pritatec.http.entity.HttpResult;
import io.pritatec.http.convert.HttpResultConverter;
import io.pritatec.http.convert.base.BaseResponseTransformer;
import io.pritatec.utils.exception.BaseException;
import io.pritatec.utils.util.StringUtils;

import java.util.HashMap;
import java.util.List;

public class UserApi extends LazyProvider<UserApi.UserService> {
    @Override
    protected UserService create() {
        return new UserService();
    }
    
    public static UserApi getInstance() {
        // The nested class is initialised on first access here, creating the shared UserApi at
        // that moment.
        return UserApi.UserService.INSTANCE;
    }
    
    //微信登录
    public io.reactivex.Observable<HttpResult> loginByWechat2(String code) {
        // The WeChat code is sent as a one-field JSON object under the key code.
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        return get().loginByWechat(json)
                .compose(new HttpResultConverter() {
                    @Override
                    protected BaseException findException(Object response) throws Exception {
                        // Casts the response to HttpResponse, which loginByWechat declares. When
                        // the status string matches that one code, the toast flag is set before
                        // the base findException runs. Every other status goes straight to the
                        // base logic.
                        if (StringUtils.equalsNonBlank(((HttpResponse) response).getStatus(), "4001026")) {
                            setShowToast(true);
                        }
                        return super.findException(response);
                    }
                })   ;
    }
    
    //手机号登录
    public io.reactivex.Observable<HttpResult> loginByPhone2(String phone, String code) {
        // Phone login sends a HashMap rather than JSON because loginByPhone declares HashMap. The
        // keys are cellphone and sms_code.
        HashMap<String, String> map = new HashMap<>();
        map.put("cellphone", phone);
        map.put("sms_code", code);
        // The converter is used without a type argument because the endpoint returns an untyped
        // HttpResponse.
        return get().loginByPhone(map).compose(new HttpResultConverter());
    }
    
    //帐号登录
    public io.reactivex.Observable<HttpResult> loginByPassword2(String userName, String password, String imgCode) {
        // Password login sends the username, the password and the image-code answer under the key
        // captcha.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", userName);
        map.put("password", password);
        map.put("captcha", imgCode);
        return get().loginByPassword(map).compose(new HttpResultConverter());
    }
    
    //绑定手机
    public io.reactivex.Observable<HttpResult> bindPhone2(String phone, String code) {
        // Binding a phone sends the same keys as phone login, but as a JsonObject, which bindPhone
        // declares.
        JsonObject json = new JsonObject();
        json.addProperty("cellphone", phone);
        json.addProperty("sms_code", code);
        return get().bindPhone(json).compose(new HttpResultConverter());
    }
    
    //绑定账号
    public io.reactivex.Observable<HttpResult> bindAccount2(String userName, String password, String imgCode) {
        // Account binding mirrors password login's three keys in a JsonObject.
        JsonObject json = new JsonObject();
        json.addProperty("username", userName);
        json.addProperty("password", password);
        json.addProperty("captcha", imgCode);
        return get().bindAccount(json).compose(new HttpResultConverter());
    }
    
    //发送验证码
    public io.reactivex.Observable<HttpResult> sendSmsCode(String phone, int type) {
        JsonObject json = new JsonObject();
        json.addProperty("cellphone", phone);
        // addProperty with an int autoboxes to a Number, so type is sent as a JSON number, not a
        // string.
        json.addProperty("type", type);
        return get().getSMSCode(json).compose(new HttpResultConverter());
    }
    
    //发送图形验证码
    public io.reactivex.Observable<HttpResult<ImageCodeEntity>> getImageCode2(int type) {
        // The type is passed as a plain argument rather than wrapped in a request body.
        return get().getImageCode(type)
                .compose(new HttpResultConverter<>());
    }
    
    //获取用户资料
    public io.reactivex.Observable<HttpResult<UserEntity>> getUserProfile2() {
        io.reactivex.Observable userProfile = get().getUserProfile();
        // Raw types let the converter be configured before compose and the stream still be
        // returned as the typed result.
        BaseResponseTransformer converter = new HttpResultConverter<UserEntity>();
        // The dialog flag is set on this call's converter only; getUserIndex2 does the same.
        converter.setShowDialog(true);
        return userProfile.compose(converter);
    }
    
    //获取用户中心资料
    public io.reactivex.Observable<HttpResult<UserIndexEntity>> getUserIndex2() {
        io.reactivex.Observable userIndex = get().getUserIndex();
        BaseResponseTransformer converter = new HttpResultConverter<UserIndexEntity>();
        converter.setShowDialog(true);
        return userIndex.compose(converter);
    }
    
    
    //获取登陆协议
    public io.reactivex.Observable<HttpResult<List<LoginTermEntity>>> getLoginTerms2() {
        // The converter's type argument is inferred from the list return type.
        return get().getLoginTerms().compose(new HttpResultConverter<>());
    }
    
    
    /**
     * Each method forwards the call unchanged to the module for com.zalrimex.app.api.UserApi.
     */
    static class UserService extends ModuleProvider<com.zalrimex.app.api.UserApi> implements com.zalrimex.app.api.UserApi {
        static final UserApi INSTANCE = new UserApi();
        
        @Override
        protected Class<com.zalrimex.app.api.UserApi> getModuleClass() {
            // Names the interface type whose module getModule() returns in the forwarders below.
            return com.zalrimex.app.api.UserApi.class;
        }
        
        @Override
        public io.reactivex.Observable<HttpResponse> loginByWechat(JsonObject params) {
            return getModule().loginByWechat(params);
        }
    
        @Override
        public io.reactivex.Observable<HttpResponse> loginByPhone(HashMap<String, String> params) {
            return getModule().loginByPhone(params);
        }
    
        @Override
        public io.reactivex.Observable<HttpResponse> loginByPassword(HashMap<String, String> params) {
            return getModule().loginByPassword(params);
        }
    
        @Override
        public io.reactivex.Observable<HttpResponse> bindPhone(JsonObject params) {
            return getModule().bindPhone(params);
        }
    
        @Override
        public io.reactivex.Observable<HttpResponse<UserEntity>> getUserProfile() {
            return getModule().getUserProfile();
        }
    
        @Override
        public io.reactivex.Observable<HttpResponse<ImageCodeEntity>> getImageCode(int type) {
            return getModule().getImageCode(type);
        }
    
        @Override
        public io.reactivex.Observable<HttpResponse> getSMSCode(JsonObject params) {
            return getModule().getSMSCode(params);
        }
    
        @Override
        public io.reactivex.Observable<HttpResponse<UserIndexEntity>> getUserIndex() {
            return getModule().getUserIndex();
        }
    
    
        @Override
        public io.reactivex.Observable<HttpResponse> bindAccount(JsonObject params) {
            return getModule().bindAccount(params);
        }
    
        @Override
        public io.reactivex.Observable<HttpResponse<List<LoginTermEntity>>> getLoginTerms() {
            return getModule().getLoginTerms();
        }
    }
}
