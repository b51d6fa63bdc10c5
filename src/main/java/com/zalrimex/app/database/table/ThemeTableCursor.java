/*
 * Writes ThemeTable rows into the ObjectBox store one property at a time through the native
 * cursor. Factory lets the store open a cursor for a transaction. The static block copies each
 * property id from ThemeTable_ once, and put then uses those cached ids. put sends the 55 String
 * properties four at a time in thirteen collect400000 calls, and a final collect313311 call adds
 * the last three Strings, the four int settings and the id, then returns the row's key. A String
 * supplies its property id only when it is non-null, and a 0 id makes the native side skip that
 * slot.
 */
package com.zalrimex.app.database.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Built around one transaction and the native cursor handle it receives at creation; an instance
 * works only within that transaction.
 */
public final class ThemeTableCursor extends Cursor<ThemeTable> {
  /**
   * Gives ObjectBox a way to build a ThemeTableCursor for a given transaction. It holds no state,
   * so one instance can serve every call.
   */
  static final class Factory implements io.objectbox.internal.CursorFactory<ThemeTable> {
    @Override
    public Cursor<ThemeTable> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
      return new ThemeTableCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }

  /**
   * Reads the id field of a ThemeTable; getId delegates to it.
   */
  private static final ThemeTable_.ThemeTableIdGetter idProperty;
  /**
   * Property ids cached from ThemeTable_. put passes one of these next to each value so the native
   * side knows which column the value belongs to, and passes 0 instead when a String is null.
   */
  private static final int mainColorId;
  private static final int promotionColorId;
  private static final int highlightColorId;
  private static final int secondaryColorId;
  private static final int isShowCnyId;
  /**
   * Ids of the int-valued properties. Unlike the String ids, these go to the final call on every
   * put and are never replaced by 0.
   */
  private static final int couponDisplayPageId;
  private static final int packingInstructionId;
  private static final int discountStyleId;
  private static final int productPlaceHolderId;
  private static final int outOfStockIconId;
  private static final int guideImgId;
  private static final int avatarPlaceHolderId;
  private static final int pendingOrderIconId;
  private static final int paidOrderIconId;
  private static final int shippingOrderIconId;
  private static final int completedOrderIconId;
  private static final int canceledOrderIconId;
  private static final int couponIconId;
  private static final int addressIconId;
  private static final int customerServiceIconId;
  private static final int profileIconId;
  private static final int settingIconId;
  private static final int cartEmptyIconId;
  private static final int orderListEmptyIconId;
  private static final int couponListEmptyIconId;
  private static final int searchResultEmptyIconId;
  private static final int addressListEmptyIconId;
  private static final int isEnableGatId;
  private static final int appRecommendContentId;
  private static final int appRecommendImageUrlId;
  private static final int appRecommendTitleId;
  private static final int appRecommendUrlId;
  private static final int appLogoImgId;
  private static final int appLogoDisplayId;
  private static final int appHomepageRecToFriendIconId;
  private static final int appMessagePagePromotionIconId;
  private static final int appMessagePagePromotionEmptyIconId;
  private static final int appShortcutHomeIconId;
  private static final int appShortcutCartIconId;
  private static final int appShortcutServiceIconId;
  private static final int appNoNetworkIconId;
  private static final int wechatLoginStatusId;
  private static final int wechatLoginKeyId;
  private static final int appBottomTabBrandCheckedIconId;
  private static final int appBottomTabBrandDefaultIconId;
  private static final int appBottomTabCartCheckedIconId;
  private static final int appBottomTabCartDefaultIconId;
  private static final int appBottomTabCategoryCheckedIconId;
  private static final int appBottomTabCategoryDefaultIconId;
  private static final int appBottomTabHomeCheckedIconId;
  private static final int appBottomTabHomeDefaultIconId;
  private static final int appBottomTabMyCheckedIconId;
  private static final int appBottomTabMyDefaultIconId;
  private static final int appMessagePageAssetIconId;
  private static final int appDetailPageServiceIconId;
  private static final int appDetailPageHomeIconId;
  private static final int appDetailPageCartIconId;
  private static final int appShareImageSiteIconId;
  private static final int appProductListAddCartIconId;

