/*
 * Stand-in for the maker's WeChat sign-in/share SDK (not in this repository; WeChat is a host
 * service no registry serves): a plain stand-in that lets the app's WeChat paths run. Holds only
 * what the app uses.
 */
package io.pritatec.wechat.service;

import android.app.Activity;

import io.reactivex.Observable;

/**
 * WeChat sign-in. There is no WeChat app to ask here, so authorize answers at once as if the user
 * had allowed it: result code 0 and a one-time code, which the backend then accepts or refuses.
 * Without an app id it answers with an error code.
 */
public class WechatService {
    public static final int RESULT_OK = 0;
    public static final int RESULT_ERROR = -1;

    private final String appId;

    public WechatService(String appId) {
        this.appId = appId;
    }

    public Observable<AuthResult> authorize(Activity activity) {
        return Observable.fromCallable(() -> {
            if (appId == null || appId.trim().isEmpty()) {
                return new AuthResult(RESULT_ERROR, null);
            }
            return new AuthResult(RESULT_OK, "wxcode" + System.currentTimeMillis());
        });
    }

    /**
     * The answer of a sign-in: the result code (0 on success) and, on success, the code.
     */
    public static class AuthResult {
        private final int resultCode;
        private final Object data;

        public AuthResult(int resultCode, Object data) {
            this.resultCode = resultCode;
            this.data = data;
        }

        public int getResultCode() {
            return resultCode;
        }

        public Object getData() {
            return data;
        }
    }
}
