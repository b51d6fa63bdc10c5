/*
 * Checks the app version against com.zalrimex.app.api.VersionApi, sending the value of
 * ChannelUtil.getChannelName(). checkAppVersion takes the VersionService from get(), passes it
 * that value and composes the response with a new HttpResultConverter. VersionService forwards the
 * call to getModule(), and its static field holds the instance getInstance() returns.
 */
package com.zalrimex.app.api.client;

import com.zalrimex.app.entity.VersionEntity;
import com.zalrimex.app.helper.ChannelUtil;

import io.pritatec.http.entity.HttpResponse;
import io.pritatec.http.entity.HttpResult;
import io.pritatec.http.base.LazyProvider;
import io.pritatec.http.base.ModuleProvider;
import io.pritatec.http.convert.HttpResultConverter;
import io.reactivex.Observable;

public class VersionApi extends LazyProvider<VersionApi.VersionService> {
    public static VersionApi getInstance() {
        return VersionService.instance;
    }

    @Override
    protected VersionService create() {
        return new VersionService();
    }

    public Observable<HttpResult<VersionEntity>> checkAppVersion() {
        // The channel name is read again on every call rather than stored in this class.
        return get().getAppVersion(ChannelUtil.getChannelName()).compose(new HttpResultConverter<>());
    }

    static class VersionService extends ModuleProvider<com.zalrimex.app.api.VersionApi> implements com.zalrimex.app.api.VersionApi {
        static final VersionApi instance = new VersionApi();

        @Override
        protected Class<com.zalrimex.app.api.VersionApi> getModuleClass() {
            return com.zalrimex.app.api.VersionApi.class;
        }

        @Override
        public Observable<HttpResponse<VersionEntity>> getAppVersion(String channelName) {
            return getModule().getAppVersion(channelName);
        }
    }
}
