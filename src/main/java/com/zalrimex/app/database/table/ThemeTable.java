/*
 * Defines the stored row for the app theme and a converter that builds such a row from a
 * ThemeEntity. ThemeTable has one public field per theme setting: 55 nullable Strings for colors,
 * icons and texts, four int settings and a long id. Converter.fromEntity copies each setting from
 * the entity into a fresh row, passes that row to the inherited insert, and returns it. The row's
 * fields are written to the store by ThemeTableCursor, which reads these same fields by name, so
 * renaming or retyping a field here has to be matched there.
 */
package com.zalrimex.app.database.table;

import com.zalrimex.app.entity.ThemeEntity;

import io.pritatec.ggcache.handler.TableHandler;

import io.objectbox.annotation.Entity;

import org.jetbrains.annotations.NotNull;

/**
 * Marked as an ObjectBox entity, so its fields become stored properties. Every field is public and
 * mutable, and ThemeTableCursor.put reads them directly rather than through accessors.
 */
@Entity
public class ThemeTable {
  /**
   * Any String field may be null. The cursor writes a String property only when it is non-null, so
   * a null is left out of the record instead of being stored as text.
   */
  public String addressIcon;
  public String addressListEmptyIcon;
  public String appBottomTabBrandCheckedIcon;
  public String appBottomTabBrandDefaultIcon;
  public String appBottomTabCartCheckedIcon;
  public String appBottomTabCartDefaultIcon;
  public String appBottomTabCategoryCheckedIcon;
  public String appBottomTabCategoryDefaultIcon;
  public String appBottomTabHomeCheckedIcon;
  public String appBottomTabHomeDefaultIcon;
  public String appBottomTabMyCheckedIcon;
  public String appBottomTabMyDefaultIcon;
  public String appDetailPageCartIcon;
  public String appDetailPageHomeIcon;
  public String appDetailPageServiceIcon;
  public String appHomepageRecToFriendIcon;
  public String appLogoDisplay;
  public String appLogoImg;
  public String appMessagePageAssetIcon;
  public String appMessagePagePromotionEmptyIcon;
  public String appMessagePagePromotionIcon;
  public String appNoNetworkIcon;
  public String appProductListAddCartIcon;
  public String appRecommendContent;
  public String appRecommendImageUrl;
  public String appRecommendTitle;
  public String appRecommendUrl;
  public String appShareImageSiteIcon;
  public String appShortcutCartIcon;
  public String appShortcutHomeIcon;
  public String appShortcutServiceIcon;
  public String avatarPlaceHolder;
  public String canceledOrderIcon;
  public String cartEmptyIcon;
  public String completedOrderIcon;
  /**
   * Primitive int settings such as this one default to 0 when never set. Unlike the Strings, they
   * are written on every put.
   */
  public int couponDisplayPage;
  public String couponIcon;
  public String couponListEmptyIcon;
  public String customerServiceIcon;
  public int discountStyle;
  /**
   * Row key: 0 marks a row that has not been stored yet. ThemeTableCursor.put replaces it with the
   * key the store returns, so after a put this field holds the assigned id.
   */
  public long id = 0;
  public String guideImg;
  public String highlightColor;
  public int isEnableGat;
  public int isShowCny;
  public String mainColor;
  public String orderListEmptyIcon;
  public String outOfStockIcon;
  public String packingInstruction;
  public String paidOrderIcon;
  public String pendingOrderIcon;
  public String productPlaceHolder;
  public String profileIcon;
  public String promotionColor;
  public String searchResultEmptyIcon;
  public String secondaryColor;
  public String settingIcon;
  public String shippingOrderIcon;
  public String wechatLoginKey;
  public String wechatLoginStatus;

  /**
   * Links ThemeEntity objects to this table for the TableHandler base, which supplies the insert
   * method that fromEntity calls.
   */
  public static class Converter extends TableHandler<ThemeTable> {
    @Override
    @NotNull
    public Class<ThemeTable> getTableClass() {
      return ThemeTable.class;
    }

