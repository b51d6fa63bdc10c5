package com.zalrimex.app.cache;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.zalrimex.app.AppContext;
import com.zalrimex.app.database.table.SplashTable;
import com.zalrimex.app.entity.SplashEntity;
import com.zalrimex.app.api.client.ConfigApi;

import io.pritatec.ggcache.registry.HandlerFactory;
import io.pritatec.http.entity.HttpResult;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * 开屏配置，缓存到本地数据库中。
 */
public class SplashCache {

    private static SplashCache instance;

    private SplashTable.SplashBox splashDao = HandlerFactory.getInstance(SplashTable.SplashBox.class);

    private SplashCache() {

    }

    public static SplashCache getInstance() {
        if (instance == null) {
            synchronized (SplashCache.class) {
                instance = new SplashCache();
            }
        }
        return instance;
    }

    public Observable<HttpResult<SplashEntity>> fetchSplash() {
        return ConfigApi.getInstance().loadSplashConfig().doOnNext(result -> {
            SplashEntity splashEntity = result.getResult();
            splashDao.replaceSplash(splashEntity);
        });
    }

    public Observable<Drawable> loadImage(String url) {
        return Observable.create(new ObservableOnSubscribe<Drawable>() {
            @Override
            public void subscribe(ObservableEmitter<Drawable> emitter) throws Exception {
                RequestBuilder<File> builder = Glide.with(AppContext.get()).downloadOnly();
                builder.load(url);
                File file = builder.apply(new RequestOptions()).submit().get();
                emitter.onNext(Drawable.createFromPath(file.getPath()));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());
    }

    public SplashEntity getSplash() {
        SplashTable splash = splashDao.queryFirst();
        if (splash != null) {
            SplashEntity splashEntity = new SplashEntity(splash.targetType,
                    splash.targetUrl,
                    splash.imageUrl,
                    splash.categoryName);
            return splashEntity;
        }
        return null;
    }
}
