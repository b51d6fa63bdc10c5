/*
 * Product card view model for search results. The constructor precomputes the price span, the
 * original-price subtitle, and the optional reference-price and discount texts from the
 * ProductEntity. bindRootView then styles the card's views and rebuilds up to two sale tags.
 * Tapping the card opens product detail with the analytics property. The cart icon either adds one
 * unit directly through ShopCartApi or opens detail; a direct add also sends an add-to-cart
 * analytics event and caches the property.
 */
package com.zalrimex.app.viewmodel.item;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.google.android.flexbox.FlexboxLayout;
import com.zalrimex.app.binding.ItemSearchResultBinding;
import com.zalrimex.app.cache.SensorsProductPropertyCache;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.ProductEntity;
import com.zalrimex.app.entity.ProductOperationCategoryEntity;
import com.zalrimex.app.helper.SpannableTextHelper;
import com.zalrimex.app.api2.ShopCartApi;
import com.zalrimex.app.sensorsdata.SensorsDataProductProperty;
import com.zalrimex.app.sensorsdata.SensorsDataTracker;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.ui.ProductTextFormatter;
import com.zalrimex.app.view.activity.ProductDetailActivity;
import com.zalrimex.app.viewmodel.view.DividerViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.base.listener.SingleClickListener;
import io.pritatec.library.adapter.diff.DiffItem;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.RxHttpTransformer;
import io.pritatec.rx.bus.RxBus;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.common.TextViewModel;
import io.pritatec.viewmodel.helper.LoadingDialogManager;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.pritatec.library.adapter.holder.BindingHolder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import java.util.List;

import org.json.JSONObject;

public class SearchResultItem extends BaseViewModel<BindingHolder<ItemSearchResultBinding>> implements DiffItem<SearchResultItem> {

    public ProductEntity product;
    public ObservableField<com.binaryfork.spanny.Spanny> priceSpan = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<String> referencePriceText = new ObservableField<>();
    public ObservableField<String> discountText = new ObservableField<>();

    /**
     * 神策埋点商品属性
     */
    private SensorsDataProductProperty sensorsProperty;

    public SearchResultItem(ProductEntity product, SensorsDataProductProperty property) {
        this.product = product;
        // property must be non-null, because setProductId is called on it, and the value that call
        // returns is what gets stored.
        this.sensorsProperty = property.setProductId(product.getId());
        // The final price, the currency and the constant 0.73F are passed to SpannableTextHelper
        // to build the styled price.
        priceSpan.set(SpannableTextHelper.buildSpannedText(product.getFinalPrice(), product.getCurrency(), 0.73F));
        subtitle.set(ProductTextFormatter.formatOriginalPrice(product));
        // referencePriceText stays null unless ThemeCache says to show CNY; the inserted value
        // joins the formatted reference currency with the reference price.
        if (ThemeCache.getInstance().isShowCny()) {
            referencePriceText.set(getFormattedString(R.string.str_reference_price_value,
                    product.getFormatReferenceCurrency() + product.getReferencePrice()));
        }
        // discountText likewise stays null unless the product reports isShowDiscount.
        if (product.isShowDiscount()) {
            discountText.set(ProductTextFormatter.formatDiscount(product));
        }
    }

    @Override
    public void bindRootView(View view) {
        applyBackgrounds();
        bindSaleTags();
    }

