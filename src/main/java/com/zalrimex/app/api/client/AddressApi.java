/*
 * Wraps the address endpoints of com.zalrimex.app.api.AddressApi so callers receive Observables of
 * HttpResult instead of HttpResponse. The public class is a LazyProvider whose create() builds an
 * AddressService. Each public method takes that service from get(), calls one of its methods and
 * pipes the stream through compose with a new HttpResultConverter. AddressService is a
 * ModuleProvider that names the module interface in getModuleClass() and forwards every call, with
 * arguments unchanged, to getModule(). The instance that getInstance() returns lives in a static
 * field of AddressService.
 */
package com.zalrimex.app.api.client;

import com.google.gson.JsonObject;
import com.zalrimex.app.entity.AddressEntity;
import com.zalrimex.app.entity.AddressPickerEntity;
import com.zalrimex.app.entity.param.AddressIdentityVerifyParam;

import io.pritatec.http.entity.HttpResponse;
import io.pritatec.http.entity.HttpResult;
import io.pritatec.http.base.LazyProvider;
import io.pritatec.http.base.ModuleProvider;
import io.pritatec.http.convert.HttpResultConverter;
import io.reactivex.Observable;

import java.util.List;

public class AddressApi extends LazyProvider<AddressApi.AddressService> {
    /**
     * The instance is built when AddressService is first initialized, and Java class
     * initialization runs that construction at most once, even when several threads call this at
     * the same time.
     */
    public static AddressApi getInstance() {
        return AddressService.instance;
    }

    @Override
    protected AddressService create() {
        return new AddressService();
    }

    /**
     * 省市区列表
     */
    public Observable<HttpResult<List<AddressPickerEntity.District>>> loadDistricts(int districtId) {
        // districtId is passed as the parentId argument of getDistrictList. A fresh converter is
        // made for each call, so no converter settings carry over between calls.
        return get().getDistrictList(districtId)
                .compose(new HttpResultConverter<>());
    }

    /**
     * The raw HttpResultConverter matches the raw HttpResponse that addAddress returns, so the
     * payload type of the resulting HttpResult is left unspecified.
     */
    public Observable<HttpResult> addAddress2(AddressEntity addressEntity) {
        return get().addAddress(addressEntity).compose(new HttpResultConverter());
    }

    public Observable<HttpResult> editAddress2(AddressEntity addressEntity) {
        return get().editAddress(addressEntity).compose(new HttpResultConverter());
    }

    /**
     * Wraps the id in a JSON body with one key. For id 15, the body handed to deleteAddress is
     * {"address_id":15}.
     */
    public Observable<HttpResult> deleteAddress2(int id) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("address_id", id);
        return get().deleteAddress(jsonObject).compose(new HttpResultConverter());
    }

    /**
     * Packs name first and id second into a single AddressIdentityVerifyParam before the service
     * call.
     */
    public Observable<HttpResult> verifyAddressIdentity2(String name, int id) {
        return get().verifyAddressIdentity(new AddressIdentityVerifyParam(name, id)).compose(new HttpResultConverter());
    }

    /**
     * This is the only address call that sets showDialog to true on its converter before
     * composing. The other calls use the converter as constructed.
     */
    public Observable<HttpResult<List<AddressEntity>>> loadAddressList() {
        Observable<HttpResponse<List<AddressEntity>>> addressList = get().getAddressList();
        HttpResultConverter<List<AddressEntity>> converter = new HttpResultConverter<>();
        converter.setShowDialog(true);
        return addressList.compose(converter);
    }

    public Observable<HttpResult<JsonObject>> loadCityList() {
        return get().getCityList().compose(new HttpResultConverter<>());
    }

    static class AddressService extends ModuleProvider<com.zalrimex.app.api.AddressApi> implements com.zalrimex.app.api.AddressApi {
        static final AddressApi instance = new AddressApi();

        @Override
        protected Class<com.zalrimex.app.api.AddressApi> getModuleClass() {
            return com.zalrimex.app.api.AddressApi.class;
        }

        @Override
        public Observable<HttpResponse> addAddress(AddressEntity addressEntity) {
            return getModule().addAddress(addressEntity);
        }

        @Override
        public Observable<HttpResponse> deleteAddress(JsonObject jsonObject) {
            return getModule().deleteAddress(jsonObject);
        }

        @Override
        public Observable<HttpResponse> editAddress(AddressEntity addressEntity) {
            return getModule().editAddress(addressEntity);
        }

        @Override
        public Observable<HttpResponse<List<AddressEntity>>> getAddressList() {
            return getModule().getAddressList();
        }

        @Override
        public Observable<HttpResponse<JsonObject>> getCityList() {
            return getModule().getCityList();
        }

        @Override
        public Observable<HttpResponse<List<AddressPickerEntity.District>>> getDistrictList(int parentId) {
            return getModule().getDistrictList(parentId);
        }

        @Override
        public Observable<HttpResponse> verifyAddressIdentity(AddressIdentityVerifyParam addressIdentityVerifyParam) {
            return getModule().verifyAddressIdentity(addressIdentityVerifyParam);
        }
    }
}
