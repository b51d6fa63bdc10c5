/*
 * Holds 56 String and 4 int settings as one flat object with no behaviour of its own. Gson fills
 * each public field from the JSON key named by its @SerializedName, so Java field names can change
 * without touching the JSON. A key missing from the JSON leaves a String field null and an int
 * field 0. Lombok supplies accessors, constructors and toString, and @Parcel pairs the class with
 * ThemeEntity$$Parcelable, which copies all 60 fields into and out of an Android Parcel.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Parcel
public class ThemeEntity {

    /**
     * 手机app使用的主色调
     */
    @SerializedName("app_main_color")
    public String mainColor;

    /**
     * 促销醒目色
     */
    @SerializedName("app_promotion_color")
    public String promotionColor;

    /**
     * 高亮色
     */
    @SerializedName("app_highlight_color")
    public String highlightColor;

    /**
     * 次色调
     */
    @SerializedName("app_secondary_color")
    public String secondaryColor;

    /**
     * 手机app是否显示为人民币
     */
    @SerializedName("app_is_show_cny")
    public int isShowCny;

    /**
     * 代金券显示位置
     */
    @SerializedName("app_coupon_display_page")
    public int couponDisplayPage;

    /**
     * 包装说明
     */
    @SerializedName("app_packing_instruction")
    public String packingInstruction;

    /**
     * 商品价格显示的样式
     */
    @SerializedName("app_product_discount_style")
    public int discountStyle;

    /**
     * 商品图片加载过程中显示的占位图图片URL
     */
    @SerializedName("app_global_default_product_img")
    public String productPlaceHolder;

    /**
     * 商品售罄标签图片URL
     */
    @SerializedName("app_out_of_stock_icon")
    public String outOfStockIcon;

    /**
     * 引导页图片
     */
    @SerializedName("app_guide_img")
    public String guideImg;

    /**
     * APP个人中心默认头像
     */
    @SerializedName("app_default_avatar")
    public String avatarPlaceHolder;

    /**
     * APP个人中心待处理订单提示icon
     */
    @SerializedName("app_homepage_order_pending_icon")
    public String pendingOrderIcon;

    /**
     * APP个人中心待发货提示icon
     */
    @SerializedName("app_order_paid_icon")
    public String paidOrderIcon;

    /**
     * APP个人中心配送中提示icon
     */
    @SerializedName("app_homepage_order_shipping_icon")
    public String shippingOrderIcon;

    /**
     * APP个人中心已完成提示icon
     */
    @SerializedName("app_homepage_order_completed_icon")
    public String completedOrderIcon;

    /**
     * APP个人中心已取消提示icon
     */
    @SerializedName("app_homepage_order_canceled_icon")
    public String canceledOrderIcon;

    /**
     * APP个人中心优惠券导航icon
     */
    @SerializedName("app_homepage_coupon_icon")
    public String couponIcon;

    /**
     * APP个人中心地址管理导航icon
     */
    @SerializedName("app_homepage_address_icon")
    public String addressIcon;

    /**
     * APP个人中心客服中心导航icon
     */
    @SerializedName("app_homepage_customer_service_icon")
    public String customerServiceIcon;

    /**
     * APP个人中心个人资料导航icon
     */
    @SerializedName("app_homepage_profile_icon")
    public String profileIcon;

    /**
     * APP个人中心设置导航icon
     */
    @SerializedName("app_homepage_setting_icon")
    public String settingIcon;

    /**
     * 购物车空状态提示图标
     */
    @SerializedName("app_cart_empty_icon")
    public String cartEmptyIcon;

    /**
     * 订单列表空状态提示图标
     */
    @SerializedName("app_order_list_empty_icon")
    public String orderListEmptyIcon;

    /**
     * 优惠券列表空状态提示图标
     */
    @SerializedName("app_coupon_list_empty_icon")
    public String couponListEmptyIcon;

    /**
     * 搜索结果空状态提示图标
     */
    @SerializedName("app_search_result_empty_icon")
    public String searchResultEmptyIcon;

    /**
     * 收货地址管理空状态提示图标
     */
    @SerializedName("app_address_list_empty_icon")
    public String addressListEmptyIcon;

    /**
     * 是否启用gat账号体系
     */
    @SerializedName("enable_gat")
    public int isEnableGat;

    /**
     * App推荐好友文案
     */
    @SerializedName("app_recommend_content")
    public String appRecommendContent;

    /**
     * APP推荐好友分享图片
     */
    @SerializedName("app_recommend_image_url")
    public String appRecommendImageUrl;

    /**
     * 推荐App标题
     */
    @SerializedName("app_recommend_title")
    public String appRecommendTitle;

    /**
     * 推荐App链接
     */
    @SerializedName("app_recommend_url")
    public String appRecommendUrl;

    /**
     * 首页logo图片地址
     */
    @SerializedName("app_logo_img")
    public String appLogoImg;

    /**
     * 首页logo是否显示
     */
    @SerializedName("app_logo_display")
    public String appLogoDisplay;

    /**
     * APP首页推荐好友图标
     */
    @SerializedName("app_homepage_rec_to_friend_icon")
    public String appHomepageRecToFriendIcon;

    /**
     * 消息中心活动通知icon
     */
    @SerializedName("app_message_page_promotion_icon")
    public String appMessagePagePromotionIcon;

    /**
     * 消息中心资产通知icon
     */
    @SerializedName("app_message_page_asset_icon")
    public String appMessagePageAssetIcon;

    /**
     * 商品详情页客服按钮icon
     */
    @SerializedName("app_detail_page_service_icon")
    public String appDetailPageServiceIcon;

    /**
     * 商品详情页首页icon
     */
    @SerializedName("app_detail_page_home_icon")
    public String appDetailPageHomeIcon;

    /**
     * 商品详情页购物车icon
     */
    @SerializedName("app_detail_page_cart_icon")
    public String appDetailPageCartIcon;

    /**
     * 消息中心活动通知默认页icon
     */
    @SerializedName("app_message_page_promotion_empty_icon")
    public String appMessagePagePromotionEmptyIcon;

    /**
     * 消息中心资产通知默认页icon
     */
    @SerializedName("app_message_page_asset_empty_icon")
    public String appMessagePageAssetEmptyIcon;

    /**
     * 快捷方式首页图标
     */
    @SerializedName("app_shortcut_home_icon")
    public String appShortcutHomeIcon;

    /**
     * 快捷方式购物车图标
     */
    @SerializedName("app_shortcut_cart_icon")
    public String appShortcutCartIcon;

    /**
     * 快捷方式客服图标
     */
    @SerializedName("app_shortcut_service_icon")
    public String appShortcutServiceIcon;

    /**
     * 无网络连接占位图
     */
    @SerializedName("app_no_network_icon")
    public String appNoNetworkIcon;

    /**
     * 分享图片的站点图标
     */
    @SerializedName("app_share_image_site_icon")
    public String appShareImageSiteIcon;

    /**
     * 商品列表页加入购物车图标
     */
    @SerializedName("app_product_list_add_cart_icon")
    public String appProductListAddCartIcon;

    /******************************* 微信相关 ***************************/
    /**
     * 是否开启微信登录
     */
    @SerializedName("wechat_login_status")
    public String wechatLoginStatus;

    /**
     * 微信登录应用 key
     */
    @SerializedName("wechat_login_key")
    public String wechatLoginKey;

    /************************ 底部导航相关 ************************************/
    /**
     * Desc: APP Tab Brand Checked icons
     */
    @SerializedName("app_bottom_tab_brand_checked_icon")
    public String appBottomTabBrandCheckedIcon;

    /**
     * Desc: APP Tab Brand Default icons
     */
    @SerializedName("app_bottom_tab_brand_default_icon")
    public String appBottomTabBrandDefaultIcon;

    /**
     * Desc: APP Tab Cart Checked Icons
     */
    @SerializedName("app_bottom_tab_cart_checked_icon")
    public String appBottomTabCartCheckedIcon;

    /**
     * Desc: APP Tab Cart Default Icons
     */
    @SerializedName("app_bottom_tab_cart_default_icon")
    public String appBottomTabCartDefaultIcon;

    /**
     * Desc: APP Tab Category Checked Icons
     */
    @SerializedName("app_bottom_tab_category_checked_icon")
    public String appBottomTabCategoryCheckedIcon;

    /**
     * Desc: APP Tab Category Default Icons
     */
    @SerializedName("app_bottom_tab_category_default_icon")
    public String appBottomTabCategoryDefaultIcon;

    /**
     * Desc: APP Tab Home Checked Icons
     */
    @SerializedName("app_bottom_tab_home_checked_icon")
    public String appBottomTabHomeCheckedIcon;

    /**
     * Desc: APP Tab Home Default Icons
     */
    @SerializedName("app_bottom_tab_home_default_icon")
    public String appBottomTabHomeDefaultIcon;

    /**
     * Desc:  APP Tab My Checked Icons
     */
    @SerializedName("app_bottom_tab_my_checked_icon")
    public String appBottomTabMyCheckedIcon;

    /**
     * Desc: APP Tab My Default Icons
     */
    @SerializedName("app_bottom_tab_my_default_icon")
    public String appBottomTabMyDefaultIcon;
}
