package com.zalrimex.app;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zalrimex.app.cache.ChannelCache;
import com.zalrimex.app.cache.UserSession;
import com.zalrimex.app.database.table.ObjectBoxModel;
import com.zalrimex.app.network.HttpClientFactory;
import com.zalrimex.app.sensorsdata.SensorsDataTracker;

import io.pritatec.ggcache.database.kotlin.helper.DataBaseHelper;
import io.pritatec.http.client2.HttpConfig;
import io.pritatec.library.BaseApp;
import io.pritatec.push.manager.PushManager;
import io.pritatec.rx.RxSharedPreference;

import org.jetbrains.annotations.NotNull;

/**
 * The application: sets up preferences, the database, the HTTP client, the channel, analytics and
 * the user session before the first screen, and push on the thread pool.
 */
public class AppContext extends BaseApp {

    public static Context get() {
        return BaseApp.me();
    }

    @Override
    public void synchronizedInit() {
        super.synchronizedInit();
        RxSharedPreference.init(this);
        DataBaseHelper.initBoxStore(ObjectBoxModel.createModel().androidContext(this).build());
        HttpConfig config = HttpClientFactory.createClient(this);
        // The client is created first because the builder that finishes setting it up is built
        // from that same config.
        HttpClientFactory.initClient(config, HttpClientFactory.createConfigBuilder(config).build2());
        ChannelCache.getInstance().reload();
        SensorsDataTracker.initSdk(this);
        UserSession.getInstance().init();
    }

    /**
     * Runs on the thread pool; the push alias that UserSession sets two seconds after start needs
     * it.
     */
    @Override
    public void asyncInit() {
        PushManager.Companion.getINSTANCE().init(this, AppConfig.DEBUG);
    }

    @Override
    public void initSmartRefresh(@NotNull RefreshLayout refreshLayout) {
    }
}
