/*
 * Builds the ObjectBox schema for the app's seven local tables and hands it to a store builder.
 * buildSchemaBytes runs one add method per table against a shared ModelBuilder. Each add method
 * declares an entity with its id and uid pair, its last-property marker, its flags and its
 * properties, then closes it with entityDone. The finished model is serialized to bytes.
 * createModel passes those bytes to a BoxStoreBuilder and then registers the matching generated
 * entity info objects, listing the same seven entities in the same order as the schema. The
 * returned builder is not yet built into a store.
 */
package com.zalrimex.app.database.table;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Holds no state: both entry points are static, and each call to createModel builds a fresh
 * ModelBuilder through buildSchemaBytes.
 */
public class ObjectBoxModel {
    /**
     * Returns a configured but unbuilt builder, so callers decide when to build the store; every
     * call serializes the schema again.
     */
    public static BoxStoreBuilder createModel() {
        // The schema bytes have to exist before any entity is registered, since the constructor
        // takes them as its only argument.
        BoxStoreBuilder modelBuilder = new BoxStoreBuilder(buildSchemaBytes());
        // Registration order matches the add order in buildSchemaBytes. Some info classes are
        // reached through instance and others through __INSTANCE, each used as that class exposes
        // it.
        modelBuilder.entity(ChannelTable_.instance);
        modelBuilder.entity(KeyWordTable_.instance);
        modelBuilder.entity(SensorsDataProductPropertyTable_.instance);
        modelBuilder.entity(SplashTable_.instance);
        modelBuilder.entity(ThemeTable_.__INSTANCE);
        modelBuilder.entity(TokenTable_.__INSTANCE);
        modelBuilder.entity(UserTable_.__INSTANCE);
        // Entity registration is the only configuration applied before the builder is handed back.
        return modelBuilder;
    }

    // Property types and flags are the raw ObjectBox model codes.
    private static byte[] buildSchemaBytes() {
        // One builder collects every entity. The add methods below all write into it, and each one
        // finishes with entityDone before the next starts.
        ModelBuilder schemaBuilder = new ModelBuilder();
        // The last-entity pair repeats SensorsDataProductPropertyTable's id 7 and its uid. That is
        // the highest entity id among the seven; the others use 1 through 6.
        schemaBuilder.lastEntityId(7, 6967890591616007881L);
        schemaBuilder.lastIndexId(1, 1473686153866637720L);
        // No entity below declares a relation, and the last relation id and uid are both zero.
        schemaBuilder.lastRelationId(0, 0L);
        // Entities are appended in this order, not in id order; for example, ChannelTable has id 6
        // but is added first. Each entity's id comes from its own id call.
        addChannelTable(schemaBuilder);
        addKeyWordTable(schemaBuilder);
        addSensorsDataProductPropertyTable(schemaBuilder);
        addSplashTable(schemaBuilder);
        addThemeTable(schemaBuilder);
        addTokenTable(schemaBuilder);
        addUserTable(schemaBuilder);
        // Serializes everything collected so far into the byte array that createModel passes to
        // BoxStoreBuilder.
        return schemaBuilder.build();
    }

