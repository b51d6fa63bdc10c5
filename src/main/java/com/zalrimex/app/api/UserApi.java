/*
 * Declares Retrofit endpoints for sign-in and the user's own data. Login runs by WeChat, by
 * password or by phone shortcut, while the captcha, SMS code and terms endpoints supply what those
 * forms need. Bind phone and bind account then post a JsonObject. Profile and index return typed
 * entities, while the login and bind calls return the raw HttpResponse.
 */
package com.zalrimex.app.api;

import com.google.gson.JsonObject;
import com.zalrimex.app.entity.ImageCodeEntity;
import com.zalrimex.app.entity.LoginTermEntity;
import com.zalrimex.app.entity.UserEntity;
import com.zalrimex.app.entity.UserIndexEntity;

import io.pritatec.http.entity.HttpResponse;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {
    String LOGIN_TERMS           = "/v1/user/terms";
    String IMAGE_CODE            = "/v1/user/captcha";
    String TOKEN                 = "/v1/user/token";

    String WECHAT_LOGIN          = "/v1/user/authlogin";
    String PASSWORD_LOGIN        = "/v1/user/applogin";
    /**
     * Password and phone login post a HashMap of string pairs, whereas WeChat login posts a
     * JsonObject.
     */
    String PHONE_LOGIN           = "/v1/user/shortcutlogin";
    String USER_PROFILE          = "/v1/user/profile";
    String USER_INDEX            = "/v1/user/index";
    /**
     * The bind constants point at the register and login paths, so bindPhone posts to register and
     * bindAccount posts to login.
     */
    String BIND_PHONE            = "/v1/user/register";
    String BIND_ACCOUNT          = "/v1/user/login";
    String SMS_CODE              = "/v1/user/sms/send_captcha";


    //通过微信登录
    @POST(WECHAT_LOGIN)
    Observable<HttpResponse> loginByWechat(@Body JsonObject params);

    //通过密码登录
    @POST(PASSWORD_LOGIN)
    Observable<HttpResponse> loginByPassword(@Body HashMap<String, String> params);

    //通过手机登录
    @POST(PHONE_LOGIN)
    Observable<HttpResponse> loginByPhone(@Body HashMap<String, String> params);

    //获取用户信息
    @GET(USER_PROFILE)
    Observable<HttpResponse<UserEntity>> getUserProfile();

    //获取我的首页
    @GET(USER_INDEX)
    Observable<HttpResponse<UserIndexEntity>> getUserIndex();

    //绑定手机号
    @POST(BIND_PHONE)
    Observable<HttpResponse> bindPhone(@Body JsonObject param);

    //绑定账号
    @POST(BIND_ACCOUNT)
    Observable<HttpResponse> bindAccount(@Body JsonObject param);

    @POST(SMS_CODE)
    Observable<HttpResponse> getSMSCode(@Body JsonObject param);

    //图形验证码
    @GET(IMAGE_CODE)
    io.reactivex.Observable<HttpResponse<ImageCodeEntity>> getImageCode(@Query("type") int type);

    //协议列表
    @GET(LOGIN_TERMS)
    io.reactivex.Observable<HttpResponse<List<LoginTermEntity>>> getLoginTerms();


}
