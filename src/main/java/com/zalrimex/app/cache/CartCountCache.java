package com.zalrimex.app.cache;

import com.zalrimex.app.entity.AddCartEntity;
import com.zalrimex.app.api2.ShopCartApi;

import io.pritatec.http.entity.HttpResult;
import io.pritatec.rx.RxProperty;
import io.reactivex.Observable;

public class CartCountCache {
    private static CartCountCache instance;
    private RxProperty<Integer> count = new RxProperty<>(0);
    private CartCountCache() {

    }

    public static CartCountCache getInstance() {
        if (instance == null) {
            synchronized (CartCountCache.class) {
                instance = new CartCountCache();
            }
        }
        return instance;
    }

    public Observable<Integer> observeCount() {
        return count;
    }

    public Observable<HttpResult<AddCartEntity>> fetchCount() {
        return ShopCartApi.getInstance().getCartNum2().doOnNext(response -> {
            AddCartEntity cartNum = response.getResult();
            if (cartNum != null) {
                count.set(cartNum.getTotalCount());
            } else {
                count.set(0);
            }
        });
    }

    public int getCount() {
        return count.get();
    }
}