    /**
     * Declares nine properties whose ids run 1 to 9 with no gaps, listed in id order.
     */
    private static void addSensorsDataProductPropertyTable(ModelBuilder schemaBuilder) {
        ModelBuilder.EntityBuilder entity = schemaBuilder.entity("SensorsDataProductPropertyTable");
        entity.id(7, 6967890591616007881L);
        // The last-property pair equals update_time's id 9 and its uid, the highest property id in
        // this entity. Every other entity follows the same rule with its own highest id.
        entity.lastPropertyId(9, 2420976001363977483L);
        // Every entity in this model sets its entity flags to 1.
        entity.flags(1);
        // The key is built in separate statements rather than a chain. Each entity declares it as
        // property "id" with type code 6, id 1 and flags 1.
        ModelBuilder.PropertyBuilder id = entity.property("id", 6);
        id.id(1, 4910197157915408267L);
        id.flags(1);
        // secondaryName pairs the snake_case name with a camel-case one, here product_id with
        // productId. id(2, uid) fixes both the property id and its uid.
        entity.property("product_id", 9).secondaryName("productId").id(2, 2951733378330722170L);
        // In this model flags(4) appears only on properties with type codes 1, 5 and 6, such as
        // from_search here. Properties with code 9 never carry it.
        entity.property("from_search", 1).secondaryName("fromSearch").id(3, 8726529983704188504L).flags(4);
        entity.property("search_keyword", 9).secondaryName("searchKeyword").id(4, 5901658231077924856L);
        entity.property("search_page_num", 5).secondaryName("searchPageNum").id(5, 6555243745851084224L).flags(4);
        entity.property("search_result_num", 5).secondaryName("searchResultNum").id(6, 6931158756990284096L).flags(4);
        entity.property("is_first_search", 1).secondaryName("isFirstSearch").id(7, 6506300909675796678L).flags(4);
        entity.property("search_filter", 1).secondaryName("searchFilter").id(8, 2441625590819953060L).flags(4);
        entity.property("update_time", 6).secondaryName("updateTime").id(9, 2420976001363977483L).flags(4);
        // Closes this entity so that the next add method can open another one on the same schema
        // builder.
        entity.entityDone();
    }

    /**
     * Property ids run 1, 2, 3, 5, 6, so id 4 is skipped. The last-property pair tracks the
     * highest id, 6, not the number of properties, which is 5.
     */
    private static void addSplashTable(ModelBuilder schemaBuilder) {
        ModelBuilder.EntityBuilder entity = schemaBuilder.entity("SplashTable");
        entity.id(5, 464611339445681181L);
        entity.lastPropertyId(6, 3309831990008536691L);
        entity.flags(1);
        ModelBuilder.PropertyBuilder id = entity.property("id", 6);
        id.id(1, 1868595486266770608L);
        id.flags(1);
        entity.property("target_type", 5).secondaryName("targetType").id(2, 215182710290057999L).flags(4);
        entity.property("target_url", 9).secondaryName("targetUrl").id(3, 3828727813987396893L);
        entity.property("image_url", 9).secondaryName("imageUrl").id(5, 3466842208244572630L);
        entity.property("category_name", 9).secondaryName("categoryName").id(6, 3309831990008536691L);
        entity.entityDone();
    }

