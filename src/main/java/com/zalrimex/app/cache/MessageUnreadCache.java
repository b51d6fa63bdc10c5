package com.zalrimex.app.cache;

import com.zalrimex.app.entity.MessageUnreadEntity;
import com.zalrimex.app.api.client.MessageApi;

import io.pritatec.http.entity.HttpResult;
import io.pritatec.rx.RxProperty;
import io.reactivex.Observable;

public class MessageUnreadCache {
    private static MessageUnreadCache instance;
    private RxProperty<Integer> unreadCount = new RxProperty<>(0);

    private MessageUnreadCache() {

    }

    public static MessageUnreadCache getInstance() {
        if (instance == null) {
            synchronized (MessageUnreadCache.class) {
                instance = new MessageUnreadCache();
            }
        }
        return instance;
    }

    public Observable<Integer> observeUnreadCount() {
        return unreadCount;
    }

    public Observable<HttpResult<MessageUnreadEntity>> fetchUnreadCount() {
        Observable<HttpResult<MessageUnreadEntity>> observable;
        if (UserSession.getInstance().isLoggedIn()) {
            observable = MessageApi.getInstance().loadUnreadCount().doOnNext(response -> {
                MessageUnreadEntity num = response.getResult();
                if (num != null) {
                    unreadCount.set(num.getUnreadNum());
                } else {
                    unreadCount.set(0);
                }
            });
        } else {
            HttpResult<MessageUnreadEntity> result = new HttpResult<>();
            result.setResult(new MessageUnreadEntity(0));
            observable = Observable.just(result);
            unreadCount.set(0);
        }
        return observable;
    }

    public int getUnreadCount() {
        return unreadCount.get();
    }
}
