/*
 * Sends the app's analytics events to the Sensors Data SDK, each under a fixed event name. Each
 * event method fills a JSONObject with its own fields and then calls addCommonProperties. That
 * method adds site and platform ids, the page ids of the foreground SensorsDataPageInfo activity,
 * and channel tags from ChannelCache. initSdk starts the SDK and registers
 * SuperPropertiesProvider, which builds the same common fields on request. getDistinctId supplies
 * the identity used at login, preferring the signed-in user's id over the device IMEI.
 */
package com.zalrimex.app.sensorsdata;

import android.app.Activity;
import android.content.Context;

import com.zalrimex.app.AppContext;
import com.zalrimex.app.cache.ChannelCache;
import com.zalrimex.app.cache.UserSession;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;

import io.pritatec.http.error.exception.ApiException;
import io.pritatec.utils.ActivityUtils;
import io.pritatec.utils.util.StringUtils;

import org.json.JSONObject;

/**
 * "神策"数据埋点接口类。
 */
@SuppressWarnings("ALL")
public class SensorsDataTracker {

    /**
     * Changes the caller's object in place. The common fields are added before sending, so a
     * caller key with the same name as a common field is replaced.
     */
    public static void trackAddToCart(JSONObject properties) {
        addCommonProperties(properties);
        SensorsDataAPI.sharedInstance().track("add_shopping_cart", properties);
    }

    public static void trackSearch(JSONObject properties) {
        addCommonProperties(properties);
        SensorsDataAPI.sharedInstance().track("search", properties);
    }

    /**
     * Carries only the common fields, so the page ids come from whatever activity ActivityUtils
     * reports as current; trackActivityPageView takes the activity explicitly instead.
     */
    public static void trackPageView() {
        JSONObject properties = new JSONObject();
        addCommonProperties(properties);
        SensorsDataAPI.sharedInstance().track("$pageview", properties);
    }

    public static void trackViewGenerateOrderItem(JSONObject properties) {
        addCommonProperties(properties);
        SensorsDataAPI.sharedInstance().track("view_generate_order_item", properties);
    }

    public static void trackViewGenerateOrderPage(JSONObject properties) {
        addCommonProperties(properties);
        SensorsDataAPI.sharedInstance().track("view_generate_order_page", properties);
    }

    /**
     * Like the other pass-through trackers, this adds nothing of its own beyond the common fields
     * and the event name.
     */
    public static void trackViewProduct(JSONObject properties) {
        addCommonProperties(properties);
        SensorsDataAPI.sharedInstance().track("view_product", properties);
    }

    public static void trackViewProductList(JSONObject properties) {
        addCommonProperties(properties);
        SensorsDataAPI.sharedInstance().track("view_product_list", properties);
    }