    /**
     * The last-property id is 89 while only 60 properties are declared, because many ids below 89
     * are unused, such as 2 through 26, 28, 29, 63 and 81.
     */
    private static void addThemeTable(ModelBuilder schemaBuilder) {
        ModelBuilder.EntityBuilder entity = schemaBuilder.entity("ThemeTable");
        entity.id(2, 5634863432850153553L);
        entity.lastPropertyId(89, 4326384339550392374L);
        entity.flags(1);
        ModelBuilder.PropertyBuilder id = entity.property("id", 6);
        id.id(1, 1944949874800281183L);
        id.flags(1);
        // Most names carry an app_ prefix that the secondary names drop, as app_main_color becomes
        // mainColor. Some pairs differ further, such as app_global_default_product_img with
        // productPlaceHolder.
        entity.property("app_main_color", 9).secondaryName("mainColor").id(30, 3695151747713230937L);
        entity.property("app_promotion_color", 9).secondaryName("promotionColor").id(31, 4978495388411028124L);
        entity.property("app_highlight_color", 9).secondaryName("highlightColor").id(32, 5189014349226583919L);
        entity.property("app_secondary_color", 9).secondaryName("secondaryColor").id(33, 4519888910843520167L);
        entity.property("app_is_show_cny", 5).secondaryName("isShowCny").id(34, 4786150276203605498L).flags(4);
        entity.property("app_coupon_display_page", 5).secondaryName("couponDisplayPage").id(35, 7749720986368100046L).flags(4);
        entity.property("app_packing_instruction", 9).secondaryName("packingInstruction").id(36, 8624388708423172134L);
        entity.property("app_product_discount_style", 5).secondaryName("discountStyle").id(37, 200794487213217622L).flags(4);
        entity.property("app_global_default_product_img", 9).secondaryName("productPlaceHolder").id(38, 3001945196819576012L);
        entity.property("app_out_of_stock_icon", 9).secondaryName("outOfStockIcon").id(39, 6869199590755356141L);
        entity.property("app_guide_img", 9).secondaryName("guideImg").id(40, 791294292146446984L);
        entity.property("app_default_avatar", 9).secondaryName("avatarPlaceHolder").id(41, 7462918015005457409L);
        entity.property("app_homepage_order_pending_icon", 9).secondaryName("pendingOrderIcon").id(42, 7403878490141729732L);
        entity.property("app_order_paid_icon", 9).secondaryName("paidOrderIcon").id(43, 2644934833053056397L);
        entity.property("app_homepage_order_shipping_icon", 9).secondaryName("shippingOrderIcon").id(44, 8410690445634471701L);
        entity.property("app_homepage_order_completed_icon", 9).secondaryName("completedOrderIcon").id(45, 7042282542466393874L);
        entity.property("app_homepage_order_canceled_icon", 9).secondaryName("canceledOrderIcon").id(46, 6777135836731493108L);
        entity.property("app_homepage_coupon_icon", 9).secondaryName("couponIcon").id(47, 1062701413744415952L);
        entity.property("app_homepage_address_icon", 9).secondaryName("addressIcon").id(48, 4165944345538154979L);
        entity.property("app_homepage_customer_service_icon", 9).secondaryName("customerServiceIcon").id(49, 6443683999478034127L);
        entity.property("app_homepage_profile_icon", 9).secondaryName("profileIcon").id(50, 285404356400432792L);
        // Declaration order does not follow id order here. Id 62 comes before 51, enable_gat with
        // id 27 follows id 55, and ids 88 and 89 come before 64.
        entity.property("app_homepage_setting_icon", 9).secondaryName("settingIcon").id(62, 9162556759648268948L);
        entity.property("app_cart_empty_icon", 9).secondaryName("cartEmptyIcon").id(51, 5951935011062416317L);
        entity.property("app_order_list_empty_icon", 9).secondaryName("orderListEmptyIcon").id(52, 1289434642072852808L);
        entity.property("app_coupon_list_empty_icon", 9).secondaryName("couponListEmptyIcon").id(53, 1305165880842245777L);
        entity.property("app_search_result_empty_icon", 9).secondaryName("searchResultEmptyIcon").id(54, 7173632488163935922L);
        entity.property("app_address_list_empty_icon", 9).secondaryName("addressListEmptyIcon").id(55, 5107045678001827750L);
        // enable_gat holds id 27, the lowest after the key. It is one of four properties in this
        // entity with flags(4), all of type code 5.
        entity.property("enable_gat", 5).secondaryName("isEnableGat").id(27, 5718814567891801099L).flags(4);
        entity.property("app_recommend_content", 9).secondaryName("appRecommendContent").id(56, 2421914444365285639L);
        entity.property("app_recommend_image_url", 9).secondaryName("appRecommendImageUrl").id(57, 7191792075729569416L);
        entity.property("app_recommend_title", 9).secondaryName("appRecommendTitle").id(58, 8177410852777383718L);
        entity.property("app_recommend_url", 9).secondaryName("appRecommendUrl").id(59, 4631005471247646373L);
        entity.property("app_logo_img", 9).secondaryName("appLogoImg").id(60, 5420741778292591784L);
        entity.property("app_logo_display", 9).secondaryName("appLogoDisplay").id(61, 8861027571512607053L);
        entity.property("app_homepage_rec_to_friend_icon", 9).secondaryName("appHomepageRecToFriendIcon").id(74, 2165746369047108010L);
        entity.property("app_message_page_promotion_icon", 9).secondaryName("appMessagePagePromotionIcon").id(75, 5574305180004763319L);
        entity.property("app_message_page_promotion_empty_icon", 9).secondaryName("appMessagePagePromotionEmptyIcon").id(80, 2373577245617632855L);
        entity.property("app_shortcut_home_icon", 9).secondaryName("appShortcutHomeIcon").id(82, 8951899179370025832L);
        entity.property("app_shortcut_cart_icon", 9).secondaryName("appShortcutCartIcon").id(83, 2199642496905536100L);
        entity.property("app_shortcut_service_icon", 9).secondaryName("appShortcutServiceIcon").id(84, 8129865531171305281L);
        entity.property("app_no_network_icon", 9).secondaryName("appNoNetworkIcon").id(85, 2977166790062417508L);
        // wechat_login_status and wechat_login_key hold ids 88 and 89, and the latter's id and uid
        // are the pair given as lastPropertyId above.
        entity.property("wechat_login_status", 9).secondaryName("wechatLoginStatus").id(88, 4555469523096089297L);
        entity.property("wechat_login_key", 9).secondaryName("wechatLoginKey").id(89, 4326384339550392374L);
        entity.property("app_bottom_tab_brand_checked_icon", 9).secondaryName("appBottomTabBrandCheckedIcon").id(64, 8240661754339400416L);
        entity.property("app_bottom_tab_brand_default_icon", 9).secondaryName("appBottomTabBrandDefaultIcon").id(65, 3142309385534823464L);
        entity.property("app_bottom_tab_cart_checked_icon", 9).secondaryName("appBottomTabCartCheckedIcon").id(66, 3166780188477005252L);
        entity.property("app_bottom_tab_cart_default_icon", 9).secondaryName("appBottomTabCartDefaultIcon").id(67, 1778190635832826552L);
        entity.property("app_bottom_tab_category_checked_icon", 9).secondaryName("appBottomTabCategoryCheckedIcon").id(68, 444906179365688096L);
        entity.property("app_bottom_tab_category_default_icon", 9).secondaryName("appBottomTabCategoryDefaultIcon").id(69, 7236245312599303871L);
        entity.property("app_bottom_tab_home_checked_icon", 9).secondaryName("appBottomTabHomeCheckedIcon").id(70, 3937379052703176224L);
        entity.property("app_bottom_tab_home_default_icon", 9).secondaryName("appBottomTabHomeDefaultIcon").id(71, 8639198582767528309L);
        entity.property("app_bottom_tab_my_checked_icon", 9).secondaryName("appBottomTabMyCheckedIcon").id(72, 5368547615204408703L);
        entity.property("app_bottom_tab_my_default_icon", 9).secondaryName("appBottomTabMyDefaultIcon").id(73, 8001361371255200219L);
        entity.property("app_message_page_asset_icon", 9).secondaryName("appMessagePageAssetIcon").id(76, 4186730508031477246L);
        entity.property("app_detail_page_service_icon", 9).secondaryName("appDetailPageServiceIcon").id(77, 1004265894123258440L);
        entity.property("app_detail_page_home_icon", 9).secondaryName("appDetailPageHomeIcon").id(78, 482745928651959445L);
        entity.property("app_detail_page_cart_icon", 9).secondaryName("appDetailPageCartIcon").id(79, 4634724065952391230L);
        entity.property("app_share_image_site_icon", 9).secondaryName("appShareImageSiteIcon").id(86, 4337698092592103799L);
        entity.property("app_product_list_add_cart_icon", 9).secondaryName("appProductListAddCartIcon").id(87, 1461168417255273919L);
        // Closes the theme entity; any new property added here is declared between the last
        // property call and this line.
        entity.entityDone();
    }

