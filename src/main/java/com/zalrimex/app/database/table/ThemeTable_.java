/*
 * Describes the stored ThemeTable entity to ObjectBox: one Property constant per stored field,
 * plus the metadata that the EntityInfo methods hand back. Colours, text and image settings are
 * String columns, and a few flags and styles are int columns. Static fields start in declaration
 * order, so the shared instance, the properties, the __ALL_PROPERTIES array and the id alias are
 * built in that order. The interface methods only return those prebuilt statics. A query names a
 * column through one of the constants, and storage code reaches cursors and ids through
 * getCursorFactory and getIdGetter.
 */
package com.zalrimex.app.database.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ThemeTable". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ThemeTable_ implements EntityInfo<ThemeTable> {

    /**
     * The Java class that getEntityClass reports as the mapped type.
     */
    public static final Class<ThemeTable> __ENTITY_CLASS = ThemeTable.class;
    /**
     * Returned by getCursorFactory; ObjectBox calls it to create the cursor that reads and writes
     * ThemeTable rows inside a transaction.
     */
    public static final CursorFactory<ThemeTable> __CURSOR_FACTORY = new ThemeTableCursor.Factory();
    /**
     * Package-private, so other classes in this package can reach the same getter instance without
     * going through getIdGetter.
     */
    static final ThemeTableIdGetter __ID_GETTER = new ThemeTableIdGetter();
    /**
     * Must be declared before every Property below, because each Property constructor receives
     * __INSTANCE. If it were moved under them, the properties would be built while it is still
     * null.
     */
    public static final ThemeTable_ __INSTANCE = new ThemeTable_();
    /**
     * The id column: ordinal 0, model id 1, type long, flagged as the id property by true, and
     * stored under the name "id".
     */
    public static final io.objectbox.Property<ThemeTable> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * 主色色值
     */
    public static final io.objectbox.Property<ThemeTable> mainColor = new io.objectbox.Property<>(__INSTANCE, 1, 30, String.class, "mainColor", false, "app_main_color");
    /**
     * 活动色色值
     */
    public static final io.objectbox.Property<ThemeTable> promotionColor = new io.objectbox.Property<>(__INSTANCE, 2, 31, String.class, "promotionColor", false, "app_promotion_color");
    /**
     * 高亮色
     */
    public static final io.objectbox.Property<ThemeTable> highlightColor = new io.objectbox.Property<>(__INSTANCE, 3, 32, String.class, "highlightColor", false, "app_highlight_color");
    /**
     * 普通色色值
     */
    public static final io.objectbox.Property<ThemeTable> secondaryColor = new io.objectbox.Property<>(__INSTANCE, 4, 33, String.class, "secondaryColor", false, "app_secondary_color");
    /**
     * The arguments are ordinal, model id, type, field name, id flag and stored name. For
     * isShowCny that gives ordinal 5, model id 34, int, not the id, and the stored name
     * app_is_show_cny. The ordinal follows declaration order, but the model id does not.
     */
    public static final io.objectbox.Property<ThemeTable> isShowCny = new io.objectbox.Property<>(__INSTANCE, 5, 34, int.class, "isShowCny", false, "app_is_show_cny");
    public static final io.objectbox.Property<ThemeTable> couponDisplayPage = new io.objectbox.Property<>(__INSTANCE, 6, 35, int.class, "couponDisplayPage", false, "app_coupon_display_page");
    public static final io.objectbox.Property<ThemeTable> packingInstruction = new io.objectbox.Property<>(__INSTANCE, 7, 36, String.class, "packingInstruction", false, "app_packing_instruction");
    /**
     * The stored name app_product_discount_style does not simply repeat the field name
     * discountStyle. A query built with this constant therefore works on the column named
     * app_product_discount_style.
     */
    public static final io.objectbox.Property<ThemeTable> discountStyle = new io.objectbox.Property<>(__INSTANCE, 8, 37, int.class, "discountStyle", false, "app_product_discount_style");
    public static final io.objectbox.Property<ThemeTable> productPlaceHolder = new io.objectbox.Property<>(__INSTANCE, 9, 38, String.class, "productPlaceHolder", false, "app_global_default_product_img");
    public static final io.objectbox.Property<ThemeTable> outOfStockIcon = new io.objectbox.Property<>(__INSTANCE, 10, 39, String.class, "outOfStockIcon", false, "app_out_of_stock_icon");
    public static final io.objectbox.Property<ThemeTable> guideImg = new io.objectbox.Property<>(__INSTANCE, 11, 40, String.class, "guideImg", false, "app_guide_img");
    public static final io.objectbox.Property<ThemeTable> avatarPlaceHolder = new io.objectbox.Property<>(__INSTANCE, 12, 41, String.class, "avatarPlaceHolder", false, "app_default_avatar");
    public static final io.objectbox.Property<ThemeTable> pendingOrderIcon = new io.objectbox.Property<>(__INSTANCE, 13, 42, String.class, "pendingOrderIcon", false, "app_homepage_order_pending_icon");
    public static final io.objectbox.Property<ThemeTable> paidOrderIcon = new io.objectbox.Property<>(__INSTANCE, 14, 43, String.class, "paidOrderIcon", false, "app_order_paid_icon");
    public static final io.objectbox.Property<ThemeTable> shippingOrderIcon = new io.objectbox.Property<>(__INSTANCE, 15, 44, String.class, "shippingOrderIcon", false, "app_homepage_order_shipping_icon");
    public static final io.objectbox.Property<ThemeTable> completedOrderIcon = new io.objectbox.Property<>(__INSTANCE, 16, 45, String.class, "completedOrderIcon", false, "app_homepage_order_completed_icon");
    public static final io.objectbox.Property<ThemeTable> canceledOrderIcon = new io.objectbox.Property<>(__INSTANCE, 17, 46, String.class, "canceledOrderIcon", false, "app_homepage_order_canceled_icon");
    public static final io.objectbox.Property<ThemeTable> couponIcon = new io.objectbox.Property<>(__INSTANCE, 18, 47, String.class, "couponIcon", false, "app_homepage_coupon_icon");
    public static final io.objectbox.Property<ThemeTable> addressIcon = new io.objectbox.Property<>(__INSTANCE, 19, 48, String.class, "addressIcon", false, "app_homepage_address_icon");
    public static final io.objectbox.Property<ThemeTable> customerServiceIcon = new io.objectbox.Property<>(__INSTANCE, 20, 49, String.class, "customerServiceIcon", false, "app_homepage_customer_service_icon");
    public static final io.objectbox.Property<ThemeTable> profileIcon = new io.objectbox.Property<>(__INSTANCE, 21, 50, String.class, "profileIcon", false, "app_homepage_profile_icon");
    /**
     * The model id 62 sits between neighbours with ids 50 and 51 while its ordinal is 22. Ids only
     * need to identify a property, whereas ordinals must count up by one in declaration order.
     */
    public static final io.objectbox.Property<ThemeTable> settingIcon = new io.objectbox.Property<>(__INSTANCE, 22, 62, String.class, "settingIcon", false, "app_homepage_setting_icon");
    public static final io.objectbox.Property<ThemeTable> cartEmptyIcon = new io.objectbox.Property<>(__INSTANCE, 23, 51, String.class, "cartEmptyIcon", false, "app_cart_empty_icon");
    public static final io.objectbox.Property<ThemeTable> orderListEmptyIcon = new io.objectbox.Property<>(__INSTANCE, 24, 52, String.class, "orderListEmptyIcon", false, "app_order_list_empty_icon");
    public static final io.objectbox.Property<ThemeTable> couponListEmptyIcon = new io.objectbox.Property<>(__INSTANCE, 25, 53, String.class, "couponListEmptyIcon", false, "app_coupon_list_empty_icon");
    public static final io.objectbox.Property<ThemeTable> searchResultEmptyIcon = new io.objectbox.Property<>(__INSTANCE, 26, 54, String.class, "searchResultEmptyIcon", false, "app_search_result_empty_icon");
    public static final io.objectbox.Property<ThemeTable> addressListEmptyIcon = new io.objectbox.Property<>(__INSTANCE, 27, 55, String.class, "addressListEmptyIcon", false, "app_address_list_empty_icon");
    /**
     * Model id 27 here falls below the surrounding 50s. The stored name enable_gat also has no
     * app_ prefix, unlike the columns around it.
     */
    public static final io.objectbox.Property<ThemeTable> isEnableGat = new io.objectbox.Property<>(__INSTANCE, 28, 27, int.class, "isEnableGat", false, "enable_gat");
    public static final io.objectbox.Property<ThemeTable> appRecommendContent = new io.objectbox.Property<>(__INSTANCE, 29, 56, String.class, "appRecommendContent", false, "app_recommend_content");
    public static final io.objectbox.Property<ThemeTable> appRecommendImageUrl = new io.objectbox.Property<>(__INSTANCE, 30, 57, String.class, "appRecommendImageUrl", false, "app_recommend_image_url");
    public static final io.objectbox.Property<ThemeTable> appRecommendTitle = new io.objectbox.Property<>(__INSTANCE, 31, 58, String.class, "appRecommendTitle", false, "app_recommend_title");
    public static final io.objectbox.Property<ThemeTable> appRecommendUrl = new io.objectbox.Property<>(__INSTANCE, 32, 59, String.class, "appRecommendUrl", false, "app_recommend_url");
    public static final io.objectbox.Property<ThemeTable> appLogoImg = new io.objectbox.Property<>(__INSTANCE, 33, 60, String.class, "appLogoImg", false, "app_logo_img");
    public static final io.objectbox.Property<ThemeTable> appLogoDisplay = new io.objectbox.Property<>(__INSTANCE, 34, 61, String.class, "appLogoDisplay", false, "app_logo_display");
    /**
     * Ordinals keep counting up by one (35) while model ids jump from 61 to 74. A new property
     * takes the next free ordinal, and its model id is chosen separately.
     */
    public static final io.objectbox.Property<ThemeTable> appHomepageRecToFriendIcon = new io.objectbox.Property<>(__INSTANCE, 35, 74, String.class, "appHomepageRecToFriendIcon", false, "app_homepage_rec_to_friend_icon");
    public static final io.objectbox.Property<ThemeTable> appMessagePagePromotionIcon = new io.objectbox.Property<>(__INSTANCE, 36, 75, String.class, "appMessagePagePromotionIcon", false, "app_message_page_promotion_icon");
    public static final io.objectbox.Property<ThemeTable> appMessagePagePromotionEmptyIcon = new io.objectbox.Property<>(__INSTANCE, 37, 80, String.class, "appMessagePagePromotionEmptyIcon", false, "app_message_page_promotion_empty_icon");
    public static final io.objectbox.Property<ThemeTable> appShortcutHomeIcon = new io.objectbox.Property<>(__INSTANCE, 38, 82, String.class, "appShortcutHomeIcon", false, "app_shortcut_home_icon");
    public static final io.objectbox.Property<ThemeTable> appShortcutCartIcon = new io.objectbox.Property<>(__INSTANCE, 39, 83, String.class, "appShortcutCartIcon", false, "app_shortcut_cart_icon");
    public static final io.objectbox.Property<ThemeTable> appShortcutServiceIcon = new io.objectbox.Property<>(__INSTANCE, 40, 84, String.class, "appShortcutServiceIcon", false, "app_shortcut_service_icon");
    public static final io.objectbox.Property<ThemeTable> appNoNetworkIcon = new io.objectbox.Property<>(__INSTANCE, 41, 85, String.class, "appNoNetworkIcon", false, "app_no_network_icon");
    /**
     * Stored as String, not int, so a query on this column compares text values.
     */
    public static final io.objectbox.Property<ThemeTable> wechatLoginStatus = new io.objectbox.Property<>(__INSTANCE, 42, 88, String.class, "wechatLoginStatus", false, "wechat_login_status");
    public static final io.objectbox.Property<ThemeTable> wechatLoginKey = new io.objectbox.Property<>(__INSTANCE, 43, 89, String.class, "wechatLoginKey", false, "wechat_login_key");
    /**
     * Model ids 64 to 73 appear here, after 88 and 89 in declaration order. What fixes a
     * property's position in __ALL_PROPERTIES is its ordinal (44 onward), not its id.
     */
    public static final io.objectbox.Property<ThemeTable> appBottomTabBrandCheckedIcon = new io.objectbox.Property<>(__INSTANCE, 44, 64, String.class, "appBottomTabBrandCheckedIcon", false, "app_bottom_tab_brand_checked_icon");
    public static final io.objectbox.Property<ThemeTable> appBottomTabBrandDefaultIcon = new io.objectbox.Property<>(__INSTANCE, 45, 65, String.class, "appBottomTabBrandDefaultIcon", false, "app_bottom_tab_brand_default_icon");
    public static final io.objectbox.Property<ThemeTable> appBottomTabCartCheckedIcon = new io.objectbox.Property<>(__INSTANCE, 46, 66, String.class, "appBottomTabCartCheckedIcon", false, "app_bottom_tab_cart_checked_icon");
    public static final io.objectbox.Property<ThemeTable> appBottomTabCartDefaultIcon = new io.objectbox.Property<>(__INSTANCE, 47, 67, String.class, "appBottomTabCartDefaultIcon", false, "app_bottom_tab_cart_default_icon");
    public static final io.objectbox.Property<ThemeTable> appBottomTabCategoryCheckedIcon = new io.objectbox.Property<>(__INSTANCE, 48, 68, String.class, "appBottomTabCategoryCheckedIcon", false, "app_bottom_tab_category_checked_icon");
    public static final io.objectbox.Property<ThemeTable> appBottomTabCategoryDefaultIcon = new io.objectbox.Property<>(__INSTANCE, 49, 69, String.class, "appBottomTabCategoryDefaultIcon", false, "app_bottom_tab_category_default_icon");
    public static final io.objectbox.Property<ThemeTable> appBottomTabHomeCheckedIcon = new io.objectbox.Property<>(__INSTANCE, 50, 70, String.class, "appBottomTabHomeCheckedIcon", false, "app_bottom_tab_home_checked_icon");
    public static final io.objectbox.Property<ThemeTable> appBottomTabHomeDefaultIcon = new io.objectbox.Property<>(__INSTANCE, 51, 71, String.class, "appBottomTabHomeDefaultIcon", false, "app_bottom_tab_home_default_icon");
    public static final io.objectbox.Property<ThemeTable> appBottomTabMyCheckedIcon = new io.objectbox.Property<>(__INSTANCE, 52, 72, String.class, "appBottomTabMyCheckedIcon", false, "app_bottom_tab_my_checked_icon");
    public static final io.objectbox.Property<ThemeTable> appBottomTabMyDefaultIcon = new io.objectbox.Property<>(__INSTANCE, 53, 73, String.class, "appBottomTabMyDefaultIcon", false, "app_bottom_tab_my_default_icon");
    public static final io.objectbox.Property<ThemeTable> appMessagePageAssetIcon = new io.objectbox.Property<>(__INSTANCE, 54, 76, String.class, "appMessagePageAssetIcon", false, "app_message_page_asset_icon");
    public static final io.objectbox.Property<ThemeTable> appDetailPageServiceIcon = new io.objectbox.Property<>(__INSTANCE, 55, 77, String.class, "appDetailPageServiceIcon", false, "app_detail_page_service_icon");
    public static final io.objectbox.Property<ThemeTable> appDetailPageHomeIcon = new io.objectbox.Property<>(__INSTANCE, 56, 78, String.class, "appDetailPageHomeIcon", false, "app_detail_page_home_icon");
    public static final io.objectbox.Property<ThemeTable> appDetailPageCartIcon = new io.objectbox.Property<>(__INSTANCE, 57, 79, String.class, "appDetailPageCartIcon", false, "app_detail_page_cart_icon");
    public static final io.objectbox.Property<ThemeTable> appShareImageSiteIcon = new io.objectbox.Property<>(__INSTANCE, 58, 86, String.class, "appShareImageSiteIcon", false, "app_share_image_site_icon");
    /**
     * Highest ordinal, 59, so __ALL_PROPERTIES below must hold 60 entries.
     */
    public static final io.objectbox.Property<ThemeTable> appProductListAddCartIcon = new io.objectbox.Property<>(__INSTANCE, 59, 87, String.class, "appProductListAddCartIcon", false, "app_product_list_add_cart_icon");

    /**
     * Entries must appear in ordinal order, so index k holds the property built with ordinal k.
     * For example, index 22 is settingIcon and index 28 is isEnableGat. Inserting a property in
     * the middle without renumbering the later ordinals would break that match.
     */
    public static final Property<ThemeTable>[] __ALL_PROPERTIES = new Property[]{
        id,
        mainColor,
        promotionColor,
        highlightColor,
        secondaryColor,
        isShowCny,
        couponDisplayPage,
        packingInstruction,
        discountStyle,
        productPlaceHolder,
        outOfStockIcon,
        guideImg,
        avatarPlaceHolder,
        pendingOrderIcon,
        paidOrderIcon,
        shippingOrderIcon,
        completedOrderIcon,
        canceledOrderIcon,
        couponIcon,
        addressIcon,
        customerServiceIcon,
        profileIcon,
        settingIcon,
        cartEmptyIcon,
        orderListEmptyIcon,
        couponListEmptyIcon,
        searchResultEmptyIcon,
        addressListEmptyIcon,
        isEnableGat,
        appRecommendContent,
        appRecommendImageUrl,
        appRecommendTitle,
        appRecommendUrl,
        appLogoImg,
        appLogoDisplay,
        appHomepageRecToFriendIcon,
        appMessagePagePromotionIcon,
        appMessagePagePromotionEmptyIcon,
        appShortcutHomeIcon,
        appShortcutCartIcon,
        appShortcutServiceIcon,
        appNoNetworkIcon,
        wechatLoginStatus,
        wechatLoginKey,
        appBottomTabBrandCheckedIcon,
        appBottomTabBrandDefaultIcon,
        appBottomTabCartCheckedIcon,
        appBottomTabCartDefaultIcon,
        appBottomTabCategoryCheckedIcon,
        appBottomTabCategoryDefaultIcon,
        appBottomTabHomeCheckedIcon,
        appBottomTabHomeDefaultIcon,
        appBottomTabMyCheckedIcon,
        appBottomTabMyDefaultIcon,
        appMessagePageAssetIcon,
        appDetailPageServiceIcon,
        appDetailPageHomeIcon,
        appDetailPageCartIcon,
        appShareImageSiteIcon,
        appProductListAddCartIcon
    };
    /**
     * Alias for the id constant, returned by getIdProperty; it must be declared after id so that
     * it does not capture null.
     */
    public static final Property<ThemeTable> __ID_PROPERTY = id;

    /**
     * Returns the shared static array itself, so a caller writing into it changes what every later
     * caller sees.
     */
    @Override
    public Property<ThemeTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ThemeTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Gives out the single factory built once during static initialisation, not a new factory per
     * call.
     */
    @Override
    public CursorFactory<ThemeTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<ThemeTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<ThemeTable> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Returns the same text as getEntityName; both read "ThemeTable".
     */
    @Override
    public String getDbName() {
        return "ThemeTable";
    }

    /**
     * Model entity id for ThemeTable. The other entities in this package report 3 (UserTable) and
     * 4 (TokenTable).
     */
    @Override
    public int getEntityId() {
        return 2;
    }

    @Override
    public String getEntityName() {
        return "ThemeTable";
    }

    /**
     * Reads the id field directly with no null check, so a null argument throws
     * NullPointerException. For an entity that has not been stored yet, it returns whatever id the
     * object currently holds.
     */
    static final class ThemeTableIdGetter implements IdGetter<ThemeTable> {
        @Override
        public long getId(ThemeTable object) {
            return object.id;
        }
    }
}
