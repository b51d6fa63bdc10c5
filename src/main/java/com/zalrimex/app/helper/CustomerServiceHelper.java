package com.zalrimex.app.helper;

import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.cache.UserSession;
import com.zalrimex.app.entity.KF5Entity;
import com.zalrimex.app.entity.UserIndexEntity;
import com.zalrimex.app.view.activity.CustomerServiceActivity;

import io.reactivex.Observable;

/**
 * 客服：为当前登录用户准备客服会话用户，并打开客服聊天页（需登录）
 */
public class CustomerServiceHelper {

    /**
     * Builds the chat user of the logged-in shop user: id, nickname, phone and email. Subscribers
     * run it on a worker thread before they open the chat.
     */
    public static Observable<KF5Entity> createUserSessionObservable() {
        // fromCallable defers the session read until subscription, so the user data is current at
        // that moment and is read on the subscriber's thread.
        return Observable.fromCallable(() -> {
            UserIndexEntity userInfo = UserSession.getInstance().getUserInfo();
            // The user name carries the shop user id as text. The token is the current session id.
            KF5Entity.Data.User user = new KF5Entity.Data.User()
                    .setId((int) userInfo.id)
                    .setUserName(String.valueOf(userInfo.id))
                    .setDisplayName(userInfo.nickname)
                    .setPhone(userInfo.cellphone)
                    .setEmail(userInfo.email)
                    .setUserToken(UserSession.getInstance().getSessionId());
            // This is a ready result with error code 0. No request is made.
            return new KF5Entity().setError(0).setData(new KF5Entity.Data().setUser(user));
        });
    }

    /**
     * Opens the chat page; a guest is sent to login instead.
     */
    public static void openCustomerService(Context context) {
        // requireLogin returning true means a guest was sent to login, so the chat page is not
        // opened.
        if (UserSession.getInstance().requireLogin(context)) {
            return;
        }
        context.startActivity(new Intent(context, CustomerServiceActivity.class));
    }
}