    /**
     * Both non-key properties have type code 9 and no secondary name, and they are declared in id
     * order 2 and 3.
     */
    private static void addTokenTable(ModelBuilder schemaBuilder) {
        ModelBuilder.EntityBuilder entity = schemaBuilder.entity("TokenTable");
        entity.id(4, 4987710534241465976L);
        entity.lastPropertyId(3, 1361040410928389865L);
        entity.flags(1);
        ModelBuilder.PropertyBuilder id = entity.property("id", 6);
        id.id(1, 9136617236242184752L);
        id.flags(1);
        entity.property("token", 9).id(2, 3731178644970777458L);
        entity.property("sessionId", 9).id(3, 1361040410928389865L);
        entity.entityDone();
    }

    private static void addUserTable(ModelBuilder schemaBuilder) {
        ModelBuilder.EntityBuilder entity = schemaBuilder.entity("UserTable");
        entity.id(3, 7193062371134413448L);
        entity.lastPropertyId(6, 6365269985481814297L);
        entity.flags(1);
        ModelBuilder.PropertyBuilder id = entity.property("id", 6);
        id.id(1, 7015552217722029615L);
        id.flags(1);
        // user_id is declared first but holds id 6, the highest, which is why lastPropertyId is 6
        // rather than email's 5.
        entity.property("user_id", 6).secondaryName("userId").id(6, 6365269985481814297L).flags(4);
        entity.property("nickname", 9).id(2, 8507619563397043723L);
        entity.property("avatar", 9).id(3, 8397054986351421052L);
        entity.property("cellphone", 9).id(4, 4708951954607644434L);
        entity.property("email", 9).id(5, 2929276356508960648L);
        entity.entityDone();
    }

