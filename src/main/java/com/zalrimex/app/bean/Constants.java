/*
 * Groups fixed string and int values into nested holder classes by topic: page link targets, event
 * names, payment identifiers, tab indices, region codes, coupon and order states, home layout
 * kinds, sort codes, storage keys and event-bus keys. No holder has state or methods. Every field
 * is a compile-time constant, so Java copies its value into each class that reads it, and a
 * changed value takes effect only in classes that are compiled again.
 */
package com.zalrimex.app.bean;

import org.jetbrains.annotations.NotNull;

public final class Constants {
    /**
     * Each page key is a distinct lowercase string with underscores, so a change in case or
     * spelling yields a different key.
     */
    public static final class PageLinkType {
        public static final String BRANDS_LIST = "brand_list";
        public static final String BRAND_DETAIL = "brand_detail";
        public static final String CATEGORY_LIST = "category_list";
        public static final String COUPON_LIST = "coupon_list";
        public static final String HOME = "home";
        public static final String LOGIN = "login";
        public static final String MINE = "mine";
        public static final String PRODUCT_DETAIL = "product_detail";
        public static final String PRODUCT_LIST = "product_list";
        public static final String SEARCH = "search";
        public static final String SHOPPING_CART = "shopping_cart";
        public static final String USER_INFO = "user_info";
        public static final String WEBVIEW = "webview";
    }

    /**
     * Event name strings; PAGE_VIEW alone starts with a dollar sign, which sets it apart from the
     * plain lowercase names beside it.
     */
    public static final class SensorsDataEventKey {
        public static final String ADD_SHOPPING_CART = "add_shopping_cart";
        public static final String LOGIN_FEEDBACK = "login_feedback";
        public static final String MKT_CLICK = "mkt_click";
        public static final String PAGE_VIEW = "$pageview";
        public static final String SEARCH = "search";
        public static final String SEARCH_RESULT_TO_PRODUCT = "search_result_to_product";
        public static final String SHARE = "share";
        public static final String SHARE_TO_EXTERNAL = "share_to_external";
        public static final String SIGNUP_FEEDBACK = "signup_feedback";
        public static final String SYSTEM_ERROR = "system_error";
        public static final String VIEW_GENERATE_ORDER_ITEM = "view_generate_order_item";
        public static final String VIEW_GENERATE_ORDER_PAGE = "view_generate_order_page";
        public static final String VIEW_PRODUCT = "view_product";
        public static final String VIEW_PRODUCT_LIST = "signup_feedback";
    }

    /**
     * None of these values equals any value in PaymentMethod below: "alipay" here and
     * "alipay_payment" there are different strings, so the two sets cannot be mixed up by value.
     */
    public static final class PaymentOrg {
        public static final String ALIPAY = "alipay";
        public static final String ALLPAY = "allpay";
        public static final String EPAYMENTS = "epayments";
    }

    public static final class PaymentMethod {
        public static final String ALIPAY_PAYMENT = "alipay_payment";
        public static final String VTPAYMENT_PAYMENT = "vtpayment_payment";
        public static final String WECHAT = "wechat";
    }

    /**
     * The five tab indices HOME through MINE run without gaps from 0 to 4, so each can index a
     * zero-based list of five entries; MAX_CART_NUM (99) sits in the same holder but is not one of
     * those indices.
     */
    public static final class MainActivityTab {
        public static final int BRAND = 2;
        public static final int CART = 3;
        public static final int CATEGORY = 1;
        public static final int HOME = 0;
        public static final int MAX_CART_NUM = 99;
        public static final int MINE = 4;
    }

    /**
     * Two-letter uppercase region codes in ISO 3166-1 alpha-2 form.
     */
    public static final class CountryCode {
        public static final String CHINA = "CN";
        public static final String HONGKONG = "HK";
        public static final String MACAO = "MO";
        public static final String TAIWAN = "TW";
    }

    /**
     * VIEW is 0 and SELECT is 1, so an int field left at Java's default of 0 reads as VIEW.
     */
    public static final class SelectAddressType {
        public static final int SELECT = 1;
        public static final int VIEW = 0;
    }