  static {
    // Runs once when the class loads, so each put works with plain field reads and does not have
    // to look anything up in ThemeTable_.
    idProperty = ThemeTable_.__ID_GETTER;
    mainColorId = ThemeTable_.mainColor.id;
    promotionColorId = ThemeTable_.promotionColor.id;
    highlightColorId = ThemeTable_.highlightColor.id;
    secondaryColorId = ThemeTable_.secondaryColor.id;
    isShowCnyId = ThemeTable_.isShowCny.id;
    couponDisplayPageId = ThemeTable_.couponDisplayPage.id;
    packingInstructionId = ThemeTable_.packingInstruction.id;
    discountStyleId = ThemeTable_.discountStyle.id;
    productPlaceHolderId = ThemeTable_.productPlaceHolder.id;
    outOfStockIconId = ThemeTable_.outOfStockIcon.id;
    guideImgId = ThemeTable_.guideImg.id;
    avatarPlaceHolderId = ThemeTable_.avatarPlaceHolder.id;
    pendingOrderIconId = ThemeTable_.pendingOrderIcon.id;
    paidOrderIconId = ThemeTable_.paidOrderIcon.id;
    shippingOrderIconId = ThemeTable_.shippingOrderIcon.id;
    completedOrderIconId = ThemeTable_.completedOrderIcon.id;
    canceledOrderIconId = ThemeTable_.canceledOrderIcon.id;
    couponIconId = ThemeTable_.couponIcon.id;
    addressIconId = ThemeTable_.addressIcon.id;
    customerServiceIconId = ThemeTable_.customerServiceIcon.id;
    profileIconId = ThemeTable_.profileIcon.id;
    settingIconId = ThemeTable_.settingIcon.id;
    cartEmptyIconId = ThemeTable_.cartEmptyIcon.id;
    orderListEmptyIconId = ThemeTable_.orderListEmptyIcon.id;
    couponListEmptyIconId = ThemeTable_.couponListEmptyIcon.id;
    searchResultEmptyIconId = ThemeTable_.searchResultEmptyIcon.id;
    addressListEmptyIconId = ThemeTable_.addressListEmptyIcon.id;
    isEnableGatId = ThemeTable_.isEnableGat.id;
    appRecommendContentId = ThemeTable_.appRecommendContent.id;
    appRecommendImageUrlId = ThemeTable_.appRecommendImageUrl.id;
    appRecommendTitleId = ThemeTable_.appRecommendTitle.id;
    appRecommendUrlId = ThemeTable_.appRecommendUrl.id;
    appLogoImgId = ThemeTable_.appLogoImg.id;
    appLogoDisplayId = ThemeTable_.appLogoDisplay.id;
    appHomepageRecToFriendIconId = ThemeTable_.appHomepageRecToFriendIcon.id;
    appMessagePagePromotionIconId = ThemeTable_.appMessagePagePromotionIcon.id;
    appMessagePagePromotionEmptyIconId = ThemeTable_.appMessagePagePromotionEmptyIcon.id;
    appShortcutHomeIconId = ThemeTable_.appShortcutHomeIcon.id;
    appShortcutCartIconId = ThemeTable_.appShortcutCartIcon.id;
    appShortcutServiceIconId = ThemeTable_.appShortcutServiceIcon.id;
    appNoNetworkIconId = ThemeTable_.appNoNetworkIcon.id;
    wechatLoginStatusId = ThemeTable_.wechatLoginStatus.id;
    wechatLoginKeyId = ThemeTable_.wechatLoginKey.id;
    appBottomTabBrandCheckedIconId = ThemeTable_.appBottomTabBrandCheckedIcon.id;
    appBottomTabBrandDefaultIconId = ThemeTable_.appBottomTabBrandDefaultIcon.id;
    appBottomTabCartCheckedIconId = ThemeTable_.appBottomTabCartCheckedIcon.id;
    appBottomTabCartDefaultIconId = ThemeTable_.appBottomTabCartDefaultIcon.id;
    appBottomTabCategoryCheckedIconId = ThemeTable_.appBottomTabCategoryCheckedIcon.id;
    appBottomTabCategoryDefaultIconId = ThemeTable_.appBottomTabCategoryDefaultIcon.id;
    appBottomTabHomeCheckedIconId = ThemeTable_.appBottomTabHomeCheckedIcon.id;
    appBottomTabHomeDefaultIconId = ThemeTable_.appBottomTabHomeDefaultIcon.id;
    appBottomTabMyCheckedIconId = ThemeTable_.appBottomTabMyCheckedIcon.id;
    appBottomTabMyDefaultIconId = ThemeTable_.appBottomTabMyDefaultIcon.id;
    appMessagePageAssetIconId = ThemeTable_.appMessagePageAssetIcon.id;
    appDetailPageServiceIconId = ThemeTable_.appDetailPageServiceIcon.id;
    appDetailPageHomeIconId = ThemeTable_.appDetailPageHomeIcon.id;
    appDetailPageCartIconId = ThemeTable_.appDetailPageCartIcon.id;
    appShareImageSiteIconId = ThemeTable_.appShareImageSiteIcon.id;
    appProductListAddCartIconId = ThemeTable_.appProductListAddCartIcon.id;
  }

