/*
 * Declares Retrofit endpoints for the user's address book, region lookup and address identity
 * verification, each returning an RxJava Observable of the shared HttpResponse wrapper. Cities
 * arrive as an untyped JsonObject, and a city id is then sent as the int city_id query to fetch
 * that city's districts.
 */
package com.zalrimex.app.api;

import com.google.gson.JsonObject;
import com.zalrimex.app.entity.AddressEntity;
import com.zalrimex.app.entity.AddressPickerEntity;
import com.zalrimex.app.entity.param.AddressIdentityVerifyParam;

import io.pritatec.http.entity.HttpResponse;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AddressApi {
    /**
     * A leading slash makes Retrofit resolve the path from the host root of the base URL, dropping
     * any path the base URL carries.
     */
    String ADDRESS_LIST        = "/v1/user/address/list";
    /**
     * Create, edit and delete return the raw HttpResponse, so callers get no typed payload back.
     */
    String ADD_ADDRESS         = "/v1/user/address/create";
    String EDIT_ADDRESS        = "/v1/user/address/edit";
    String DELETE_ADDRESS      = "/v1/user/address/delete";
    //地区
    String CITY_LIST           = "/v1/user/address/allcity";
    String DISTRICT_LIST       = "/v1/user/address/districts";
    //实名认证
    String ADDRESS_IDENTITY_VERIFY       = "/v1/address/identity/verify";

    //地址列表
    @GET(ADDRESS_LIST)
    Observable<HttpResponse<List<AddressEntity>>> getAddressList();

    //添加地址
    @POST(ADD_ADDRESS)
    Observable<HttpResponse> addAddress(@Body AddressEntity param);

    //修改地址
    @POST(EDIT_ADDRESS)
    Observable<HttpResponse> editAddress(@Body AddressEntity param);

    //删除地址
    @POST(DELETE_ADDRESS)
    Observable<HttpResponse> deleteAddress(@Body JsonObject param);

    //获取城市列表
    @GET(CITY_LIST)
    Observable<HttpResponse<JsonObject>> getCityList();

    //获取区域列表
    @GET(DISTRICT_LIST)
    Observable<HttpResponse<List<AddressPickerEntity.District>>> getDistrictList(@Query("city_id") int cityId);

    //实名认证
    @POST(ADDRESS_IDENTITY_VERIFY)
    Observable<HttpResponse> verifyAddressIdentity(@Body AddressIdentityVerifyParam addressIdentityVerifyParam);

}