    public static final class GiftType {
        public static final String FREE_SAMPLE = "free_sample";
        public static final String GIFT = "gift";
    }

    /**
     * The two kind strings differ only after their shared prefix coupon_.
     */
    public static final class CouponType {
        public static final String COUPON_CODE = "coupon_code";
        public static final String COUPON_ID = "coupon_id";
    }

    /**
     * Coupon status strings, compared exactly against the values received for each coupon.
     */
    public static final class CouponStatus {
        public static final String ABANDONED = "coupon-abandoned";
        public static final String ACTIVE = "coupon-active";
        public static final String EXPIRED = "coupon-expired";
        public static final String USED = "coupon-used";
    }

    /**
     * Names and values differ: FINISHED is "complete", PAID is "processing" and SHIPPED is
     * "shipments", so status text must be matched against the values, never the constant names.
     */
    public static final class OrderStatus {
        public static final String ALL = "all";
        public static final String CANCELED = "canceled";
        public static final String FINISHED = "complete";
        public static final String PAID = "processing";
        public static final String PENDING = "pending";
        public static final String SHIPPED = "shipments";
    }

    /**
     * Link kinds are numbered 1 to 5 with nothing at 0, so a value of 0 matches none of them.
     */
    public static final class MessageLinkType {
        public static final int COUPON_LIST = 2;
        public static final int GOODS_DETAIL = 3;
        public static final int GOODS_LIST = 4;
        public static final int HOME = 1;
        public static final int URL = 5;
    }

    /**
     * Two message kinds, 1 and 2; 0 matches neither.
     */
    public static final class MessageType {
        public static final int ACTIVITY = 1;
        public static final int ASSET = 2;
    }

    /**
     * Declaration order is alphabetical, not numeric: TEXT is 1, COLOR_URL 2, COLOR 3 and IMAGE 4.
     */
    public static final class ProductAttr {
        public static final int COLOR = 3;
        public static final int COLOR_URL = 2;
        public static final int IMAGE = 4;
        public static final int TEXT = 1;
    }

    /**
     * keyword is 0 and category is 1, so an unset int field reads as keyword.
     */
    public static final class SearchType {
        public static final int category = 1;
        public static final int keyword = 0;
    }

    /**
     * Tab styles are numbered 1 to 4, none at 0.
     */
    public static final class HOME_PRODUCT_TAB {
        public static final int HOVER_TEXT_WITH_BG = 3;
        public static final int ROUND_BG = 4;
        public static final int TEXT_WITH_INDICATOR = 1;
        public static final int TEXT_WITH_INDICATOR_TRANSPARENT_BG = 2;
    }

    /**
     * Layout kinds run from 1 to 9. For ROW_WITH_ONE through ROW_WITH_FOUR the value equals the
     * count in the name, so ROW_WITH_THREE is 3; ROW_WITH_ALL (5) and the larger values do not
     * follow that rule.
     */
    public static final class HOME_ADS {
        public static final int LARGE_SLIDE = 8;
        public static final int ONE_LARGE_FOUR_SMALL = 7;
        public static final int ONE_LARGE_TWO_SMALL = 6;
        public static final int ROW_WITH_ALL = 5;
        public static final int ROW_WITH_FOUR = 4;
        public static final int ROW_WITH_ONE = 1;
        public static final int ROW_WITH_THREE = 3;
        public static final int ROW_WITH_TWO = 2;
        public static final int SMALL_SLIDE = 9;
    }

    /**
     * Indicator styles 1 to 3, none at 0.
     */
    public static final class BANNER_INDICATOR {
        public static final int DOT = 1;
        public static final int STRIP = 2;
        public static final int TEXT = 3;
    }

    /**
     * Component name strings all start with an uppercase C and are case-sensitive, so "cads" does
     * not equal ADS.
     */
    public static final class HOME_NAME {
        public static final String ADS = "CAds";
        public static final String BLANKSPACE = "CBlankspace";
        public static final String CAROUSEL = "CCarousel";
        public static final String PRODUCT = "CProduct";
        public static final String TITLE = "CTitle";
    }

