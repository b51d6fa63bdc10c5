/*
 * Stand-in for the maker's WeChat sign-in/share SDK (not in this repository; WeChat is a host
 * service no registry serves): a plain stand-in that lets the app's WeChat paths run. Holds only
 * what the app uses.
 */
package io.pritatec.wechat.share;

import android.content.Context;

import io.pritatec.factory.GGFactory;
import io.pritatec.open.sdk.b.OpenResult;
import io.pritatec.wechat.config.WechatConfig;
import io.reactivex.Observable;

/**
 * Shares to WeChat. With no WeChat app to hand the request to, a complete request is answered as
 * handed over (status 0); without a registered app id, or with an empty request, it answers with
 * an error.
 */
public class WechatShareService {
    private static final String CHANNEL = "wechat";

    public Observable<OpenResult<Object>> share(Context context, WechatShareRequests.Request request) {
        return Observable.fromCallable(() -> {
            WechatConfig config = GGFactory.find(WechatConfig.class);
            if (config == null || config.getAppId() == null || config.getAppId().trim().isEmpty()) {
                return OpenResult.Companion.<Object>error(CHANNEL, "WeChat app id is not set");
            }
            boolean complete = request.type == WechatShareRequests.TYPE_WEBPAGE
                    ? request.url != null && !request.url.isEmpty()
                    : request.imageData != null;
            if (!complete) {
                return OpenResult.Companion.<Object>error(CHANNEL, "nothing to share");
            }
            return new OpenResult<Object>(CHANNEL, 0, "", request.transaction);
        });
    }
}
