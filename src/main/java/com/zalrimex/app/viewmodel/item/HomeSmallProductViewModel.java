/*
 * Backs a small product card. The constructor turns a ProductEntity into price, discount and
 * reference-price texts. applyParams then overrides sizes, tag limits and style flags.
 * bindRootView fills the sale-tag row and strikes through the reference price once the view
 * exists. The drawable getters read roundStyle, backgroundStrokeVisible and cartBtnColor, so they
 * reflect whatever applyParams set before they are called. addToShopCart and openDetail are the
 * two user actions, and both end by invoking the optional callback with this model and the
 * product.
 */
package com.zalrimex.app.viewmodel.item;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.HomeSmallProductBinding;
import com.zalrimex.app.cache.SensorsProductPropertyCache;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.HomeSmallProductParamEntity;
import com.zalrimex.app.entity.ProductEntity;
import com.zalrimex.app.helper.SpannableTextHelper;
import com.zalrimex.app.api2.ShopCartApi;
import com.zalrimex.app.sensorsdata.SensorsDataProductProperty;
import com.zalrimex.app.sensorsdata.SensorsDataTracker;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.ui.ProductTextFormatter;
import com.zalrimex.app.view.activity.ProductDetailActivity;
import com.zalrimex.app.viewmodel.view.ProductTagViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.RxHttpTransformer;
import io.pritatec.rx.bus.RxBus;
import io.pritatec.utils.functions.Action2;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.viewmodel.helper.LoadingDialogManager;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.pritatec.library.adapter.holder.BindingHolder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONObject;

import top.defaults.drawabletoolbox.DrawableBuilder;
import top.defaults.drawabletoolbox.StateListDrawableBuilder;

