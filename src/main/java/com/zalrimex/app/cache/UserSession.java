package com.zalrimex.app.cache;

import android.content.Context;

import androidx.databinding.Observable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalrimex.app.base.ValueHolder;
import com.zalrimex.app.database.table.TokenTable;
import com.zalrimex.app.database.table.UserTable;
import com.zalrimex.app.entity.TokenEntity;
import com.zalrimex.app.entity.UserIndexEntity;
import com.zalrimex.app.network.HttpClientFactory;
import com.zalrimex.app.api2.UserApi;
import com.zalrimex.app.sensorsdata.SensorsDataTracker;
import com.zalrimex.app.view.activity.LoginActivity;

import io.pritatec.ggcache.registry.HandlerFactory;
import io.pritatec.http.entity.HttpResponse;
import io.pritatec.http.entity.HttpResult;
import io.pritatec.log.Logger;
import io.pritatec.push.manager.PushManager;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.RxProperty;
import io.pritatec.rx.bus.RxBus;
import io.pritatec.utils.util.StringUtils;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class UserSession extends ValueHolder<UserIndexEntity> {

    private static UserSession instance;
    private RxProperty<UserIndexEntity> userInfo = new RxProperty<>();
    private RxProperty<String> token = new RxProperty<>();
    private RxProperty<String> sessionId = new RxProperty<>();
    private RxProperty<Boolean> loggedIn = new RxProperty<>();
    private UserTable.UserTableBox userDao = HandlerFactory.getInstance(UserTable.UserTableBox.class);
    private TokenTable.TokenTableBox tokenDao = HandlerFactory.getInstance(TokenTable.TokenTableBox.class);
    private Disposable aliasDisposable;

    private UserSession() {
    }

    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                instance = new UserSession();
            }
        }
        return instance;
    }

    @NotNull
    public String getSessionId() {
        return StringUtils.nullToEmpty(sessionId.get());
    }

    @NotNull
    public String getToken() {
        return StringUtils.nullToEmpty(token.get());
    }

    public void init() {
        loadFromDatabase();
    }

    /**
     * 当token、userinfo变化时，注册JPush
     */
    private void updatePushAlias() {
        if (aliasDisposable != null && !aliasDisposable.isDisposed()) {
            aliasDisposable.dispose();
        }
        aliasDisposable = io.reactivex.Observable.timer(2, TimeUnit.SECONDS).subscribe(timer -> {
                    if (userInfo.get() != null && userInfo.get().getId() > 0) {
                        String alias = com.chosen.imageviewer.view.b.md5(String.valueOf(userInfo.get().getId()));
                        Logger.d("JPush Alias: " + alias);
                        PushManager.Companion.getINSTANCE().setAlias(alias);
                    } else {
                        PushManager.Companion.getINSTANCE().deleteAlias();
                    }
                }
                , RxErrorHandler.create());
    }

    public class LoginStateObserver extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            refreshLoginState();
            updatePushAlias();
        }
    }

    public void loadFromDatabase() {
        UserTable user = userDao.queryFirst();
        if (user != null) {
            UserIndexEntity userEntity = new UserIndexEntity()
                    .setId(user.userId)
                    .setNickname(user.nickname)
                    .setAvatar(user.avatar)
                    .setCellphone(user.cellphone)
                    .setEmail(user.email);
            userInfo.set(userEntity);
        } else {
            userInfo.set(new UserIndexEntity());
        }

        TokenTable tokenTable = tokenDao.queryFirst();
        if (tokenTable != null) {
            token.set(StringUtils.nullToEmpty(tokenTable.token));
            sessionId.set(StringUtils.nullToEmpty(tokenTable.sessionId));
        }

        LoginStateObserver observer = new LoginStateObserver();
        token.addOnPropertyChangedCallback(observer);
        userInfo.addOnPropertyChangedCallback(observer);
        loggedIn.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                RxBus.getInstance().post("rx_event_login", "rx_event_login");
            }
        });
        refreshLoginState();
        updatePushAlias();
    }

    public boolean isLoggedIn() {
        return loggedIn.get();
    }

    private void refreshLoginState() {
        if (StringUtils.noneBlank(token.get()) &&
                userInfo.get() != null &&
                userInfo.get().getId() > 0L) {
            loggedIn.set(true);
            SensorsDataTracker.login2();
        } else {
            loggedIn.set(false);
            SensorsDataTracker.logout2();
        }
    }

    /**
     * 同步请求的api，必须在子线程执行。
     */
    public String fetchToken() {
        String key = "";
        try {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .build();
            Request.Builder builder = new Request.Builder()
                    .url(System.getProperty("shop.baseUrl", "https://bff.api.example") + "/v1/user/token");
            HttpClientFactory.addHeaders(builder);
            Request request = builder.get().build();
            Response response = client.newCall(request).execute();
            Gson gson = new Gson();
            String string = response.body().string();
            TypeToken<HttpResponse<TokenEntity>> typeToken = new TypeToken<HttpResponse<TokenEntity>>() {
            };
            TokenEntity entity = ((HttpResponse<TokenEntity>) (gson.fromJson(string, typeToken.getType()))).getData();
            key = entity.getToken();
            saveToken(entity);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return key;
    }

    public io.reactivex.Observable<HttpResult<UserIndexEntity>> fetchUserInfo() {
        return UserApi.getInstance().getUserIndex2()
                .doOnNext(userResponse -> {
                    saveUserInfo(userResponse.getResult());
                });
    }

    public boolean requireLogin(Context context) {
        if (!loggedIn.get()) {
            LoginActivity.start(context);
            return true;
        } else {
            return false;
        }
    }

    public io.reactivex.Observable<UserIndexEntity> observeUserInfo() {
        return userInfo;
    }

    @NotNull
    public UserIndexEntity getUserInfo() {
        return userInfo.get();
    }

    public void logout() {
        saveUserInfo(new UserIndexEntity());
        saveToken(null);
    }

    public void saveToken(TokenEntity token) {
        if (token == null) {
            token = new TokenEntity();
        }
        this.token.set(StringUtils.nullToEmpty(token.getToken()));
        this.sessionId.set(StringUtils.nullToEmpty(token.getSessionId()));
        tokenDao.saveToken(token);
    }

    public void saveUserInfo(UserIndexEntity userInfo) {
        if (userInfo == null) {
            userInfo = new UserIndexEntity();
        }
        userDao.removeAll();
        this.userInfo.set(userInfo);
        userDao.saveUser(userInfo);
    }
}