    /**
     * Copies all 59 settings of the entity one field at a time and leaves id at 0, then inserts
     * the row and returns that same instance. A null entity throws NullPointerException at the
     * first read, before anything is inserted. A new setting added to both ThemeEntity and
     * ThemeTable is not stored until a line for it is added here.
     */
    public ThemeTable fromEntity(ThemeEntity entity) {
      ThemeTable dbTheme = new ThemeTable();

      dbTheme.mainColor = entity.mainColor;
      dbTheme.promotionColor = entity.promotionColor;
      dbTheme.highlightColor = entity.highlightColor;
      dbTheme.secondaryColor = entity.secondaryColor;
      dbTheme.isShowCny = entity.isShowCny;
      dbTheme.couponDisplayPage = entity.couponDisplayPage;
      dbTheme.packingInstruction = entity.packingInstruction;
      dbTheme.discountStyle = entity.discountStyle;
      dbTheme.productPlaceHolder = entity.productPlaceHolder;
      dbTheme.outOfStockIcon = entity.outOfStockIcon;
      dbTheme.guideImg = entity.guideImg;

      dbTheme.avatarPlaceHolder = entity.avatarPlaceHolder;
      dbTheme.pendingOrderIcon = entity.pendingOrderIcon;
      dbTheme.paidOrderIcon = entity.paidOrderIcon;
      dbTheme.shippingOrderIcon = entity.shippingOrderIcon;
      dbTheme.completedOrderIcon = entity.completedOrderIcon;
      dbTheme.canceledOrderIcon = entity.canceledOrderIcon;
      dbTheme.couponIcon = entity.couponIcon;
      dbTheme.addressIcon = entity.addressIcon;
      dbTheme.customerServiceIcon = entity.customerServiceIcon;
      dbTheme.profileIcon = entity.profileIcon;
      dbTheme.settingIcon = entity.settingIcon;
      dbTheme.cartEmptyIcon = entity.cartEmptyIcon;
      dbTheme.orderListEmptyIcon = entity.orderListEmptyIcon;
      dbTheme.couponListEmptyIcon = entity.couponListEmptyIcon;
      dbTheme.searchResultEmptyIcon = entity.searchResultEmptyIcon;
      dbTheme.addressListEmptyIcon = entity.addressListEmptyIcon;
      dbTheme.isEnableGat = entity.isEnableGat;

      dbTheme.appRecommendTitle = entity.appRecommendTitle;
      dbTheme.appRecommendContent = entity.appRecommendContent;
      dbTheme.appRecommendImageUrl = entity.appRecommendImageUrl;
      dbTheme.appRecommendUrl = entity.appRecommendUrl;
      dbTheme.appLogoImg = entity.appLogoImg;
      dbTheme.appLogoDisplay = entity.appLogoDisplay;
      dbTheme.appHomepageRecToFriendIcon = entity.appHomepageRecToFriendIcon;
      dbTheme.appMessagePagePromotionIcon = entity.appMessagePagePromotionIcon;
      dbTheme.appMessagePageAssetIcon = entity.appMessagePageAssetIcon;
      dbTheme.appDetailPageServiceIcon = entity.appDetailPageServiceIcon;
      dbTheme.appDetailPageHomeIcon = entity.appDetailPageHomeIcon;
      dbTheme.appDetailPageCartIcon = entity.appDetailPageCartIcon;
      dbTheme.appMessagePagePromotionEmptyIcon = entity.appMessagePagePromotionEmptyIcon;
      dbTheme.appShortcutHomeIcon = entity.appShortcutHomeIcon;
      dbTheme.appShortcutCartIcon = entity.appShortcutCartIcon;
      dbTheme.appShortcutServiceIcon = entity.appShortcutServiceIcon;
      dbTheme.appNoNetworkIcon = entity.appNoNetworkIcon;
      dbTheme.appShareImageSiteIcon = entity.appShareImageSiteIcon;
      dbTheme.appProductListAddCartIcon = entity.appProductListAddCartIcon;
      //登录页
      dbTheme.wechatLoginStatus = entity.wechatLoginStatus;
      dbTheme.wechatLoginKey = entity.wechatLoginKey;
      //首页底部栏目
      dbTheme.appBottomTabBrandCheckedIcon = entity.appBottomTabBrandCheckedIcon;
      dbTheme.appBottomTabBrandDefaultIcon = entity.appBottomTabBrandDefaultIcon;
      dbTheme.appBottomTabCartCheckedIcon = entity.appBottomTabCartCheckedIcon;
      dbTheme.appBottomTabCartDefaultIcon = entity.appBottomTabCartDefaultIcon;
      dbTheme.appBottomTabCategoryCheckedIcon = entity.appBottomTabCategoryCheckedIcon;
      dbTheme.appBottomTabCategoryDefaultIcon = entity.appBottomTabCategoryDefaultIcon;
      dbTheme.appBottomTabHomeCheckedIcon = entity.appBottomTabHomeCheckedIcon;
      dbTheme.appBottomTabHomeDefaultIcon = entity.appBottomTabHomeDefaultIcon;
      dbTheme.appBottomTabMyCheckedIcon = entity.appBottomTabMyCheckedIcon;
      dbTheme.appBottomTabMyDefaultIcon = entity.appBottomTabMyDefaultIcon;

      // Insert runs before the return, so the caller receives the exact object that was passed to
      // insert.
      insert(dbTheme);

      return dbTheme;
    }
  }
}