    /**
     * Links the SDK identity to getDistinctId, for example "12-345" for user id 345, and sends the
     * common fields with the login. Any exception is printed and swallowed, so the caller carries
     * on.
     */
    @SuppressWarnings("unused")
    public static void login2() {
        try {
            JSONObject properties = new JSONObject();
            addCommonProperties(properties);
            SensorsDataAPI.sharedInstance().login(getDistinctId(), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the SDK's logged-in identity; failures are printed and swallowed.
     */
    @SuppressWarnings("unused")
    public static void logout2() {
        try {
            SensorsDataAPI.sharedInstance().logout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the SDK to send queued events now instead of waiting for the flush interval set in
     * initSdk.
     */
    public static void flush2() {
        try {
            SensorsDataAPI.sharedInstance().flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the SDK with the report endpoint and options, then registers the super-properties
     * provider. Registration runs after startWithConfigOptions so that it reaches the started
     * shared instance.
     */
    public static void initSdk(Context context) {
        SAConfigOptions configOptions = new SAConfigOptions("https://report.example/?app_id=YOUR_APP_ID&sign=YOUR_SIGN");
        // 15: all auto-track event types
        configOptions.setAutoTrackEventType(15)
                .setFlushInterval(15000)
                // Log 开关
                .enableLog(false);
        // Queued events are flushed every 15000 ms (15 s) and SDK logging is off; crash tracking
        // is switched on separately here.
        configOptions.enableTrackAppCrash();

        SensorsDataAPI.startWithConfigOptions(context, configOptions);
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(new SuperPropertiesProvider());
    }

    /**
     * A signed-in user with a positive id gets "12-" plus that id, so id 345 gives "12-345". With
     * no user info, or an id of 0 or less, it falls back to the device IMEI from SensorsDataUtils.
     */
    public static String getDistinctId() {
        if (UserSession.getInstance().getUserInfo() != null && UserSession.getInstance().getUserInfo().getId() > 0L) {
            return "12-" + UserSession.getInstance().getUserInfo().getId();
        }
        return SensorsDataUtils.getIMEI(AppContext.get());
    }

    /**
     * Builds a fresh object of common fields each time the SDK asks, so the page ids and channel
     * tags reflect the moment of the request, not the time initSdk ran.
     */
    static class SuperPropertiesProvider implements SensorsDataDynamicSuperProperties {
        @Override
        public JSONObject getDynamicSuperProperties() {
            JSONObject property = new JSONObject();
            addCommonProperties(property);
            return property;
        }
    }

    /**
     * Puts website_id and platform_id, then the current activity's page ids, then the three
     * ChannelCache tags, and returns the same object. A single try covers every step, so a failure
     * part-way keeps the fields already put and loses the rest, and the exception is printed
     * rather than thrown.
     */
    private static JSONObject addCommonProperties(JSONObject properties) {
        try {
            properties.put("website_id", 12);
            properties.put("platform_id", 3);
            Activity currentActivity = ActivityUtils.getCurrentActivity();
            addPageProperties(currentActivity, properties);
            properties.put("promotion_source", ChannelCache.getInstance().getPromotionSource());
            properties.put("w_tag", ChannelCache.getInstance().getWTag());
            properties.put("i_tag", ChannelCache.getInstance().getITag());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return properties;
    }

    /**
     * Reads the page and referring-page ids only from activities that implement
     * SensorsDataPageInfo. An id above zero is stored as a number; anything else, including a null
     * or non-implementing activity, is stored as an empty string. For example, page id 19 with
     * refer id 0 gives level_1_page_type_id 19 and refer_page_id "".
     */
    private static JSONObject addPageProperties(Activity activity, JSONObject properties) {

        try {
            if (activity instanceof SensorsDataPageInfo) {
                int pageId = ((SensorsDataPageInfo) activity).getSensorsDataPageId();
                if (pageId > 0) {
                    properties.put("level_1_page_type_id", pageId);
                } else {
                    properties.put("level_1_page_type_id", "");
                }

                int referPageId = ((SensorsDataPageInfo) activity).getSensorsDataReferPageId();
                if (referPageId > 0) {
                    properties.put("refer_page_id", referPageId);
                } else {
                    properties.put("refer_page_id", "");
                }
            } else {
                properties.put("level_1_page_type_id", "");
                properties.put("refer_page_id", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return properties;

    }

    //搜索结果点击
    public static void trackSearchResultToProduct(JSONObject properties) {
        addCommonProperties(properties);
        SensorsDataAPI.sharedInstance().track("search_result_to_product", properties);
    }

    /**
     * addPageProperties runs a second time with the given activity after addCommonProperties has
     * used the current one, so the given activity's ids replace the earlier ones. Swapping the two
     * calls would let the current activity's ids win.
     */
    public static void trackActivityPageView(Activity activity) {
        JSONObject properties = new JSONObject();
        addCommonProperties(properties);
        addPageProperties(activity, properties);
        SensorsDataAPI.sharedInstance().track("$pageview", properties);
    }

    //登录反馈
    public static void trackLoginFeedback(int loginType, String errorMessageId, String errorMsg) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("login_type", loginType);
            properties.put("error_message_id", errorMessageId);
            properties.put("error_msg", errorMsg);
            addCommonProperties(properties);
            SensorsDataAPI.sharedInstance().track("login_feedback", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An ApiException supplies its status as error_message_id. Any other throwable puts null,
     * which org.json's put treats as removing the key, so the event has no error_message_id. A
     * null throwable makes getMessage throw, and the catch prints that.
     */
    public static void trackLoginFeedbackFromException(int loginType, Throwable e) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("login_type", loginType);
            if (e instanceof ApiException) {
                ApiException exception = (ApiException) e;
                properties.put("error_message_id", exception.getStatus());
                properties.put("error_msg", exception.getMessage());
            } else {
                properties.put("error_message_id", null);
                properties.put("error_msg", e.getMessage());
            }
            addCommonProperties(properties);
            SensorsDataAPI.sharedInstance().track("login_feedback", properties);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Sends system_error with the caller's position code and message on top of the common fields.
     */
    public static void trackSystemError(int errorPosition, String errorMsg) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("error_position", errorPosition);
            properties.put("error_msg", errorMsg);
            addCommonProperties(properties);
            SensorsDataAPI.sharedInstance().track("system_error", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A null model sends nothing. Product id and name are added only when StringUtils.noneBlank
     * accepts them, so blank values leave those keys out entirely.
     */
    public static void trackMktClick(SensorsDataMtk mtk) {
        if (mtk != null) {
            try {
                JSONObject properties = new JSONObject();
                properties.put("mkt_class", mtk.getMktClass());
                properties.put("mkt_template_type", mtk.getMktTemplateType());
                properties.put("mkt_name", mtk.getMktName());
                properties.put("mkt_position_number", mtk.getMktPositionNumber());
                String productId = mtk.getProductId();
                String productName = mtk.getProductName();
                if (StringUtils.noneBlank(productId)){
                    properties.put("product_id", productId);
                }
                if (StringUtils.noneBlank(productName)) {
                    properties.put("product_name", productName);
                }
                addCommonProperties(properties);
                SensorsDataAPI.sharedInstance().track("mkt_click", properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Carries the same share id and name as trackShare plus the channel and detail-type ids, and
     * is sent as share_to_external.
     */
    public static void trackShareToExternal(String shareId, String shareName, int shareChannelId, int shareDetailType) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("share_id", shareId);
            properties.put("share_name", shareName);
            properties.put("share_channel_id", shareChannelId);
            properties.put("share_detail_type", shareDetailType);
            addCommonProperties(properties);
            SensorsDataAPI.sharedInstance().track("share_to_external", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享按钮点击
     */
    public static void trackShare(String shareId, String shareName) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("share_id", shareId);
            properties.put("share_name", shareName);
            addCommonProperties(properties);
            SensorsDataAPI.sharedInstance().track("share", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