    /**
     * Seven properties are declared, but user_id, listed third, holds the highest id, 7, and so
     * gives the last-property pair.
     */
    private static void addChannelTable(ModelBuilder schemaBuilder) {
        ModelBuilder.EntityBuilder entity = schemaBuilder.entity("ChannelTable");
        entity.id(6, 7771116718731352139L);
        entity.lastPropertyId(7, 4252269228670032834L);
        entity.flags(1);
        ModelBuilder.PropertyBuilder id = entity.property("id", 6);
        id.id(1, 4782932548497679147L);
        id.flags(1);
        entity.property("promotion_source", 9).secondaryName("promotionSource").id(2, 2236157787173392921L);
        entity.property("track_code", 9).secondaryName("trackCode").id(3, 9066148419168821295L);
        // user_id here has type code 9 and no flags, unlike UserTable's user_id with code 6 and
        // flags(4). The same name in two entities does not share a type.
        entity.property("user_id", 9).secondaryName("userId").id(7, 4252269228670032834L);
        entity.property("w_tag", 9).secondaryName("wTag").id(4, 6491750481281843142L);
        entity.property("i_tag", 9).secondaryName("iTag").id(5, 9009838897757495632L);
        // update_time has type code 6 and flags(4), the same combination
        // SensorsDataProductPropertyTable uses for its update_time.
        entity.property("update_time", 6).secondaryName("updateTime").id(6, 8905172054600007100L).flags(4);
        entity.entityDone();
    }

    /**
     * Declares the key plus two properties, keyword and timestamp, in id order 1 to 3.
     */
    private static void addKeyWordTable(ModelBuilder schemaBuilder) {
        ModelBuilder.EntityBuilder entity = schemaBuilder.entity("KeyWordTable");
        entity.id(1, 2969025907000542425L);
        entity.lastPropertyId(3, 8856539424580309225L);
        entity.flags(1);
        ModelBuilder.PropertyBuilder id = entity.property("id", 6);
        id.id(1, 8519498909501350224L);
        id.flags(1);
        entity.property("keyword", 9).id(2, 1083639702649886753L);
        // timestamp's id 3 and its uid match the last-property pair declared for this entity.
        entity.property("timestamp", 6).id(3, 8856539424580309225L).flags(4);
        entity.entityDone();
    }
}
