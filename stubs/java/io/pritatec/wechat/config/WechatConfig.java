/*
 * Stand-in for the maker's WeChat sign-in/share SDK (not in this repository; WeChat is a host
 * service no registry serves): a plain stand-in that lets the app's WeChat paths run. Holds only
 * what the app uses.
 */
package io.pritatec.wechat.config;

/**
 * The WeChat app id the sign-in and share services use.
 */
public class WechatConfig {
    private final String appId;

    public WechatConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
