/*
 * Fetches the global theme configuration and the splash configuration from
 * com.zalrimex.app.api.ConfigApi, each as an Observable of HttpResult. Both public methods take
 * the ConfigService from get() and compose its response with a new HttpResultConverter left as
 * constructed. ConfigService forwards each call to getModule(), whose interface getModuleClass()
 * names. It keeps the instance getInstance() returns in a static field that is built on first
 * initialization of that class.
 */
package com.zalrimex.app.api.client;

import com.zalrimex.app.entity.SplashEntity;
import com.zalrimex.app.entity.ThemeEntity;

import io.pritatec.http.entity.HttpResponse;
import io.pritatec.http.entity.HttpResult;
import io.pritatec.http.base.LazyProvider;
import io.pritatec.http.base.ModuleProvider;
import io.pritatec.http.convert.HttpResultConverter;
import io.reactivex.Observable;

public class ConfigApi extends LazyProvider<ConfigApi.ConfigService> {
    public static ConfigApi getInstance() {
        return ConfigService.instance;
    }

    @Override
    protected ConfigService create() {
        return new ConfigService();
    }

    /**
     * The converter's type argument is inferred from the ThemeEntity payload, and no flag is set
     * on it.
     */
    public Observable<HttpResult<ThemeEntity>> loadGlobalConfig() {
        return get().getGlobalConfig().compose(new HttpResultConverter<>());
    }

    public Observable<HttpResult<SplashEntity>> loadSplashConfig() {
        return get().getSplashConfig().compose(new HttpResultConverter<>());
    }

    static class ConfigService extends ModuleProvider<com.zalrimex.app.api.ConfigApi> implements com.zalrimex.app.api.ConfigApi {
        static final ConfigApi instance = new ConfigApi();

        @Override
        protected Class<com.zalrimex.app.api.ConfigApi> getModuleClass() {
            return com.zalrimex.app.api.ConfigApi.class;
        }

        @Override
        public Observable<HttpResponse<ThemeEntity>> getGlobalConfig() {
            return getModule().getGlobalConfig();
        }

        @Override
        public Observable<HttpResponse<SplashEntity>> getSplashConfig() {
            return getModule().getSplashConfig();
        }
    }
}