    /**
     * Each descending code ends in _d, and the single ascending one, PRICE_ASCEND, ends in _a;
     * PRICE_ASCEND and PRICE_DESCEND differ only in that suffix.
     */
    public static final class SEARCH_SORT {
        public static final String DISCOUNT_DESCEND = "s_d";
        public static final String LATEST_PRODUCT = "ot_d";
        public static final String PRICE_ASCEND = "p_a";
        public static final String PRICE_DESCEND = "p_d";
        public static final String SALE_DESCEND = "sv_d";
        public static final String SYNTHESIZE = "";
    }

    /**
     * PAY_SUCCESS is 0 and PAY_FAIL is 1, so any result other than 0 is not a success.
     */
    public static final class PayKey {
        public static final int PAY_FAIL = 1;
        @NotNull
        public static final int PAY_SUCCESS = 0;
    }

    public static final class API {
        public static final int DEFAULT_SIZE = 20;
    }

    /**
     * A stored preference is read back only under the key it was saved with, so renaming one of
     * these makes values saved earlier unreachable.
     */
    public static final class SharedPreferenceKey {
        public static final String TERMS_AGREED = "terms_agreed";
        public static final String WELCOME_PAGE_OPENED = "welcome_page_opened";
    }

    /**
     * A value written under one of these names is found only by a reader using the same string, so
     * both sides should refer to these constants.
     */
    public static final class Key {
        public static final String COUPON_TYPE = "coupon_type";
        public static final String COUPON_VALUE = "coupon_value";
        @NotNull
        public static final String DATA = "data";
        @NotNull
        public static final String FLAG = "flag";
        public static final String INDEX = "index";
        public static final String IS_ENABLE_GAT = "is_enable_gat";
        public static final String PRODUCT_ID = "product_id";
        public static final String QUERY = "query";
        public static final String SEARCH_SCENE_TYPE = "search_scene_type";
        @NotNull
        public static final String USER = "user";
    }

    /**
     * Every event-bus key starts with rx_event_; unlike most holders here this class is not
     * declared final.
     */
    public static class RxBusEventKey {
        public static final String RX_EVENT_ADDRESSES_CHANGED = "rx_event_addresses_changed";
        public static final String RX_EVENT_ADDRESS_EMPTY = "rx_event_address_empty";
        public static final String RX_EVENT_ADDRESS_SELECTED = "rx_event_address_selected";
        public static final String RX_EVENT_LOGIN = "rx_event_login";
        @NotNull
        public static final String RX_EVENT_LOGOUT_ACCOUNT = "rx_event_logout_account";
        public static final String RX_EVENT_ORDER_USE_COUPON = "rx_event_order_use_coupon";
        public static final String RX_EVENT_PAYMENT_SUCCESS = "rx_event_payment_success";
        public static final String RX_EVENT_REFRESH_SHOP_CART = "rx_event_refresh_shop_cart";
        public static final String RX_EVENT_SAVE_PAYMENT_IDENTITY = "rx_event_save_payment_identity";
        public static final String RX_EVENT_SELECT_COUPON = "rx_event_select_coupon";
        public static final String RX_EVENT_SELECT_PRODUCT_ATTR = "rx_event_select_product_attr";
        public static final String RX_EVENT_SHOW_HOMEPAGE = "rx_event_show_homepage";
        public static final String RX_EVENT_SUBMIT_ORDER = "rx_event_submit_order";
        public static final String RX_EVENT_UPDATE_CART = "rx_event_update_cart";
        public static final String RX_EVENT_UPDATE_SELECT_ADDRESS = "rx_event_update_select_address";
    }

    /**
     * Data saved under this database name is found again only while the value stays exactly the
     * same.
     */
    public static class Database {
        public static final String DB_NAME = "com.wta.NewCloudApp.jiuwei207279_mobile_db_2";
    }
}
