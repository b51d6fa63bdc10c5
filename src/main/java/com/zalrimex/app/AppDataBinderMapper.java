/*
 * Maps Android layout resource ids to data binding objects, and back. getDataBinder turns an
 * R.layout id into a dense local index from 1 to 143 through layoutIds and checks that the root
 * view carries a tag. It then hands the index to one of three create methods, chosen by its block
 * of fifty. Each create method matches the index in a switch, requires the exact tag string
 * "layout/<name>_0" and constructs the matching binding from the component and view. getLayoutId
 * goes the other way, from such a tag to the R.layout id, and convertBrIdToString turns a binding
 * variable id into its name.
 */
package com.zalrimex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.zalrimex.app.binding.ActivityCounponListBinding;
import com.zalrimex.app.binding.ActivityImagePreviewBinding;
import com.zalrimex.app.binding.ActivitySearchBinding;
import com.zalrimex.app.binding.ActivitySplashBinding2;
import com.zalrimex.app.binding.AddressEditBindingImpl;
import com.zalrimex.app.binding.ArticleItemBinding;
import com.zalrimex.app.binding.BrandFlyBinding;
import com.zalrimex.app.binding.BrandInfoItemBinding;
import com.zalrimex.app.binding.BrandItemBinding;
import com.zalrimex.app.binding.BrandItemBinding2;
import com.zalrimex.app.binding.BadgeLayoutBinding;
import com.zalrimex.app.binding.CategoriesBinding;
import com.zalrimex.app.binding.CategoryBinding;
import com.zalrimex.app.binding.CategoryFilterItemBinding;
import com.zalrimex.app.binding.CategoryItemBinding;
import com.zalrimex.app.binding.CategoryItemLayoutBinding;
import com.zalrimex.app.binding.CategoryPanelBinding;
import com.zalrimex.app.binding.CartItemBinding;
import com.zalrimex.app.binding.CashierPaymentBinding;
import com.zalrimex.app.binding.ConfirmDialogBinding;
import com.zalrimex.app.binding.ConfirmOrderAddressItemBindingImpl;
import com.zalrimex.app.binding.ConfirmOrderButtonBindingImpl;
import com.zalrimex.app.binding.ConfirmOrderListBindingImpl;
import com.zalrimex.app.binding.ContainerBinding2;
import com.zalrimex.app.binding.ContentBinding2;
import com.zalrimex.app.binding.CouponCodeBinding;
import com.zalrimex.app.binding.CouponCodeBinding2;
import com.zalrimex.app.binding.CouponItemBinding;
import com.zalrimex.app.binding.DetailBinding;
import com.zalrimex.app.binding.DetailCardBinding;
import com.zalrimex.app.binding.DialogActionBinding;
import com.zalrimex.app.binding.DialogDirectFunctionBinding;
import com.zalrimex.app.binding.DialogFreightDetailBinding;
import com.zalrimex.app.binding.DialogRealNameAuthBinding;
import com.zalrimex.app.binding.DialogShareBinding;
import com.zalrimex.app.binding.DialogTermsBinding;
import com.zalrimex.app.binding.FlexLayoutBinding;
import com.zalrimex.app.binding.FragmentMineBinding;
import com.zalrimex.app.binding.FrameTextBinding;
import com.zalrimex.app.binding.FreeSampleItemBinding;
import com.zalrimex.app.binding.HeaderContentBinding;
import com.zalrimex.app.binding.HeaderContentLayoutBinding;
import com.zalrimex.app.binding.HeaderEditBindingImpl;
import com.zalrimex.app.binding.HeaderTabPagerBinding;
import com.zalrimex.app.binding.HomeTabBinding;
import com.zalrimex.app.binding.HomeTabMoreBinding;
import com.zalrimex.app.binding.HtmlTextLayoutBinding;
import com.zalrimex.app.binding.ImageButtonsBinding;
import com.zalrimex.app.binding.ImageGridBinding;
import com.zalrimex.app.binding.ImageItemBinding;
import com.zalrimex.app.binding.IncludeRecyclerTextBinding;
import com.zalrimex.app.binding.IndexFragmentBinding;
import com.zalrimex.app.binding.InputBarBinding;
import com.zalrimex.app.binding.ItemBrandFilterBinding;
import com.zalrimex.app.binding.ItemBrandsCardBinding;
import com.zalrimex.app.binding.ItemBrandsIndexBinding2;
import com.zalrimex.app.binding.ItemBrandsRecommendationBinding;
import com.zalrimex.app.binding.ItemCategoriesThirdLevelBinding;
import com.zalrimex.app.binding.ItemConfirmOrderStoreBinding;
import com.zalrimex.app.binding.ItemHomeParallelAdvsBinding;
import com.zalrimex.app.binding.ItemHomeProductLargeBinding;
import com.zalrimex.app.binding.ItemOrderBinding;
import com.zalrimex.app.binding.ItemOrderProductBinding;
import com.zalrimex.app.binding.ItemOrderProductPackBinding;
import com.zalrimex.app.binding.ItemProductAttrBinding;
import com.zalrimex.app.binding.ItemProductDetailActivityBinding;
import com.zalrimex.app.binding.ItemProductPackBinding;
import com.zalrimex.app.binding.ItemProductPromotionBinding2;
import com.zalrimex.app.binding.ItemSearchRecommendBinding;
import com.zalrimex.app.binding.ItemSearchRecordBinding;
import com.zalrimex.app.binding.ItemSearchResultBinding2;
import com.zalrimex.app.binding.ItemSearchSortBinding2;
import com.zalrimex.app.binding.ItemSelectDeliveryAddressBinding;
import com.zalrimex.app.binding.ItemShopCartPackBinding;
import com.zalrimex.app.binding.ItemTabMainBinding;
import com.zalrimex.app.binding.ItemTextBinding;
import com.zalrimex.app.binding.LayoutPhoneLoginBinding;
import com.zalrimex.app.binding.LoadingErrorBinding;
import com.zalrimex.app.binding.LoginBinding;
import com.zalrimex.app.binding.LoginFragmentBinding;
import com.zalrimex.app.binding.LogisticsTrackBinding;
import com.zalrimex.app.binding.MainDrawerBinding;
import com.zalrimex.app.binding.MainTabLayoutBinding;
import com.zalrimex.app.binding.MessageCenterBinding;
import com.zalrimex.app.binding.MessageHeaderBinding;
import com.zalrimex.app.binding.MessageItemBinding;
import com.zalrimex.app.binding.MessageItemLayoutBinding;
import com.zalrimex.app.binding.NumInputBinding;
import com.zalrimex.app.binding.OrderCouponItemBinding;
import com.zalrimex.app.binding.OrderDetailBinding;
import com.zalrimex.app.binding.PaymentDetailBinding;
import com.zalrimex.app.binding.PaymentMethodBinding;
import com.zalrimex.app.binding.PaymentSuccessBinding;
import com.zalrimex.app.binding.PhotoBinding;
import com.zalrimex.app.binding.PriceTagBinding;
import com.zalrimex.app.binding.ProductAttributeItemBinding;
import com.zalrimex.app.binding.ProductDetailBinding2;
import com.zalrimex.app.binding.ProductInfoBinding;
import com.zalrimex.app.binding.ProductItemBinding;
import com.zalrimex.app.binding.ProfileHeaderBinding;
import com.zalrimex.app.binding.PromotionItemBinding;
import com.zalrimex.app.binding.RangeInputBinding;
import com.zalrimex.app.binding.RecyclerBinding;
import com.zalrimex.app.binding.RecyclerIncludeBinding;
import com.zalrimex.app.binding.RecyclerSectionBinding;
import com.zalrimex.app.binding.ReuseBinding;
import com.zalrimex.app.binding.SettleItemBinding;
import com.zalrimex.app.binding.ShadowDialogBinding2;
import com.zalrimex.app.binding.ShadowSubmitBinding;
import com.zalrimex.app.binding.ShopCartGiftItemBinding;
import com.zalrimex.app.binding.ShopCartGroupItemBinding;
import com.zalrimex.app.binding.ShopCartItemBinding;
import com.zalrimex.app.binding.ShopCartItemBinding3;
import com.zalrimex.app.binding.ShopCartItemBindingImpl;
import com.zalrimex.app.binding.SimpleLayoutBinding;
import com.zalrimex.app.binding.SimpleTextBinding;
import com.zalrimex.app.binding.SpecificationItemBinding;
import com.zalrimex.app.binding.StatusTagBinding;
import com.zalrimex.app.binding.StrollItemBinding;
import com.zalrimex.app.binding.TabsBindingImpl;
import com.zalrimex.app.binding.TextItemBinding;
import com.zalrimex.app.binding.TitleItemBinding;
import com.zalrimex.app.binding.AmountDetailItemBinding;
import com.zalrimex.app.binding.TitleTextBinding;
import com.zalrimex.app.binding.ViewAdvanceFilterAllBrandBinding;
import com.zalrimex.app.binding.ViewAdvanceFilterFooterBinding;
import com.zalrimex.app.binding.TabPagerBindingImpl;
import com.zalrimex.app.binding.AddressPickerBindingImpl;
import com.zalrimex.app.binding.AttributeItemBindingImpl;
import com.zalrimex.app.binding.TabItemBindingImpl;
import com.zalrimex.app.binding.ViewBrandDetailHeaderBinding;
import com.zalrimex.app.binding.ViewCartTipBinding;
import com.zalrimex.app.binding.ViewCommonErrorBinding;
import com.zalrimex.app.binding.ViewDividerBinding;
import com.zalrimex.app.binding.ViewHomeBannerBinding;
import com.zalrimex.app.binding.ViewHomeTitleBinding;
import com.zalrimex.app.binding.ViewNoMoreBinding;
import com.zalrimex.app.binding.ViewProductDetailFooterBinding;
import com.zalrimex.app.binding.ViewProductDetailTabBinding;
import com.zalrimex.app.binding.ViewSelectDeliveryAddressFooterBinding;
import com.zalrimex.app.binding.ViewSmsCodeBinding;
import com.zalrimex.app.binding.ViewWechatLoginBinding;
import com.zalrimex.app.binding.WindowAmountDetailBinding;
import com.wta.NewCloudApp.jiuwei207279.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as this module's DataBinderMapper: it answers only for the 143 layouts listed in
 * layoutIds, returns null or 0 for everything else, and names five further mappers through
 * collectDependencies. Three tables must agree for a layout to bind. layoutIds gives its local
 * index, the case for that index gives the expected tag and the binding class, and LayoutIdLookup
 * maps the same tag back to the same R.layout id. A new layout has to be added to all three with
 * one new index.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Key is an R.layout id and value is the local index 1 to 143 that the switches match on.
   * SparseIntArray.get returns 0 for a missing key, and no entry uses 0, so 0 means the layout is
   * not one of this module's. The indexes follow the order of the layout names as listed and carry
   * no meaning beyond picking a case. The constructor argument only sizes the backing arrays for
   * the 143 entries. The table is filled once when the class is initialised and only read
   * afterwards.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(143);

  static {
    // Index 1 opens the first block, 1 to 50, which createFirstGroupBinding serves. Putting a
    // layout in the middle of this list means renumbering every later entry and its case label,
    // because the switches match these exact numbers.
    layoutIds.put(R.layout.activity_bind_account, 1);
    layoutIds.put(R.layout.activity_bind_phone, 2);
    layoutIds.put(R.layout.activity_checkout, 3);
    layoutIds.put(R.layout.activity_checkout_success, 4);
    layoutIds.put(R.layout.activity_counpon_list, 5);
    layoutIds.put(R.layout.activity_edit_delivery_address, 6);
    layoutIds.put(R.layout.activity_image_preview, 7);
    layoutIds.put(R.layout.activity_login, 8);
    layoutIds.put(R.layout.activity_login_sms_code, 9);
    layoutIds.put(R.layout.activity_logistics, 10);
    layoutIds.put(R.layout.activity_main, 11);
    layoutIds.put(R.layout.activity_message_center, 12);
    layoutIds.put(R.layout.activity_order_detail, 13);
    layoutIds.put(R.layout.activity_order_list, 14);
    layoutIds.put(R.layout.activity_search, 15);
    layoutIds.put(R.layout.activity_search_result, 16);
    layoutIds.put(R.layout.activity_setting, 17);
    layoutIds.put(R.layout.activity_splash, 18);
    layoutIds.put(R.layout.activity_use_coupon, 19);
    layoutIds.put(R.layout.activity_user_info, 20);
    layoutIds.put(R.layout.activity_web_view, 21);
    layoutIds.put(R.layout.activity_welcome, 22);
    layoutIds.put(R.layout.dialog_add_cart, 23);
    layoutIds.put(R.layout.dialog_address_picker, 24);
    layoutIds.put(R.layout.dialog_cart_gift, 25);
    layoutIds.put(R.layout.dialog_confirm, 26);
    layoutIds.put(R.layout.dialog_direct_function, 27);
    layoutIds.put(R.layout.dialog_freight_detail, 28);
    layoutIds.put(R.layout.dialog_real_name_auth, 29);
    layoutIds.put(R.layout.dialog_share, 30);
    layoutIds.put(R.layout.dialog_terms, 31);
    layoutIds.put(R.layout.fragment_home_product, 32);
    layoutIds.put(R.layout.fragment_image_preview, 33);
    layoutIds.put(R.layout.fragment_product_detail_desc, 34);
    layoutIds.put(R.layout.fragment_product_detail_specification, 35);
    layoutIds.put(R.layout.item_advance_filter_all_brand, 36);
    layoutIds.put(R.layout.item_advance_filter_attr, 37);
    layoutIds.put(R.layout.item_all_brand, 38);
    layoutIds.put(R.layout.item_amount_detail, 39);
    layoutIds.put(R.layout.item_brand_filter, 40);
    layoutIds.put(R.layout.item_brand_name, 41);
    layoutIds.put(R.layout.item_brands_card, 42);
    layoutIds.put(R.layout.item_brands_index, 43);
    layoutIds.put(R.layout.item_brands_recommendation, 44);
    layoutIds.put(R.layout.item_cart_gift, 45);
    layoutIds.put(R.layout.item_categories_first_level, 46);
    layoutIds.put(R.layout.item_categories_second_level, 47);
    layoutIds.put(R.layout.item_categories_third_level, 48);
    layoutIds.put(R.layout.item_category_filter, 49);
    // Index 50 is the last one served by the first create method: (50 - 1) / 50 is 0.
    layoutIds.put(R.layout.item_common_tab, 50);
    // Index 51 starts the second block: (51 - 1) / 50 is 1, so item_confirm_order_product is built
    // by createSecondGroupBinding.
    layoutIds.put(R.layout.item_confirm_order_product, 51);
    layoutIds.put(R.layout.item_confirm_order_product_pack, 52);
    layoutIds.put(R.layout.item_confirm_order_store, 53);
    layoutIds.put(R.layout.item_coupon, 54);
    layoutIds.put(R.layout.item_home_parallel_advs, 55);
    layoutIds.put(R.layout.item_home_product_large, 56);
    layoutIds.put(R.layout.item_home_product_small, 57);
    layoutIds.put(R.layout.item_logistics, 58);
    layoutIds.put(R.layout.item_message_activity, 59);
    layoutIds.put(R.layout.item_message_asset, 60);
    layoutIds.put(R.layout.item_order, 61);
    layoutIds.put(R.layout.item_order_product, 62);
    layoutIds.put(R.layout.item_order_product_pack, 63);
    layoutIds.put(R.layout.item_payment_mehod, 64);
    layoutIds.put(R.layout.item_product_attr, 65);
    layoutIds.put(R.layout.item_product_detail_activity, 66);
    layoutIds.put(R.layout.item_product_detail_specification, 67);
    layoutIds.put(R.layout.item_product_pack, 68);
    layoutIds.put(R.layout.item_product_promotion, 69);
    layoutIds.put(R.layout.item_product_tag, 70);
    layoutIds.put(R.layout.item_promotion_tag, 71);
    layoutIds.put(R.layout.item_search_keyword, 72);
    layoutIds.put(R.layout.item_search_recommend, 73);
    layoutIds.put(R.layout.item_search_record, 74);
    layoutIds.put(R.layout.item_search_result, 75);
    layoutIds.put(R.layout.item_search_sort, 76);
    layoutIds.put(R.layout.item_select_coupon, 77);
    layoutIds.put(R.layout.item_select_delivery_address, 78);
    layoutIds.put(R.layout.item_shop_cart_expire, 79);
    layoutIds.put(R.layout.item_shop_cart_free_sample, 80);
    layoutIds.put(R.layout.item_shop_cart_pack, 81);
    layoutIds.put(R.layout.item_shop_cart_product, 82);
    layoutIds.put(R.layout.item_shop_cart_promotion, 83);
    layoutIds.put(R.layout.item_shop_cart_store_footer, 84);
    layoutIds.put(R.layout.item_shop_cart_store_title, 85);
    layoutIds.put(R.layout.item_tab_main, 86);
    layoutIds.put(R.layout.item_use_coupon, 87);
    layoutIds.put(R.layout.layout_password_login, 88);
    layoutIds.put(R.layout.layout_phone_login, 89);
    layoutIds.put(R.layout.layout_search_header, 90);
    layoutIds.put(R.layout.view_advance_filter_all_brand, 91);
    layoutIds.put(R.layout.view_advance_filter_attr, 92);
    layoutIds.put(R.layout.view_advance_filter_brand, 93);
    layoutIds.put(R.layout.view_advance_filter_footer, 94);
    layoutIds.put(R.layout.view_advance_filter_price, 95);
    layoutIds.put(R.layout.view_badge, 96);
    layoutIds.put(R.layout.view_bottom_button, 97);
    layoutIds.put(R.layout.view_brand_detail_content, 98);
    layoutIds.put(R.layout.view_brand_detail_header, 99);
    // Index 100 still falls in the second block, because (100 - 1) / 50 rounds down to 1.
    layoutIds.put(R.layout.view_brand_info, 100);
    // Index 101 begins the third block: (101 - 1) / 50 is 2, so view_brands goes to
    // createThirdGroupBinding.
    layoutIds.put(R.layout.view_brands, 101);
    layoutIds.put(R.layout.view_cart_tip, 102);
    layoutIds.put(R.layout.view_categories, 103);
    layoutIds.put(R.layout.view_categories_second_level, 104);
    layoutIds.put(R.layout.view_categories_third_level, 105);
    layoutIds.put(R.layout.view_common_empty, 106);
    layoutIds.put(R.layout.view_common_error, 107);
    layoutIds.put(R.layout.view_confirm_order_address, 108);
    layoutIds.put(R.layout.view_confirm_order_footer, 109);
    layoutIds.put(R.layout.view_confirm_order_price_detail, 110);
    layoutIds.put(R.layout.view_coupon_list_header, 111);
    layoutIds.put(R.layout.view_divider, 112);
    layoutIds.put(R.layout.view_empty_cart_button, 113);
    layoutIds.put(R.layout.view_home_banner, 114);
    layoutIds.put(R.layout.view_home_message, 115);
    layoutIds.put(R.layout.view_home_paraellel_ads, 116);
    layoutIds.put(R.layout.view_home_portrait_ads, 117);
    layoutIds.put(R.layout.view_home_portrait_multi_ads, 118);
    layoutIds.put(R.layout.view_home_product, 119);
    layoutIds.put(R.layout.view_home_title, 120);
    layoutIds.put(R.layout.view_homepage, 121);
    layoutIds.put(R.layout.view_homepage_header, 122);
    layoutIds.put(R.layout.view_loading_state, 123);
    layoutIds.put(R.layout.view_mine_tab, 124);
    layoutIds.put(R.layout.view_no_more, 125);
    layoutIds.put(R.layout.view_product_detail_attr, 126);
    layoutIds.put(R.layout.view_product_detail_footer, 127);
    layoutIds.put(R.layout.view_product_detail_header, 128);
    layoutIds.put(R.layout.view_product_detail_info, 129);
    layoutIds.put(R.layout.view_product_detail_num, 130);
    layoutIds.put(R.layout.view_product_detail_tab, 131);
    layoutIds.put(R.layout.view_product_tag, 132);
    layoutIds.put(R.layout.view_select_delivery_address_footer, 133);
    layoutIds.put(R.layout.view_shop_cart_expire, 134);
    layoutIds.put(R.layout.view_shop_cart_footer, 135);
    layoutIds.put(R.layout.view_sms_code, 136);
    layoutIds.put(R.layout.view_toast, 137);
    layoutIds.put(R.layout.view_wechat_login, 138);
    layoutIds.put(R.layout.view_welcome_tab, 139);
    layoutIds.put(R.layout.window_amount_detail, 140);
    layoutIds.put(R.layout.window_brand_filter, 141);
    layoutIds.put(R.layout.window_category_filter, 142);
    // 143 is the highest index, so (143 - 1) / 50 = 2 is the largest group getDataBinder can
    // compute. A new index from 144 to 150 needs a case in createThirdGroupBinding. An index from
    // 151 on needs a fourth create method and another branch in getDataBinder, or the lookup ends
    // in null.
    layoutIds.put(R.layout.window_search_sort, 143);
  }

  /**
   * Lists the other mappers the data binding library combines with this one, so that layouts and
   * variable ids of other modules can be resolved by their own mappers. Each call builds a fresh
   * list of new mapper instances, and the initial capacity of 5 matches the five adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The mapper of the androidx baseAdapters module is the first of the five; each mapper is
    // created with its no-argument constructor.
    result.add(new DataBinderMapperImpl());
    // The remaining four come from other packages on the class path, each added once. Two share
    // the class name ViewModelDataBinderMapper but live in different packages, so both are listed
    // in full.
    result.add(new io.pritatec.library.LibraryDataBinderMapper());
    result.add(new io.pritatec.rxjava.BindingMapper());
    result.add(new io.pritatec.viewmodel.ViewModelDataBinderMapper());
    result.add(new io.pritatec.vmodel.ViewModelDataBinderMapper());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view, where layoutId is an R.layout id. Example:
   * R.layout.item_coupon gives 54 from layoutIds, (54 - 1) / 50 = 1 picks
   * createSecondGroupBinding, and a tag of "layout/item_coupon_0" yields a CouponItemBinding. An
   * R.layout id missing from layoutIds gives 0, and the method returns null without reading the
   * view. A known layout whose view has no tag, or the wrong tag, throws instead of returning
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key comes back as 0, which no layout uses, so this single lookup both translates
    // and filters.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only known layouts reach the tag check, so an unknown layout with an untagged root returns
    // null rather than throwing.
    if(localizedLayoutId > 0) {
      // The tag records the layout the view was built from; the create methods compare it with the
      // one string they accept for the index.
      final Object tag = view.getTag();
      // A null tag leaves nothing to match against, so this throws a RuntimeException. A tag that
      // is present but wrong throws an IllegalArgumentException inside the create methods instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 ids per method
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Group 0 covers indexes 1 to 50.
      if (groupIndex == 0) {
        return createFirstGroupBinding(component, view, localizedLayoutId, tag);
      }
      // Group 1 covers indexes 51 to 100.
      if (groupIndex == 1) {
        return createSecondGroupBinding(component, view, localizedLayoutId, tag);
      }
      // Group 2 covers 101 to 143. Since 143 is the largest value in layoutIds, no higher group is
      // ever computed.
      if (groupIndex == 2) {
        return createThirdGroupBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layouts not in layoutIds. A create method returns null only for an index without
    // a case, and the current tables give every index from 1 to 143 a case.
    return null;
  }

  /**
   * Constructs the binding for an index from 1 to 50. Every case has the same shape: compare a
   * fixed tag string with the view's tag, construct one binding class from the component and view
   * on a match, and otherwise throw IllegalArgumentException naming the layout and the tag
   * received. The class chosen does not always share the layout's name; activity_checkout, for
   * example, yields a CashierPaymentBinding. The case list, not the naming, decides which binding
   * a layout gets.
   */
  private  ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The value switched on is exactly what layoutIds stored, so each label here must equal one
    // number put there. An index without a label falls through to the null return.
    switch(localizedLayoutId) {
        // Trace: R.layout.activity_bind_account gives index 1, and (1 - 1) / 50 = 0 sends it here.
        // With tag "layout/activity_bind_account_0" the result is a HeaderContentBinding; with any
        // other tag the call throws.
        case  1: {
          // equals is called on the literal, so a tag that is not a String, or a String with
          // another layout name or suffix, fails the match and reaches the throw.
          if ("layout/activity_bind_account_0".equals(tag)) {
            return new HeaderContentBinding(component, view);
          }
          // The message includes the received tag, which shows which layout the view really came
          // from. The tag cannot be null here because getDataBinder already rejected null tags.
          throw new IllegalArgumentException("The tag for activity_bind_account is invalid. Received: " + tag);
        }
        // Index 2, from activity_bind_phone, builds HeaderEditBindingImpl. That class is
        // constructed directly, the same way as the classes without the Impl suffix.
        case  2: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new HeaderEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        // Index 3 is activity_checkout, which maps to CashierPaymentBinding, while the next index,
        // activity_checkout_success, maps to PaymentSuccessBinding. The two layouts are kept apart
        // only by their tag strings.
        case  3: {
          if ("layout/activity_checkout_0".equals(tag)) {
            return new CashierPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_checkout_success_0".equals(tag)) {
            return new PaymentSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout_success is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_counpon_list_0".equals(tag)) {
            return new ActivityCounponListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_counpon_list is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_edit_delivery_address_0".equals(tag)) {
            return new AddressEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_delivery_address is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        // Index 8, activity_login, yields MainTabLayoutBinding. The SMS code screen at index 9 and
        // the password layout at index 88 each have their own binding class.
        case  8: {
          if ("layout/activity_login_0".equals(tag)) {
            return new MainTabLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_login_sms_code_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_sms_code is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_logistics_0".equals(tag)) {
            return new ProductInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
        }
        // Index 11, activity_main, yields TabPagerBindingImpl. A view whose tag says activity_main
        // but that was passed with a different layoutId never gets here, because the index comes
        // from layoutId, not from the tag.
        case  11: {
          if ("layout/activity_main_0".equals(tag)) {
            return new TabPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_message_center_0".equals(tag)) {
            return new MessageCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new OrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        // Index 14, activity_order_list, builds HeaderTabPagerBinding. Its tag must end in _0 like
        // every other accepted tag.
        case  14: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new HeaderTabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // Index 16, activity_search_result, yields CategoryBinding, while index 15,
        // activity_search, yields ActivitySearchBinding. Neighbouring indexes can map to unrelated
        // class names, so each case has to be read on its own.
        case  16: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new CategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new PaymentDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Index 19, activity_use_coupon, builds TabsBindingImpl. Coupon layouts are spread over
        // several indexes, such as 5, 54, 77, 87 and 111, each with its own class.
        case  19: {
          if ("layout/activity_use_coupon_0".equals(tag)) {
            return new TabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_use_coupon is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ProfileHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new HeaderContentLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ReuseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // Index 23 is the first dialog layout, dialog_add_cart, mapped to ShadowDialogBinding2.
        // The dialog layouts run from 23 to 31.
        case  23: {
          if ("layout/dialog_add_cart_0".equals(tag)) {
            return new ShadowDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_cart is invalid. Received: " + tag);
        }
        // Index 24, dialog_address_picker, yields AddressPickerBindingImpl, another class built
        // through the same (component, view) constructor shape.
        case  24: {
          if ("layout/dialog_address_picker_0".equals(tag)) {
            return new AddressPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_address_picker is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/dialog_cart_gift_0".equals(tag)) {
            return new DialogActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cart_gift is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/dialog_direct_function_0".equals(tag)) {
            return new DialogDirectFunctionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_direct_function is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/dialog_freight_detail_0".equals(tag)) {
            return new DialogFreightDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_freight_detail is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/dialog_real_name_auth_0".equals(tag)) {
            return new DialogRealNameAuthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_real_name_auth is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        // Index 31, dialog_terms, is the last dialog layout; fragment layouts follow at 32 to 35.
        case  31: {
          if ("layout/dialog_terms_0".equals(tag)) {
            return new DialogTermsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_terms is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_home_product_0".equals(tag)) {
            return new HomeTabMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_product is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_image_preview_0".equals(tag)) {
            return new PhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_preview is invalid. Received: " + tag);
        }
        // Index 34, fragment_product_detail_desc, yields HtmlTextLayoutBinding. The specification
        // fragment at 35 uses ContentBinding2.
        case  34: {
          if ("layout/fragment_product_detail_desc_0".equals(tag)) {
            return new HtmlTextLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail_desc is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_product_detail_specification_0".equals(tag)) {
            return new ContentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail_specification is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_advance_filter_all_brand_0".equals(tag)) {
            return new IncludeRecyclerTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advance_filter_all_brand is invalid. Received: " + tag);
        }
        // Index 37, item_advance_filter_attr, yields AttributeItemBindingImpl. The
        // view_advance_filter_attr layout at index 92 has a separate case and class in the second
        // group.
        case  37: {
          if ("layout/item_advance_filter_attr_0".equals(tag)) {
            return new AttributeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advance_filter_attr is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/item_all_brand_0".equals(tag)) {
            return new BrandItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_brand is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/item_amount_detail_0".equals(tag)) {
            return new AmountDetailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amount_detail is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/item_brand_filter_0".equals(tag)) {
            return new ItemBrandFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_filter is invalid. Received: " + tag);
        }
        // Index 41, item_brand_name, yields BrandItemBinding, and index 38, item_all_brand, yields
        // BrandItemBinding2. The trailing digit is the only difference between the two class
        // names.
        case  41: {
          if ("layout/item_brand_name_0".equals(tag)) {
            return new BrandItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_name is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/item_brands_card_0".equals(tag)) {
            return new ItemBrandsCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brands_card is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/item_brands_index_0".equals(tag)) {
            return new ItemBrandsIndexBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brands_index is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/item_brands_recommendation_0".equals(tag)) {
            return new ItemBrandsRecommendationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brands_recommendation is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/item_cart_gift_0".equals(tag)) {
            return new ShopCartGiftItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_gift is invalid. Received: " + tag);
        }
        // Indexes 46 to 48 are the three item_categories levels, bound to CategoryItemBinding,
        // CategoryItemLayoutBinding and ItemCategoriesThirdLevelBinding in that order.
        case  46: {
          if ("layout/item_categories_first_level_0".equals(tag)) {
            return new CategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_categories_first_level is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/item_categories_second_level_0".equals(tag)) {
            return new CategoryItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_categories_second_level is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/item_categories_third_level_0".equals(tag)) {
            return new ItemCategoriesThirdLevelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_categories_third_level is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/item_category_filter_0".equals(tag)) {
            return new CategoryFilterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_filter is invalid. Received: " + tag);
        }
        // Index 50, item_common_tab, is the last case of this group and yields TabItemBindingImpl.
        // Index 51 is handled by the next method.
        case  50: {
          if ("layout/item_common_tab_0".equals(tag)) {
            return new TabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_tab is invalid. Received: " + tag);
        }
    }
    // Returned only for an index outside 1 to 50, which getDataBinder never passes to this method.
    return null;
  }

  /**
   * Constructs the binding for an index from 51 to 100, with the same match-or-throw pattern per
   * case as the first group. It is called only when (index - 1) / 50 equals 1. Each case pairs one
   * tag literal with one binding class, and a tag mismatch throws IllegalArgumentException rather
   * than returning null.
   */
  private  ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Trace: R.layout.item_confirm_order_product gives 51, and (51 - 1) / 50 = 1 routes it
        // here. With the matching tag it yields ShopCartItemBinding3.
        case  51: {
          if ("layout/item_confirm_order_product_0".equals(tag)) {
            return new ShopCartItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_confirm_order_product is invalid. Received: " + tag);
        }
        // Index 52, item_confirm_order_product_pack, yields CartItemBinding. The product pack
        // layouts at 63, 68 and 81 each use a different class.
        case  52: {
          if ("layout/item_confirm_order_product_pack_0".equals(tag)) {
            return new CartItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_confirm_order_product_pack is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/item_confirm_order_store_0".equals(tag)) {
            return new ItemConfirmOrderStoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_confirm_order_store is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/item_coupon_0".equals(tag)) {
            return new CouponItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/item_home_parallel_advs_0".equals(tag)) {
            return new ItemHomeParallelAdvsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_parallel_advs is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/item_home_product_large_0".equals(tag)) {
            return new ItemHomeProductLargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_product_large is invalid. Received: " + tag);
        }
        // Index 57, item_home_product_small, yields ProductItemBinding, while the large variant at
        // 56 has ItemHomeProductLargeBinding. The two are told apart only by index and tag.
        case  57: {
          if ("layout/item_home_product_small_0".equals(tag)) {
            return new ProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_product_small is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/item_logistics_0".equals(tag)) {
            return new LogisticsTrackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logistics is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/item_message_activity_0".equals(tag)) {
            return new MessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_activity is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/item_message_asset_0".equals(tag)) {
            return new MessageItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_asset is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/item_order_product_0".equals(tag)) {
            return new ItemOrderProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/item_order_product_pack_0".equals(tag)) {
            return new ItemOrderProductPackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_product_pack is invalid. Received: " + tag);
        }
        // Index 64 uses the layout name item_payment_mehod exactly as spelled in layoutIds and
        // LayoutIdLookup. The tag literal must use the same spelling or the match fails.
        case  64: {
          if ("layout/item_payment_mehod_0".equals(tag)) {
            return new PaymentMethodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_mehod is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/item_product_attr_0".equals(tag)) {
            return new ItemProductAttrBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_attr is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/item_product_detail_activity_0".equals(tag)) {
            return new ItemProductDetailActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_detail_activity is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/item_product_detail_specification_0".equals(tag)) {
            return new SpecificationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_detail_specification is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/item_product_pack_0".equals(tag)) {
            return new ItemProductPackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_pack is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/item_product_promotion_0".equals(tag)) {
            return new ItemProductPromotionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_promotion is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/item_product_tag_0".equals(tag)) {
            return new SimpleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_tag is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/item_promotion_tag_0".equals(tag)) {
            return new StatusTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotion_tag is invalid. Received: " + tag);
        }
        // Index 72, item_search_keyword, yields TitleItemBinding. The other search items at 73 to
        // 76 each keep their own binding class.
        case  72: {
          if ("layout/item_search_keyword_0".equals(tag)) {
            return new TitleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_keyword is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/item_search_recommend_0".equals(tag)) {
            return new ItemSearchRecommendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_recommend is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/item_search_record_0".equals(tag)) {
            return new ItemSearchRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_record is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/item_search_result_0".equals(tag)) {
            return new ItemSearchResultBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/item_search_sort_0".equals(tag)) {
            return new ItemSearchSortBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_sort is invalid. Received: " + tag);
        }
        // Index 77, item_select_coupon, yields CouponCodeBinding2, while index 111,
        // view_coupon_list_header, yields CouponCodeBinding in the third group.
        case  77: {
          if ("layout/item_select_coupon_0".equals(tag)) {
            return new CouponCodeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_coupon is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/item_select_delivery_address_0".equals(tag)) {
            return new ItemSelectDeliveryAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_delivery_address is invalid. Received: " + tag);
        }
        // Index 79, item_shop_cart_expire, yields ShopCartItemBinding; index 82,
        // item_shop_cart_product, yields ShopCartItemBindingImpl; and index 51 yields
        // ShopCartItemBinding3. Three similar class names belong to three different layouts.
        case  79: {
          if ("layout/item_shop_cart_expire_0".equals(tag)) {
            return new ShopCartItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_cart_expire is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/item_shop_cart_free_sample_0".equals(tag)) {
            return new FreeSampleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_cart_free_sample is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/item_shop_cart_pack_0".equals(tag)) {
            return new ItemShopCartPackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_cart_pack is invalid. Received: " + tag);
        }
        // Index 82 builds ShopCartItemBindingImpl for item_shop_cart_product. It is not related to
        // view_shop_cart_expire at index 134, which has its own class.
        case  82: {
          if ("layout/item_shop_cart_product_0".equals(tag)) {
            return new ShopCartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_cart_product is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/item_shop_cart_promotion_0".equals(tag)) {
            return new PromotionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_cart_promotion is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/item_shop_cart_store_footer_0".equals(tag)) {
            return new ArticleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_cart_store_footer is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/item_shop_cart_store_title_0".equals(tag)) {
            return new ShopCartGroupItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_cart_store_title is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/item_tab_main_0".equals(tag)) {
            return new ItemTabMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_main is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/item_use_coupon_0".equals(tag)) {
            return new OrderCouponItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_use_coupon is invalid. Received: " + tag);
        }
        // Index 88, layout_password_login, yields LoginFragmentBinding, and the phone login layout
        // at 89 yields LayoutPhoneLoginBinding.
        case  88: {
          if ("layout/layout_password_login_0".equals(tag)) {
            return new LoginFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_password_login is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/layout_phone_login_0".equals(tag)) {
            return new LayoutPhoneLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_phone_login is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/layout_search_header_0".equals(tag)) {
            return new InputBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_header is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/view_advance_filter_all_brand_0".equals(tag)) {
            return new ViewAdvanceFilterAllBrandBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_advance_filter_all_brand is invalid. Received: " + tag);
        }
        // Index 92, view_advance_filter_attr, yields RecyclerSectionBinding. The advance filter
        // views run from 91 to 95, each with a different class.
        case  92: {
          if ("layout/view_advance_filter_attr_0".equals(tag)) {
            return new RecyclerSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_advance_filter_attr is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/view_advance_filter_brand_0".equals(tag)) {
            return new CategoryPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_advance_filter_brand is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/view_advance_filter_footer_0".equals(tag)) {
            return new ViewAdvanceFilterFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_advance_filter_footer is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/view_advance_filter_price_0".equals(tag)) {
            return new RangeInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_advance_filter_price is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/view_badge_0".equals(tag)) {
            return new FrameTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_badge is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/view_bottom_button_0".equals(tag)) {
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_button is invalid. Received: " + tag);
        }
        // Index 98, view_brand_detail_content, yields MainDrawerBinding; the matching header at 99
        // yields ViewBrandDetailHeaderBinding.
        case  98: {
          if ("layout/view_brand_detail_content_0".equals(tag)) {
            return new MainDrawerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_brand_detail_content is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/view_brand_detail_header_0".equals(tag)) {
            return new ViewBrandDetailHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_brand_detail_header is invalid. Received: " + tag);
        }
        // Index 100 closes this group: view_brand_info yields BrandInfoItemBinding, and (100 - 1)
        // / 50 = 1 keeps it here.
        case  100: {
          if ("layout/view_brand_info_0".equals(tag)) {
            return new BrandInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_brand_info is invalid. Received: " + tag);
        }
    }
    // Returned only for an index outside 51 to 100, which getDataBinder does not send here.
    return null;
  }

  /**
   * Constructs the binding for an index from 101 to 143, with the same compare, construct or throw
   * step per case. Labels from 144 to 150 would also route here, but none exist because layoutIds
   * stops at 143. A new layout in that range needs both a layoutIds entry and a case here.
   */
  private  ViewDataBinding createThirdGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Trace: R.layout.view_brands gives 101, and (101 - 1) / 50 = 2 reaches this switch. The
        // tag "layout/view_brands_0" yields IndexFragmentBinding.
        case  101: {
          if ("layout/view_brands_0".equals(tag)) {
            return new IndexFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_brands is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/view_cart_tip_0".equals(tag)) {
            return new ViewCartTipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_cart_tip is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/view_categories_0".equals(tag)) {
            return new CategoriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_categories is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/view_categories_second_level_0".equals(tag)) {
            return new FlexLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_categories_second_level is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/view_categories_third_level_0".equals(tag)) {
            return new SimpleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_categories_third_level is invalid. Received: " + tag);
        }
        // Index 106, view_common_empty, yields PriceTagBinding, while view_common_error at 107
        // yields ViewCommonErrorBinding.
        case  106: {
          if ("layout/view_common_empty_0".equals(tag)) {
            return new PriceTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_empty is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/view_common_error_0".equals(tag)) {
            return new ViewCommonErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_error is invalid. Received: " + tag);
        }
        // Index 108, view_confirm_order_address, yields ConfirmOrderAddressItemBindingImpl. The
        // confirm order views run from 108 to 110.
        case  108: {
          if ("layout/view_confirm_order_address_0".equals(tag)) {
            return new ConfirmOrderAddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_confirm_order_address is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/view_confirm_order_footer_0".equals(tag)) {
            return new ShadowSubmitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_confirm_order_footer is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/view_confirm_order_price_detail_0".equals(tag)) {
            return new DetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_confirm_order_price_detail is invalid. Received: " + tag);
        }
        // Index 111, view_coupon_list_header, yields CouponCodeBinding; item_select_coupon at 77
        // yields CouponCodeBinding2.
        case  111: {
          if ("layout/view_coupon_list_header_0".equals(tag)) {
            return new CouponCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_coupon_list_header is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/view_divider_0".equals(tag)) {
            return new ViewDividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_divider is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/view_empty_cart_button_0".equals(tag)) {
            return new StrollItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_cart_button is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/view_home_banner_0".equals(tag)) {
            return new ViewHomeBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_banner is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/view_home_message_0".equals(tag)) {
            return new BadgeLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_message is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/view_home_paraellel_ads_0".equals(tag)) {
            return new ContainerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_paraellel_ads is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/view_home_portrait_ads_0".equals(tag)) {
            return new ImageButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_portrait_ads is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/view_home_portrait_multi_ads_0".equals(tag)) {
            return new ImageGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_portrait_multi_ads is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/view_home_product_0".equals(tag)) {
            return new HomeTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_product is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/view_home_title_0".equals(tag)) {
            return new ViewHomeTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_title is invalid. Received: " + tag);
        }
        // Index 121, view_homepage, yields ConfirmOrderListBindingImpl. The class name does not
        // reflect the layout, so this case is the only record of the pairing.
        case  121: {
          if ("layout/view_homepage_0".equals(tag)) {
            return new ConfirmOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_homepage is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/view_homepage_header_0".equals(tag)) {
            return new MessageHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_homepage_header is invalid. Received: " + tag);
        }
        // Index 123, view_loading_state, yields LoadingErrorBinding.
        case  123: {
          if ("layout/view_loading_state_0".equals(tag)) {
            return new LoadingErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading_state is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/view_mine_tab_0".equals(tag)) {
            return new FragmentMineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mine_tab is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/view_no_more_0".equals(tag)) {
            return new ViewNoMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_more is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/view_product_detail_attr_0".equals(tag)) {
            return new ProductAttributeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_detail_attr is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/view_product_detail_footer_0".equals(tag)) {
            return new ViewProductDetailFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_detail_footer is invalid. Received: " + tag);
        }
        // Index 128, view_product_detail_header, yields DetailCardBinding. The product detail
        // views span 126 to 131 and each has a separate case.
        case  128: {
          if ("layout/view_product_detail_header_0".equals(tag)) {
            return new DetailCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_detail_header is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/view_product_detail_info_0".equals(tag)) {
            return new ProductDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_detail_info is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/view_product_detail_num_0".equals(tag)) {
            return new NumInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_detail_num is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/view_product_detail_tab_0".equals(tag)) {
            return new ViewProductDetailTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_detail_tab is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/view_product_tag_0".equals(tag)) {
            return new TitleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_tag is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/view_select_delivery_address_footer_0".equals(tag)) {
            return new ViewSelectDeliveryAddressFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_select_delivery_address_footer is invalid. Received: " + tag);
        }
        // Index 134, view_shop_cart_expire, yields ConfirmOrderButtonBindingImpl, distinct from
        // item_shop_cart_expire at 79, which yields ShopCartItemBinding.
        case  134: {
          if ("layout/view_shop_cart_expire_0".equals(tag)) {
            return new ConfirmOrderButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shop_cart_expire is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/view_shop_cart_footer_0".equals(tag)) {
            return new SettleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shop_cart_footer is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/view_sms_code_0".equals(tag)) {
            return new ViewSmsCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sms_code is invalid. Received: " + tag);
        }
        // Index 137, view_toast, yields ItemTextBinding.
        case  137: {
          if ("layout/view_toast_0".equals(tag)) {
            return new ItemTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toast is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/view_wechat_login_0".equals(tag)) {
            return new ViewWechatLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wechat_login is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/view_welcome_tab_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_welcome_tab is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/window_amount_detail_0".equals(tag)) {
            return new WindowAmountDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for window_amount_detail is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/window_brand_filter_0".equals(tag)) {
            return new BrandFlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for window_brand_filter is invalid. Received: " + tag);
        }
        // Index 142, window_category_filter, yields RecyclerBinding, and index 143,
        // window_search_sort, yields RecyclerIncludeBinding.
        case  142: {
          if ("layout/window_category_filter_0".equals(tag)) {
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for window_category_filter is invalid. Received: " + tag);
        }
        // Index 143 is the last case in any switch. (143 - 1) / 50 = 2 confirms that it belongs to
        // this method.
        case  143: {
          if ("layout/window_search_sort_0".equals(tag)) {
            return new RecyclerIncludeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for window_search_sort is invalid. Received: " + tag);
        }
    }
    // Returned only for an index outside 101 to 143, which getDataBinder does not send here.
    return null;
  }

  /**
   * Overload for bindings whose layout has several root views. A null or empty array returns null
   * before any lookup. For a layout in layoutIds, the first view must carry a tag, or a
   * RuntimeException is thrown. After that check, and for layouts not in layoutIds, the method
   * returns null, so this overload never constructs a binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id, through LayoutIdLookup. Example:
   * "layout/item_order_0" returns R.layout.item_order, which layoutIds in turn maps to index 61. A
   * null tag returns 0, and so does any tag not in the table, including a known layout name with a
   * suffix other than _0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reading LayoutIdLookup, so its table is not built for this
    // call.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutIdLookup runs its static block, which adds all 143 entries once;
    // later calls only read the map.
    Integer tmpVal = LayoutIdLookup.layoutIdByTag.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing tag becomes 0, the
    // same "not found" value that layoutIds gives.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name via BrIdLookup; for example, 3 gives "data" and 9
   * gives "avatarUrl". Ids outside 0 to 13 are not stored, SparseArray.get returns null for them,
   * and that null is passed back as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.brNameById.get(localId);
    return tmpVal;
  }

  /**
   * Holds the binding variable names keyed by their numeric ids. As a nested class, its table is
   * built the first time convertBrIdToString reads it, not when AppDataBinderMapper itself is
   * loaded.
   */
  private static class BrIdLookup {
    /**
     * Keys 0 to 13 are contiguous. The capacity of 15 only sizes the arrays and does not cap how
     * many names can be stored.
     */
    static final SparseArray<String> brNameById = new SparseArray<String>(15);

    static {
      // Id 0 is "_all", the id the data binding library uses to mean every property; the named
      // variables start at 1.
      brNameById.put(0, "_all");
      // Ids and names are paired one to one, so a new variable takes the next free id, 14. Its
      // name must match the variable name used in the layouts.
      brNameById.put(1, "vh");
      brNameById.put(2, "adapter");
      brNameById.put(3, "data");
      brNameById.put(4, "area");
      brNameById.put(5, "viewLogisticsBtnVisible");
      brNameById.put(6, "paymentBtnVisible");
      brNameById.put(7, "cancelBtnVisible");
      brNameById.put(8, "loginBtnBg");
      brNameById.put(9, "avatarUrl");
      brNameById.put(10, "bottomBtnBarVisible");
      brNameById.put(11, "onlyOne");
      brNameById.put(12, "nextBtnBg");
      brNameById.put(13, "textColor");
    }
  }

  /**
   * Mirrors layoutIds keyed by tag string: each entry pairs "layout/<name>_0" with
   * R.layout.<name>. The same 143 layouts appear here as in layoutIds, so getLayoutId and
   * getDataBinder agree on which layouts belong to this module. As a nested class, its HashMap is
   * filled the first time getLayoutId reads it.
   */
  private static class LayoutIdLookup {
    /**
     * The 143 passed here is only an initial sizing hint; the HashMap grows as entries are added.
     */
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(143);

    static {
      // Every tag carries the suffix _0, and the same literals appear in the create methods.
      // Renaming a layout therefore means changing its string here, in its case and in layoutIds.
      layoutIdByTag.put("layout/activity_bind_account_0", R.layout.activity_bind_account);
      layoutIdByTag.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      layoutIdByTag.put("layout/activity_checkout_0", R.layout.activity_checkout);
      layoutIdByTag.put("layout/activity_checkout_success_0", R.layout.activity_checkout_success);
      layoutIdByTag.put("layout/activity_counpon_list_0", R.layout.activity_counpon_list);
      layoutIdByTag.put("layout/activity_edit_delivery_address_0", R.layout.activity_edit_delivery_address);
      layoutIdByTag.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
      layoutIdByTag.put("layout/activity_login_0", R.layout.activity_login);
      layoutIdByTag.put("layout/activity_login_sms_code_0", R.layout.activity_login_sms_code);
      layoutIdByTag.put("layout/activity_logistics_0", R.layout.activity_logistics);
      layoutIdByTag.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdByTag.put("layout/activity_message_center_0", R.layout.activity_message_center);
      layoutIdByTag.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      layoutIdByTag.put("layout/activity_order_list_0", R.layout.activity_order_list);
      layoutIdByTag.put("layout/activity_search_0", R.layout.activity_search);
      layoutIdByTag.put("layout/activity_search_result_0", R.layout.activity_search_result);
      layoutIdByTag.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutIdByTag.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIdByTag.put("layout/activity_use_coupon_0", R.layout.activity_use_coupon);
      layoutIdByTag.put("layout/activity_user_info_0", R.layout.activity_user_info);
      layoutIdByTag.put("layout/activity_web_view_0", R.layout.activity_web_view);
      layoutIdByTag.put("layout/activity_welcome_0", R.layout.activity_welcome);
      layoutIdByTag.put("layout/dialog_add_cart_0", R.layout.dialog_add_cart);
      layoutIdByTag.put("layout/dialog_address_picker_0", R.layout.dialog_address_picker);
      layoutIdByTag.put("layout/dialog_cart_gift_0", R.layout.dialog_cart_gift);
      layoutIdByTag.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      layoutIdByTag.put("layout/dialog_direct_function_0", R.layout.dialog_direct_function);
      layoutIdByTag.put("layout/dialog_freight_detail_0", R.layout.dialog_freight_detail);
      layoutIdByTag.put("layout/dialog_real_name_auth_0", R.layout.dialog_real_name_auth);
      layoutIdByTag.put("layout/dialog_share_0", R.layout.dialog_share);
      layoutIdByTag.put("layout/dialog_terms_0", R.layout.dialog_terms);
      layoutIdByTag.put("layout/fragment_home_product_0", R.layout.fragment_home_product);
      layoutIdByTag.put("layout/fragment_image_preview_0", R.layout.fragment_image_preview);
      layoutIdByTag.put("layout/fragment_product_detail_desc_0", R.layout.fragment_product_detail_desc);
      layoutIdByTag.put("layout/fragment_product_detail_specification_0", R.layout.fragment_product_detail_specification);
      layoutIdByTag.put("layout/item_advance_filter_all_brand_0", R.layout.item_advance_filter_all_brand);
      layoutIdByTag.put("layout/item_advance_filter_attr_0", R.layout.item_advance_filter_attr);
      layoutIdByTag.put("layout/item_all_brand_0", R.layout.item_all_brand);
      layoutIdByTag.put("layout/item_amount_detail_0", R.layout.item_amount_detail);
      layoutIdByTag.put("layout/item_brand_filter_0", R.layout.item_brand_filter);
      layoutIdByTag.put("layout/item_brand_name_0", R.layout.item_brand_name);
      layoutIdByTag.put("layout/item_brands_card_0", R.layout.item_brands_card);
      layoutIdByTag.put("layout/item_brands_index_0", R.layout.item_brands_index);
      layoutIdByTag.put("layout/item_brands_recommendation_0", R.layout.item_brands_recommendation);
      layoutIdByTag.put("layout/item_cart_gift_0", R.layout.item_cart_gift);
      layoutIdByTag.put("layout/item_categories_first_level_0", R.layout.item_categories_first_level);
      layoutIdByTag.put("layout/item_categories_second_level_0", R.layout.item_categories_second_level);
      layoutIdByTag.put("layout/item_categories_third_level_0", R.layout.item_categories_third_level);
      layoutIdByTag.put("layout/item_category_filter_0", R.layout.item_category_filter);
      layoutIdByTag.put("layout/item_common_tab_0", R.layout.item_common_tab);
      layoutIdByTag.put("layout/item_confirm_order_product_0", R.layout.item_confirm_order_product);
      layoutIdByTag.put("layout/item_confirm_order_product_pack_0", R.layout.item_confirm_order_product_pack);
      layoutIdByTag.put("layout/item_confirm_order_store_0", R.layout.item_confirm_order_store);
      layoutIdByTag.put("layout/item_coupon_0", R.layout.item_coupon);
      layoutIdByTag.put("layout/item_home_parallel_advs_0", R.layout.item_home_parallel_advs);
      layoutIdByTag.put("layout/item_home_product_large_0", R.layout.item_home_product_large);
      layoutIdByTag.put("layout/item_home_product_small_0", R.layout.item_home_product_small);
      layoutIdByTag.put("layout/item_logistics_0", R.layout.item_logistics);
      layoutIdByTag.put("layout/item_message_activity_0", R.layout.item_message_activity);
      layoutIdByTag.put("layout/item_message_asset_0", R.layout.item_message_asset);
      layoutIdByTag.put("layout/item_order_0", R.layout.item_order);
      layoutIdByTag.put("layout/item_order_product_0", R.layout.item_order_product);
      layoutIdByTag.put("layout/item_order_product_pack_0", R.layout.item_order_product_pack);
      layoutIdByTag.put("layout/item_payment_mehod_0", R.layout.item_payment_mehod);
      layoutIdByTag.put("layout/item_product_attr_0", R.layout.item_product_attr);
      layoutIdByTag.put("layout/item_product_detail_activity_0", R.layout.item_product_detail_activity);
      layoutIdByTag.put("layout/item_product_detail_specification_0", R.layout.item_product_detail_specification);
      layoutIdByTag.put("layout/item_product_pack_0", R.layout.item_product_pack);
      layoutIdByTag.put("layout/item_product_promotion_0", R.layout.item_product_promotion);
      layoutIdByTag.put("layout/item_product_tag_0", R.layout.item_product_tag);
      layoutIdByTag.put("layout/item_promotion_tag_0", R.layout.item_promotion_tag);
      layoutIdByTag.put("layout/item_search_keyword_0", R.layout.item_search_keyword);
      layoutIdByTag.put("layout/item_search_recommend_0", R.layout.item_search_recommend);
      layoutIdByTag.put("layout/item_search_record_0", R.layout.item_search_record);
      layoutIdByTag.put("layout/item_search_result_0", R.layout.item_search_result);
      layoutIdByTag.put("layout/item_search_sort_0", R.layout.item_search_sort);
      layoutIdByTag.put("layout/item_select_coupon_0", R.layout.item_select_coupon);
      layoutIdByTag.put("layout/item_select_delivery_address_0", R.layout.item_select_delivery_address);
      layoutIdByTag.put("layout/item_shop_cart_expire_0", R.layout.item_shop_cart_expire);
      layoutIdByTag.put("layout/item_shop_cart_free_sample_0", R.layout.item_shop_cart_free_sample);
      layoutIdByTag.put("layout/item_shop_cart_pack_0", R.layout.item_shop_cart_pack);
      layoutIdByTag.put("layout/item_shop_cart_product_0", R.layout.item_shop_cart_product);
      layoutIdByTag.put("layout/item_shop_cart_promotion_0", R.layout.item_shop_cart_promotion);
      layoutIdByTag.put("layout/item_shop_cart_store_footer_0", R.layout.item_shop_cart_store_footer);
      layoutIdByTag.put("layout/item_shop_cart_store_title_0", R.layout.item_shop_cart_store_title);
      layoutIdByTag.put("layout/item_tab_main_0", R.layout.item_tab_main);
      layoutIdByTag.put("layout/item_use_coupon_0", R.layout.item_use_coupon);
      layoutIdByTag.put("layout/layout_password_login_0", R.layout.layout_password_login);
      layoutIdByTag.put("layout/layout_phone_login_0", R.layout.layout_phone_login);
      layoutIdByTag.put("layout/layout_search_header_0", R.layout.layout_search_header);
      layoutIdByTag.put("layout/view_advance_filter_all_brand_0", R.layout.view_advance_filter_all_brand);
      layoutIdByTag.put("layout/view_advance_filter_attr_0", R.layout.view_advance_filter_attr);
      layoutIdByTag.put("layout/view_advance_filter_brand_0", R.layout.view_advance_filter_brand);
      layoutIdByTag.put("layout/view_advance_filter_footer_0", R.layout.view_advance_filter_footer);
      layoutIdByTag.put("layout/view_advance_filter_price_0", R.layout.view_advance_filter_price);
      layoutIdByTag.put("layout/view_badge_0", R.layout.view_badge);
      layoutIdByTag.put("layout/view_bottom_button_0", R.layout.view_bottom_button);
      layoutIdByTag.put("layout/view_brand_detail_content_0", R.layout.view_brand_detail_content);
      layoutIdByTag.put("layout/view_brand_detail_header_0", R.layout.view_brand_detail_header);
      layoutIdByTag.put("layout/view_brand_info_0", R.layout.view_brand_info);
      layoutIdByTag.put("layout/view_brands_0", R.layout.view_brands);
      layoutIdByTag.put("layout/view_cart_tip_0", R.layout.view_cart_tip);
      layoutIdByTag.put("layout/view_categories_0", R.layout.view_categories);
      layoutIdByTag.put("layout/view_categories_second_level_0", R.layout.view_categories_second_level);
      layoutIdByTag.put("layout/view_categories_third_level_0", R.layout.view_categories_third_level);
      layoutIdByTag.put("layout/view_common_empty_0", R.layout.view_common_empty);
      layoutIdByTag.put("layout/view_common_error_0", R.layout.view_common_error);
      layoutIdByTag.put("layout/view_confirm_order_address_0", R.layout.view_confirm_order_address);
      layoutIdByTag.put("layout/view_confirm_order_footer_0", R.layout.view_confirm_order_footer);
      layoutIdByTag.put("layout/view_confirm_order_price_detail_0", R.layout.view_confirm_order_price_detail);
      layoutIdByTag.put("layout/view_coupon_list_header_0", R.layout.view_coupon_list_header);
      layoutIdByTag.put("layout/view_divider_0", R.layout.view_divider);
      layoutIdByTag.put("layout/view_empty_cart_button_0", R.layout.view_empty_cart_button);
      layoutIdByTag.put("layout/view_home_banner_0", R.layout.view_home_banner);
      layoutIdByTag.put("layout/view_home_message_0", R.layout.view_home_message);
      layoutIdByTag.put("layout/view_home_paraellel_ads_0", R.layout.view_home_paraellel_ads);
      layoutIdByTag.put("layout/view_home_portrait_ads_0", R.layout.view_home_portrait_ads);
      layoutIdByTag.put("layout/view_home_portrait_multi_ads_0", R.layout.view_home_portrait_multi_ads);
      layoutIdByTag.put("layout/view_home_product_0", R.layout.view_home_product);
      layoutIdByTag.put("layout/view_home_title_0", R.layout.view_home_title);
      layoutIdByTag.put("layout/view_homepage_0", R.layout.view_homepage);
      layoutIdByTag.put("layout/view_homepage_header_0", R.layout.view_homepage_header);
      layoutIdByTag.put("layout/view_loading_state_0", R.layout.view_loading_state);
      layoutIdByTag.put("layout/view_mine_tab_0", R.layout.view_mine_tab);
      layoutIdByTag.put("layout/view_no_more_0", R.layout.view_no_more);
      layoutIdByTag.put("layout/view_product_detail_attr_0", R.layout.view_product_detail_attr);
      layoutIdByTag.put("layout/view_product_detail_footer_0", R.layout.view_product_detail_footer);
      layoutIdByTag.put("layout/view_product_detail_header_0", R.layout.view_product_detail_header);
      layoutIdByTag.put("layout/view_product_detail_info_0", R.layout.view_product_detail_info);
      layoutIdByTag.put("layout/view_product_detail_num_0", R.layout.view_product_detail_num);
      layoutIdByTag.put("layout/view_product_detail_tab_0", R.layout.view_product_detail_tab);
      layoutIdByTag.put("layout/view_product_tag_0", R.layout.view_product_tag);
      layoutIdByTag.put("layout/view_select_delivery_address_footer_0", R.layout.view_select_delivery_address_footer);
      layoutIdByTag.put("layout/view_shop_cart_expire_0", R.layout.view_shop_cart_expire);
      layoutIdByTag.put("layout/view_shop_cart_footer_0", R.layout.view_shop_cart_footer);
      layoutIdByTag.put("layout/view_sms_code_0", R.layout.view_sms_code);
      layoutIdByTag.put("layout/view_toast_0", R.layout.view_toast);
      layoutIdByTag.put("layout/view_wechat_login_0", R.layout.view_wechat_login);
      layoutIdByTag.put("layout/view_welcome_tab_0", R.layout.view_welcome_tab);
      layoutIdByTag.put("layout/window_amount_detail_0", R.layout.window_amount_detail);
      layoutIdByTag.put("layout/window_brand_filter_0", R.layout.window_brand_filter);
      layoutIdByTag.put("layout/window_category_filter_0", R.layout.window_category_filter);
      // The last entry pairs with index 143 in layoutIds; the two tables list the same layouts in
      // the same order.
      layoutIdByTag.put("layout/window_search_sort_0", R.layout.window_search_sort);
    }
  }
}