    private void applyBackgrounds() {
        // 设置背景色和圆角
        getRootLayout().setBackground(DrawableFactory.createPressStrokeDrawable(ResourceUtils.getColor3(R.color.white),
                ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_8)));
        getBadgeLayout().setBackground(DrawableFactory.createSolidDrawable(ResourceUtils.getColor3(R.color.color_80000000)));
        getPriceView().setBackground(DrawableFactory.createShapeDrawable(ThemeCache.getInstance().getHighlightColor(),
                ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_8)));
        // setFlags replaces the paint's flags, so the original-price view ends up with only
        // strike-through and anti-aliasing.
        getOriginalPriceView().getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        getIconView().setBackground(DrawableFactory.createPressStateDrawable(ThemeCache.getInstance().getPromotionColor()));
        getDiscountView().setBackground(DrawableFactory.createStrokeDrawable(ThemeCache.getInstance().getPromotionColor(),
                ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_2)));
    }

    private void bindSaleTags() {
        // 移除之前的
        getTagContainer().removeAllViews();
        // Clearing first matters because the same container is refilled on each bind. At most two
        // tags are shown: with sale tags [A, B, C] the container gets A, the transparent spacer,
        // then B, while a single tag gets no spacer.
        if (ListUtil.isNotEmpty(product.getSaleTags())) {
            ViewModelBinder.bind(getTagContainer(), this, createTag(product.getSaleTags().get(0)));
            if (product.getSaleTags().size() > 1) {
                ViewModelBinder.bind(getTagContainer(), this, createSpacer());
                ViewModelBinder.bind(getTagContainer(), this, createTag(product.getSaleTags().get(1)));
            }
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_search_result;
    }

    @Override
    public SearchResultItem getDiffCompareObject() {
        return this;
    }

    /**
     * The item is its own diff key, so both identity and content checks rest on equals of the
     * whole item.
     */
    @Override
    public boolean isDataEquals(SearchResultItem item) {
        return item.equals(this);
    }

    public View.OnClickListener onItemClick() {
        // The card tap passes both the product id and the analytics property to the detail screen.
        return new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ProductDetailActivity.start(getContext(), product.getId(), sensorsProperty);
            }
        };
    }

    public void addToCart() {
        // The product is added straight to the cart only when getProductType() is 0 and
        // StringUtils.anyBlank reports the spu as blank. Every other product opens detail, and
        // that call passes no analytics property.
        if (product.getProductType() == 0 && StringUtils.anyBlank(product.getSpu())) {
            // 添加到购物车
            addToShopCart();
        } else {
            // 跳转到商品详情页面
            ProductDetailActivity.start(getContext(), product.getId());
        }
    }

    /**
     * 添加购物车
     */
    private void addToShopCart() {
        // Adds quantity 1 on the io scheduler. The loading dialog shows on subscribe; on success,
        // the shop-cart refresh event and a toast are issued on the main thread; doFinally
        // dismisses the dialog. Errors go to RxErrorHandler tagged with this class name, and the
        // stream is tied to this view model's lifecycle. trackAddToCart runs right after
        // subscribing, so the event reflects the attempt regardless of the response.
        addDisposable2(ShopCartApi
                .getInstance()
                .addShopCart2(product.getId(), 1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(d -> LoadingDialogManager.instance.showMessageById(getContext(), R.string.str_adding_cart))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxHttpTransformer.transform())
                .doOnNext(t -> {
                    RxBus.getDefault().post("", "rx_event_refresh_shop_cart");
                    ToastUtils.showToast(R.string.str_add_cart_success, R.drawable.ic_success);
                })
                .doFinally(() -> LoadingDialogManager.instance.dismiss())
                .compose(BindLifecycleTransformer.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(),
                        RxErrorHandler.create(SearchResultItem.class.getSimpleName() + "_addToShopCart_")));
        // 神策埋点
        trackAddToCart();
    }

    /**
     * 神策埋点添加购物车
     */
    private void trackAddToCart() {
        // Builds one add-to-cart event with a fixed quantity of 1, the product, price,
        // reference-price and brand fields, search context when the property marks a search
        // origin, and one id/name pair per operation category. Any exception, including a JSON
        // error, is printed and skips both the send and the cache save.
        if (product != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("product_qty", 1);
                jsonObject.put("product_id", product.getId());
                jsonObject.put("product_name", product.getName());
                jsonObject.put("currency_code", product.getCurrency());
                jsonObject.put("product_price", product.getFinalPrice());
                jsonObject.put("product_price_cny", product.getReferencePrice());
                jsonObject.put("brand_id", product.getBrandId());
                jsonObject.put("brand_name", product.getBrandName());
                SensorsDataProductProperty property = sensorsProperty;
                // A missing property is replaced by a fresh one, so the event and the cache still
                // get a product id.
                if (property == null) {
                    property = new SensorsDataProductProperty();
                }
                property.setProductId(product.getId());
                // from_search
                boolean fromSearch = property.isFromSearch();
                jsonObject.put("from_search", fromSearch);
                // The search keyword, page number, result count, first-search flag and filter flag
                // are added only when from_search is true.
                if (fromSearch) {
                    // search_keyword
                    jsonObject.put("search_keyword", property.getSearchKeyword());
                    jsonObject.put("page_number", property.getSearchPageNum());
                    jsonObject.put("search_result_num", property.getSearchResultNum());
                    jsonObject.put("is_first_search", property.isFirstSearch());
                    jsonObject.put("search_filter", property.isSearchFilter());
                }
                List<ProductOperationCategoryEntity> categoryEntities = product.getOperationCategories();
                if (categoryEntities != null) {
                    // Keys are numbered from 1 by list position: two categories give
                    // level_1_operation_category_id and name, then level_2_operation_category_id
                    // and name.
                    for (int i = 0; i < categoryEntities.size(); i++) {
                        ProductOperationCategoryEntity entity = categoryEntities.get(i);
                        jsonObject.put("level_" + (i + 1) + "_operation_category_id", entity.getId());
                        jsonObject.put("level_" + (i + 1) + "_operation_category_name", entity.getName());
                    }
                }
                // The event is sent before the property is cached, so an exception from the
                // tracker also skips the cache save.
                SensorsDataTracker.trackAddToCart(jsonObject);
                // 缓存埋点属性
                SensorsProductPropertyCache.getInstance().save(property);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private TextViewModel createTag(String tag) {
        // Each tag is white text on a promotion-colored fill, matches the container's height, is
        // capped at dp_55 wide and is ellipsized at the end.
        TextViewModel.TextBuilder builder = new TextViewModel.TextBuilder();
        builder.setContent(tag);
        builder.setTextSize(R.dimen.font_11);
        builder.setTextColor(Color.WHITE);
        builder.setPaddingLeft(R.dimen.dp_3);
        builder.setPaddingRight(R.dimen.dp_3);
        builder.setMaxWidth(R.dimen.dp_55);
        builder.setEllipsize(TextUtils.TruncateAt.END);
        builder.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        builder.setGravity(Gravity.CENTER_VERTICAL);
        builder.setBackground(createTagBackground());
        return builder.build();
    }

    private Drawable createTagBackground() {
        return DrawableFactory.createFillStrokeDrawable(ThemeCache.getInstance().getPromotionColor(),
                ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_2));
    }

    private DividerViewModel createSpacer() {
        DividerViewModel viewModel = new DividerViewModel();
        // A transparent divider 6dp wide acts as the gap between two tags.
        viewModel.setColor(0);
        viewModel.setWidth(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_6));
        return viewModel;
    }

    private ConstraintLayout getRootLayout() {
        // Each getter reads its view from the current binding on every call rather than caching
        // it, so a rebound holder's views are the ones that get styled.
        return getViewInterface().getBinding().rootLayout;
    }

    private ImageView getIconView() {
        return getViewInterface().getBinding().addCartIcon;
    }

    private ConstraintLayout getBadgeLayout() {
        return getViewInterface().getBinding().contentLayout;
    }

    private TextView getPriceView() {
        return getViewInterface().getBinding().priceText;
    }

    private TextView getOriginalPriceView() {
        return getViewInterface().getBinding().subtitleText;
    }

    private TextView getDiscountView() {
        return getViewInterface().getBinding().discountText;
    }

    private FlexboxLayout getTagContainer() {
        return getViewInterface().getBinding().tagContainer;
    }
}