public class HomeSmallProductViewModel extends BaseViewModel<BindingHolder<HomeSmallProductBinding>> {
    /**
     * Default layout sizes in pixels, resolved from dimension resources when the model is created;
     * applyParams replaces every one of them.
     */
    public int width = ResourceUtils.getDimensionPixelOffset(R.dimen.dp_172);
    public int coverSize = ResourceUtils.getDimensionPixelOffset(R.dimen.dp_120);
    public int padding = ResourceUtils.getDimensionPixelOffset(R.dimen.dp_12);
    public int coverDivider = ResourceUtils.getDimensionPixelOffset(R.dimen.dp_9);
    public int nameSize = ResourceUtils.getDimensionPixelSize(R.dimen.font_13);
    public int cartHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.dp_28);
    public ProductEntity product;
    /**
     * Null unless the product reports isShowDiscount; nothing else here assigns it.
     */
    public String discountText;
    public ObservableField<com.binaryfork.spanny.Spanny> priceText = new ObservableField<>();
    public ObservableField<String> discountLabel = new ObservableField<>();
    public ObservableField<String> referencePriceText = new ObservableField<>();
    /**
     * The style flags are plain fields, not observables, so a change made after the layout has
     * read them is not pushed to the view.
     */
    public boolean discountVisible = false;
    public boolean activityVisible = false;
    public boolean roundStyle = false;
    public boolean backgroundStrokeVisible = false;
    public boolean cartVisible = false;
    private int tagMaxWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.dp_92);
    /**
     * Holds a dimension resource id, not a pixel size; it is handed unchanged to
     * ProductTagViewModel.setTextSize.
     */
    private int tagFontSize = R.dimen.font_10;
    /**
     * Upper bound on how many sale tags refreshSaleTags shows.
     */
    private int tagMaxNum = 3;
    private int cartBtnColor = Color.BLACK;
    /**
     * Optional listener shared by openDetail and addToShopCart; both pass the same arguments, so
     * the listener cannot tell the two actions apart from them.
     */
    private Action2<BaseViewModel, ProductEntity> callback;

    public HomeSmallProductViewModel(ProductEntity product, boolean showDiscountPrice) {
        this.product = product;
        if (product.isShowDiscount()) {
            this.discountText = ProductTextFormatter.formatDiscount(product);
        }
        // The final price text is always set; the discount and reference texts below depend on
        // flags and otherwise stay unset.
        this.priceText.set(SpannableTextHelper.buildSpannedText(product.getFinalPrice(), product.getCurrency()));
        if (showDiscountPrice) {
            this.discountLabel.set(ProductTextFormatter.formatOriginalPrice(product));
        }
        if (ThemeCache.getInstance().isShowCny()) {
            // The reference currency format and the reference price are concatenated into a single
            // argument of the format string.
            this.referencePriceText.set(getFormattedString(
                    R.string.str_reference_price_value,
                    new Object[]{product.getFormatReferenceCurrency() + product.getReferencePrice()}
            ));
        }
    }

    private LinearLayout getTagContainer() {
        return getViewInterface().getBinding().tagLayout;
    }

    private void refreshSaleTags() {
        // Clears the row first so that calling this again does not add the tags twice.
        getTagContainer().removeAllViews();
        if (ListUtil.isNotEmpty(this.product.getSaleTags())) {
            // Caps the list at tagMaxNum: with 5 tags and a limit of 3, subList(0, 3) keeps the
            // first three, and with 2 tags the full list is used. subList is a view of the
            // product's list, not a copy.
            List<String> saleTags = this.product.getSaleTags().size() < this.tagMaxNum ?
                    this.product.getSaleTags() : this.product.getSaleTags().subList(0, this.tagMaxNum);
            for (String tag : saleTags) {
                LinearLayout container = getTagContainer();
                ProductTagViewModel tagViewModel = new ProductTagViewModel(tag, tagMaxWidth);
                tagViewModel.setTextSize(this.tagFontSize);
                // Each tag gets its own ProductTagViewModel, bound into the tag row with
                // tagMaxWidth as its width limit and the tag font size.
                ViewModelBinder.bind(container, this, tagViewModel);
            }
        }
    }

    /**
     * Copies display settings from entity and returns this for chaining. width and tagMaxWidth are
     * taken as given, while cover size, divider, name size, cart height and padding are looked up
     * as dimension resources, so entity must carry resource ids for those.
     */
    public HomeSmallProductViewModel applyParams(HomeSmallProductParamEntity entity) {
        this.width = entity.getWidth();
        this.coverSize = ResourceUtils.getDimensionPixelSize(entity.getCoverSize());
        this.coverDivider = ResourceUtils.getDimensionPixelOffset(entity.getCoverDivider());
        this.nameSize = ResourceUtils.getDimensionPixelSize(entity.getNameSize());
        this.cartHeight = ResourceUtils.getDimensionPixelOffset(entity.getCartHeight());
        this.tagMaxWidth = entity.getTagMaxWidthRes();
        this.tagFontSize = entity.getTagFontSize();
        this.tagMaxNum = entity.getTagMaxNum();
        this.padding = ResourceUtils.getDimensionPixelOffset(entity.getPadding());
        this.activityVisible = entity.isActivityVisible();
        this.cartBtnColor = entity.getCartBtnColor();
        this.roundStyle = entity.isRoundStyle();
        this.backgroundStrokeVisible = entity.isBackgroundStrokeVisible();
        this.cartVisible = entity.isCartVisible();
        this.discountVisible = entity.isDiscountVisible();
        return this;
    }

    /**
     * Adds one unit of the product to the cart on an io thread. A loading dialog shows while the
     * request runs, and doFinally dismisses it whether the request succeeds or fails.
     */
    public void addToShopCart() {
        addDisposable(ShopCartApi.getInstance().addShopCart2(this.product.getId(), 1)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> LoadingDialogManager.instance.showMessageById(getContext(), R.string.str_adding_cart))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxHttpTransformer.create())
                .doOnNext(httpResult -> {
                    // On success the RxBus event tells listeners to refresh the cart, then a
                    // success toast is shown.
                    RxBus.getInstance().post("", "rx_event_refresh_shop_cart");
                    ToastUtils.showToast(R.string.str_add_cart_success, R.drawable.ic_success);
                }).doFinally(() -> LoadingDialogManager.instance.dismiss())
                .compose(BindLifecycleTransformer.bindToLifecycle(this))
                .subscribe(Functions.emptyConsumer(),
                        RxErrorHandler.onError(HomeSmallProductViewModel.class.getSimpleName() + "_addToShopCart_")));
        // Tracking and the callback run right after the request is subscribed, not when it
        // completes, so they happen even if the request later fails.
        trackAddToCart();
        if (callback != null) {
            callback.call(this, product);
        }
    }

    private void trackAddToCart() {
        if (product != null) {
            try {
                // The event properties describe a single unit, matching the quantity 1 sent to
                // addShopCart2; product_price_cny carries the reference price.
                JSONObject properties = new JSONObject();
                properties.put("product_qty", 1);
                properties.put("product_id", product.getId());
                properties.put("product_name", product.getName());
                properties.put("currency_code", product.getCurrency());
                properties.put("product_price", product.getFinalPrice());
                properties.put("product_price_cny", product.getReferencePrice());
                properties.put("brand_id", product.getBrandId());
                properties.put("brand_name", product.getBrandName());

                // Marks this product id as not coming from search and saves that property object
                // to SensorsProductPropertyCache.
                SensorsDataProductProperty productProperty = new SensorsDataProductProperty();
                productProperty.setProductId(product.getId());
                productProperty.setFromSearch(false);
                properties.put("from_search", productProperty.isFromSearch());
                SensorsDataTracker.trackAddToCart(properties);
                SensorsProductPropertyCache.getInstance().save(productProperty);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public Drawable getCoverBackground() {
        // Reads the theme promotion colour at call time, so the result follows ThemeCache.
        return DrawableFactory.createFillStrokeDrawable(ThemeCache.getInstance().getPromotionColor(),
                ResourceUtils.getDimensionPixelOffset(R.dimen.dp_9));
    }

    /**
     * Selector for the cart button: the enabled state uses cartBtnColor and the disabled state is
     * a grey fill, with round corners only in roundStyle.
     */
    public Drawable getCartBackground() {
        int radius = ResourceUtils.getDimensionPixelOffset(roundStyle ? R.dimen.dp_16 : R.dimen.dp_0);
        StateListDrawableBuilder builder = new StateListDrawableBuilder();
        builder.normal(DrawableFactory.createPressStrokeDrawable(cartBtnColor, radius));
        builder.disabled(DrawableFactory.createFillStrokeDrawable(ResourceUtils.getColor(R.color.color_bbbbbb), radius));
        return builder.build();
    }

    public Drawable getImageBackground() {
        // Round style delegates to a dp_8 shape; otherwise a rectangle is built with only its
        // bottom-right corner rounded by dp_8.
        if (roundStyle) {
            return DrawableFactory.createShapeDrawable(ThemeCache.getInstance().getPromotionColor(),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.dp_8));
        } else {
            DrawableBuilder builder = new DrawableBuilder();
            builder.rectangle();
            builder.solidColor(ThemeCache.getInstance().getPromotionColor());
            builder.bottomRightRadius(ResourceUtils.getDimensionPixelOffset(R.dimen.dp_8));
            return builder.build();
        }
    }

    public Drawable getCardBackground() {
        // Corners are dp_8 in round style and zero otherwise; backgroundStrokeVisible selects the
        // variant that passes color_eeeeee alongside white.
        int radius = ResourceUtils.getDimensionPixelOffset(roundStyle ? R.dimen.dp_8 : R.dimen.dp_0);
        if (backgroundStrokeVisible) {
            return DrawableFactory.createStrokePressDrawable(ResourceUtils.getColor(R.color.color_eeeeee),
                    Color.WHITE, radius);
        } else {
            return DrawableFactory.createPressStrokeDrawable(Color.WHITE, radius);
        }
    }

    public Drawable getMaskBackground() {
        return DrawableFactory.createSolidDrawable(ResourceUtils.getColor(R.color.color_80000000));
    }

    public void openDetail() {
        // Opens the detail screen for the product id, then notifies the callback.
        ProductDetailActivity.start(getContext(), product.getId());
        if (callback != null) {
            callback.call(this, product);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_home_product_small;
    }

    @Override
    public void bindRootView(View rootView) {
        // Tags need the bound view's container, so they are built here rather than in the
        // constructor.
        refreshSaleTags();
        // setFlags replaces the paint's existing flags with strike-through plus anti-aliasing, so
        // the reference price is drawn crossed out.
        getViewInterface().getBinding().referencePriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Returns this so it can be chained after the constructor and applyParams.
     */
    public HomeSmallProductViewModel setCallback(Action2<BaseViewModel, ProductEntity> callback) {
        this.callback = callback;
        return this;
    }
}