  /**
   * Hands ThemeTable_.__INSTANCE to the base Cursor so that it has the entity type's metadata
   * along with the transaction and native handle.
   */
  public ThemeTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, ThemeTable_.__INSTANCE, boxStore);
  }

  /**
   * Returns the key currently held in the entity's id field; this is 0 for a row that was never
   * put.
   */
  @Override
  public final long getId(ThemeTable entity) {
    return idProperty.getId(entity);
  }

  /**
   * Writes one ThemeTable as a single record built over fourteen native calls and returns its key.
   * When entity.id is 0 the store assigns a new key, for example 7, and that key is written back
   * into entity.id. A later put of the same object then carries 7 and overwrites that row instead
   * of adding another one. A null entity throws NullPointerException at the first field read,
   * before any native call.
   */
  @Override
  public final long put(ThemeTable entity) {
    String mainColor = entity.mainColor;
    // Example: mainColor "#FF0000" gives id1 = mainColorId, so the value is written. A null
    // mainColor gives id1 = 0, and the null value in the same slot is ignored.
    int id1 = mainColor != null ? mainColorId : 0;
    String promotionColor = entity.promotionColor;
    int id2 = promotionColor != null ? promotionColorId : 0;
    String highlightColor = entity.highlightColor;
    int id3 = highlightColor != null ? highlightColorId : 0;
    String secondaryColor = entity.secondaryColor;
    int id4 = secondaryColor != null ? secondaryColorId : 0;
    // This call carries flag 1, which opens the record, so it has to stay the first collect call
    // in put. The key argument is 0 here because only the final call supplies it.
    collect400000(cursor, 0, 1, id1, mainColor, id2, promotionColor, id3, highlightColor, id4, secondaryColor);
    String packingInstruction = entity.packingInstruction;
    int id5 = packingInstruction != null ? packingInstructionId : 0;
    String productPlaceHolder = entity.productPlaceHolder;
    int id6 = productPlaceHolder != null ? productPlaceHolderId : 0;
    String outOfStockIcon = entity.outOfStockIcon;
    int id7 = outOfStockIcon != null ? outOfStockIconId : 0;
    String guideImg = entity.guideImg;
    int id8 = guideImg != null ? guideImgId : 0;
    // Middle calls pass flag 0 and key 0: they only add up to four more String slots to the record
    // opened by the first call.
    collect400000(cursor, 0, 0, id5, packingInstruction, id6, productPlaceHolder, id7, outOfStockIcon, id8, guideImg);
    String avatarPlaceHolder = entity.avatarPlaceHolder;
    int id9 = avatarPlaceHolder != null ? avatarPlaceHolderId : 0;
    String pendingOrderIcon = entity.pendingOrderIcon;
    int id10 = pendingOrderIcon != null ? pendingOrderIconId : 0;
    String paidOrderIcon = entity.paidOrderIcon;
    int id11 = paidOrderIcon != null ? paidOrderIconId : 0;
    String shippingOrderIcon = entity.shippingOrderIcon;
    int id12 = shippingOrderIcon != null ? shippingOrderIconId : 0;
    collect400000(cursor, 0, 0, id9, avatarPlaceHolder, id10, pendingOrderIcon, id11, paidOrderIcon, id12, shippingOrderIcon);
    String completedOrderIcon = entity.completedOrderIcon;
    int id13 = completedOrderIcon != null ? completedOrderIconId : 0;
    String canceledOrderIcon = entity.canceledOrderIcon;
    int id14 = canceledOrderIcon != null ? canceledOrderIconId : 0;
    String couponIcon = entity.couponIcon;
    int id15 = couponIcon != null ? couponIconId : 0;
    String addressIcon = entity.addressIcon;
    int id16 = addressIcon != null ? addressIconId : 0;
    collect400000(cursor, 0, 0, id13, completedOrderIcon, id14, canceledOrderIcon, id15, couponIcon, id16, addressIcon);
    String customerServiceIcon = entity.customerServiceIcon;
    int id17 = customerServiceIcon != null ? customerServiceIconId : 0;
    String profileIcon = entity.profileIcon;
    int id18 = profileIcon != null ? profileIconId : 0;
    String settingIcon = entity.settingIcon;
    int id19 = settingIcon != null ? settingIconId : 0;
    String cartEmptyIcon = entity.cartEmptyIcon;
    int id20 = cartEmptyIcon != null ? cartEmptyIconId : 0;
    collect400000(cursor, 0, 0, id17, customerServiceIcon, id18, profileIcon, id19, settingIcon, id20, cartEmptyIcon);
    String orderListEmptyIcon = entity.orderListEmptyIcon;
    int id21 = orderListEmptyIcon != null ? orderListEmptyIconId : 0;
    String couponListEmptyIcon = entity.couponListEmptyIcon;
    int id22 = couponListEmptyIcon != null ? couponListEmptyIconId : 0;
    String searchResultEmptyIcon = entity.searchResultEmptyIcon;
    int id23 = searchResultEmptyIcon != null ? searchResultEmptyIconId : 0;
    String addressListEmptyIcon = entity.addressListEmptyIcon;
    int id24 = addressListEmptyIcon != null ? addressListEmptyIconId : 0;
    // Each value is matched to its column by the property id beside it, not by its position, so
    // which four Strings share a call does not change the stored row.
    collect400000(cursor, 0, 0, id21, orderListEmptyIcon, id22, couponListEmptyIcon, id23, searchResultEmptyIcon, id24, addressListEmptyIcon);
    String appRecommendContent = entity.appRecommendContent;
    int id25 = appRecommendContent != null ? appRecommendContentId : 0;
    String appRecommendImageUrl = entity.appRecommendImageUrl;
    int id26 = appRecommendImageUrl != null ? appRecommendImageUrlId : 0;
    String appRecommendTitle = entity.appRecommendTitle;
    int id27 = appRecommendTitle != null ? appRecommendTitleId : 0;
    String appRecommendUrl = entity.appRecommendUrl;
    int id28 = appRecommendUrl != null ? appRecommendUrlId : 0;
    collect400000(cursor, 0, 0, id25, appRecommendContent, id26, appRecommendImageUrl, id27, appRecommendTitle, id28, appRecommendUrl);
    String appLogoImg = entity.appLogoImg;
    int id29 = appLogoImg != null ? appLogoImgId : 0;
    String appLogoDisplay = entity.appLogoDisplay;
    int id30 = appLogoDisplay != null ? appLogoDisplayId : 0;
    String appHomepageRecToFriendIcon = entity.appHomepageRecToFriendIcon;
    int id31 = appHomepageRecToFriendIcon != null ? appHomepageRecToFriendIconId : 0;
    String appMessagePagePromotionIcon = entity.appMessagePagePromotionIcon;
    int id32 = appMessagePagePromotionIcon != null ? appMessagePagePromotionIconId : 0;
    collect400000(cursor, 0, 0, id29, appLogoImg, id30, appLogoDisplay, id31, appHomepageRecToFriendIcon, id32, appMessagePagePromotionIcon);
    String appMessagePagePromotionEmptyIcon = entity.appMessagePagePromotionEmptyIcon;
    int id33 = appMessagePagePromotionEmptyIcon != null ? appMessagePagePromotionEmptyIconId : 0;
    String appShortcutHomeIcon = entity.appShortcutHomeIcon;
    int id34 = appShortcutHomeIcon != null ? appShortcutHomeIconId : 0;
    String appShortcutCartIcon = entity.appShortcutCartIcon;
    int id35 = appShortcutCartIcon != null ? appShortcutCartIconId : 0;
    String appShortcutServiceIcon = entity.appShortcutServiceIcon;
    int id36 = appShortcutServiceIcon != null ? appShortcutServiceIconId : 0;
    collect400000(cursor, 0, 0, id33, appMessagePagePromotionEmptyIcon, id34, appShortcutHomeIcon, id35, appShortcutCartIcon, id36, appShortcutServiceIcon);
    String appNoNetworkIcon = entity.appNoNetworkIcon;
    int id37 = appNoNetworkIcon != null ? appNoNetworkIconId : 0;
    String wechatLoginStatus = entity.wechatLoginStatus;
    int id38 = wechatLoginStatus != null ? wechatLoginStatusId : 0;
    String wechatLoginKey = entity.wechatLoginKey;
    int id39 = wechatLoginKey != null ? wechatLoginKeyId : 0;
    String appBottomTabBrandCheckedIcon = entity.appBottomTabBrandCheckedIcon;
    int id40 = appBottomTabBrandCheckedIcon != null ? appBottomTabBrandCheckedIconId : 0;
    collect400000(cursor, 0, 0, id37, appNoNetworkIcon, id38, wechatLoginStatus, id39, wechatLoginKey, id40, appBottomTabBrandCheckedIcon);
    String appBottomTabBrandDefaultIcon = entity.appBottomTabBrandDefaultIcon;
    int id41 = appBottomTabBrandDefaultIcon != null ? appBottomTabBrandDefaultIconId : 0;
    String appBottomTabCartCheckedIcon = entity.appBottomTabCartCheckedIcon;
    int id42 = appBottomTabCartCheckedIcon != null ? appBottomTabCartCheckedIconId : 0;
    String appBottomTabCartDefaultIcon = entity.appBottomTabCartDefaultIcon;
    int id43 = appBottomTabCartDefaultIcon != null ? appBottomTabCartDefaultIconId : 0;
    String appBottomTabCategoryCheckedIcon = entity.appBottomTabCategoryCheckedIcon;
    int id44 = appBottomTabCategoryCheckedIcon != null ? appBottomTabCategoryCheckedIconId : 0;
    collect400000(cursor, 0, 0, id41, appBottomTabBrandDefaultIcon, id42, appBottomTabCartCheckedIcon, id43, appBottomTabCartDefaultIcon, id44, appBottomTabCategoryCheckedIcon);
    String appBottomTabCategoryDefaultIcon = entity.appBottomTabCategoryDefaultIcon;
    int id45 = appBottomTabCategoryDefaultIcon != null ? appBottomTabCategoryDefaultIconId : 0;
    String appBottomTabHomeCheckedIcon = entity.appBottomTabHomeCheckedIcon;
    int id46 = appBottomTabHomeCheckedIcon != null ? appBottomTabHomeCheckedIconId : 0;
    String appBottomTabHomeDefaultIcon = entity.appBottomTabHomeDefaultIcon;
    int id47 = appBottomTabHomeDefaultIcon != null ? appBottomTabHomeDefaultIconId : 0;
    String appBottomTabMyCheckedIcon = entity.appBottomTabMyCheckedIcon;
    int id48 = appBottomTabMyCheckedIcon != null ? appBottomTabMyCheckedIconId : 0;
    collect400000(cursor, 0, 0, id45, appBottomTabCategoryDefaultIcon, id46, appBottomTabHomeCheckedIcon, id47, appBottomTabHomeDefaultIcon, id48, appBottomTabMyCheckedIcon);
    String appBottomTabMyDefaultIcon = entity.appBottomTabMyDefaultIcon;
    int id49 = appBottomTabMyDefaultIcon != null ? appBottomTabMyDefaultIconId : 0;
    String appMessagePageAssetIcon = entity.appMessagePageAssetIcon;
    int id50 = appMessagePageAssetIcon != null ? appMessagePageAssetIconId : 0;
    String appDetailPageServiceIcon = entity.appDetailPageServiceIcon;
    int id51 = appDetailPageServiceIcon != null ? appDetailPageServiceIconId : 0;
    String appDetailPageHomeIcon = entity.appDetailPageHomeIcon;
    int id52 = appDetailPageHomeIcon != null ? appDetailPageHomeIconId : 0;
    collect400000(cursor, 0, 0, id49, appBottomTabMyDefaultIcon, id50, appMessagePageAssetIcon, id51, appDetailPageServiceIcon, id52, appDetailPageHomeIcon);
    // The last three Strings do not fill a batch of four, so they go into the three String slots
    // of the final call.
    String appDetailPageCartIcon = entity.appDetailPageCartIcon;
    int id53 = appDetailPageCartIcon != null ? appDetailPageCartIconId : 0;
    String appShareImageSiteIcon = entity.appShareImageSiteIcon;
    int id54 = appShareImageSiteIcon != null ? appShareImageSiteIconId : 0;
    String appProductListAddCartIcon = entity.appProductListAddCartIcon;
    int id55 = appProductListAddCartIcon != null ? appProductListAddCartIconId : 0;
    // The key is read only here because the final call is the only one that sends it.
    long id = entity.id;
    // Flag 2 completes the record, and the call returns its key. The arguments follow the method's
    // slot layout: three String pairs, an unused byte-array pair (0, null), three long pairs
    // holding isShowCny, couponDisplayPage and discountStyle widened from int, three int pairs of
    // which only isEnableGat is used, then unused float and double pairs. The int settings always
    // go with their real property ids, so a value of 0 is stored rather than skipped.
    long newId = collect313311(cursor, id, 2, id53, appDetailPageCartIcon, id54, appShareImageSiteIcon, id55, appProductListAddCartIcon, 0, null, isShowCnyId, entity.isShowCny, couponDisplayPageId, entity.couponDisplayPage, discountStyleId, entity.discountStyle, isEnableGatId, entity.isEnableGat, 0, 0, 0, 0, 0, 0.0F, 0, 0.0D);
    // Writing the key back is what lets getId and later puts refer to the stored row. For an
    // update the store returns the same key that was passed in.
    entity.id = newId;
    // Returns the same key that entity.id now holds.
    return newId;
  }
}
