/*
 * Drives one large product card in a list. The constructor turns a ProductEntity into observable
 * texts for discount, price, original price and an optional reference price. The layout reads
 * these along with background drawables built from the theme's promotion color. Fluent setters
 * adjust visibility, highlight, outline, stroke color and a click callback. Binding inflates up to
 * three sale tags and strikes through the reference price. Tapping the card opens product detail.
 * The add button posts an add-to-cart request, records an analytics event and notifies the same
 * click callback.
 */
package com.zalrimex.app.viewmodel.item;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.ProductLargeBinding;
import com.zalrimex.app.cache.SensorsProductPropertyCache;
import com.zalrimex.app.cache.ThemeCache;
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

import io.pritatec.library.base.listener.SingleClickListener;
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
import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONObject;

import com.binaryfork.spanny.Spanny;
import top.defaults.drawabletoolbox.DrawableBuilder;
import top.defaults.drawabletoolbox.StateListDrawableBuilder;

/**
 * 列表中的商品卡片
 */
public class ProductLargeViewModel extends BaseViewModel<BindingHolder<ProductLargeBinding>> {

    public ObservableBoolean addButtonVisible = new ObservableBoolean(false);

    public ProductEntity product;

    public ObservableField<String> discountText = new ObservableField<>();

    public ObservableField<Spanny> priceText = new ObservableField<>();

    public ObservableField<String> subtitle = new ObservableField<>();

    public ObservableField<String> referencePriceText = new ObservableField<>();

    /**
     * Receives this view model and the product; it is invoked both on a card tap and on
     * add-to-cart.
     */
    private Action2<BaseViewModel, ProductEntity> clickCallback;

    public ObservableBoolean visible = new ObservableBoolean(true);

    /**
     * Read by getHighlightBackground and getOutlineBackground, so it must be set before the layout
     * asks for those drawables.
     */
    public boolean highlighted = false;

    /**
     * Only chooses which stroke drawable getOutlineBackground returns.
     */
    private boolean outlined = false;

    /**
     * Defaults to black; used only for the normal state of getStrokeBackground.
     */
    private int strokeColor = Color.BLACK;

    public ProductLargeViewModel(ProductEntity product) {
        this.product = product;
        // The discount text stays null unless the product asks for it to be shown.
        if (product.isShowDiscount()) {
            discountText.set(ProductTextFormatter.formatDiscount(product));
        }
        priceText.set(SpannableTextHelper.buildSpannedText(product.getFinalPrice(), product.getCurrency(), 0.73f));
        subtitle.set(ProductTextFormatter.formatOriginalPrice(product));
        // The reference price is built only when the theme cache says to show CNY. The value
        // passed to the format string is the formatted reference currency followed directly by the
        // price.
        if (ThemeCache.getInstance().isShowCny()) {
            String referenceEntity = getFormattedString(R.string.str_reference_price_value, product.getFormatReferenceCurrency() + product.getReferencePrice());
            referencePriceText.set(referenceEntity);
        }
    }

    public ProductLargeViewModel setVisible(boolean visible) {
        this.visible.set(visible);
        return this;
    }

    public ProductLargeViewModel setAddVisible(boolean visible) {
        addButtonVisible.set(visible);
        return this;
    }

    public ProductLargeViewModel setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        return this;
    }


    public ProductLargeViewModel setStrokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    private LinearLayout getTagsContainer() {
        return getViewInterface().getBinding().tagsContainer;
    }

    private void bindSaleTags() {
        // Clearing first keeps tags from an earlier bind from piling up when the same row is bound
        // again.
        getTagsContainer().removeAllViews();

        if (ListUtil.isNotEmpty(product.getSaleTags())) {
            // At most three tags are shown: five tags give subList(0, 3), the first three; two
            // tags are used as they are.
            List<String> tags = product.getSaleTags().size() < 3 ? product.getSaleTags() : product.getSaleTags().subList(0, 3);
            for (String tag : tags) {
                // Each tag is bound as a child view model of this card, with a 46dp dimension
                // resource passed to it.
                ViewModelBinder.bind(getTagsContainer(), this, new ProductTagViewModel(tag, R.dimen.dp_46));
            }
        }
    }

    public void addToCart() {
        // The request runs on the io scheduler with the loading dialog shown on subscribe. Results
        // are observed on the main thread. doFinally dismisses the dialog on success, error or
        // disposal, and the lifecycle binding ties the request to this view model.
        addDisposable2(ShopCartApi.getInstance()
                .addShopCart2(product.getId(), 1)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> LoadingDialogManager.instance.showMessageById(getContext(), R.string.str_adding_cart))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxHttpTransformer.create())
                .doOnNext(result -> {
                    // An empty payload under this event name tells listeners to refresh the cart;
                    // the success toast follows.
                    RxBus.getInstance().post("", "rx_event_refresh_shop_cart");
                    ToastUtils.showToast(R.string.str_add_cart_success, R.drawable.ic_success);
                })
                .doFinally(() -> LoadingDialogManager.instance.dismiss())
                .compose(BindLifecycleTransformer.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.create(ProductLargeViewModel.class.getSimpleName() + "_addToShopCart_"))
        );
        // Tracking and the callback run right after subscribing, without waiting for the server's
        // answer.
        trackProductView();
        if (clickCallback != null) {
            clickCallback.call(this, product);
        }
    }


    /**
     * Records an add-to-cart analytics event for quantity 1 and caches a product property marked
     * as not coming from search. Any exception while building or sending it is printed and
     * swallowed.
     */
    private void trackProductView() {
        if (product == null) {
            return;
        }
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

            SensorsDataProductProperty property = new SensorsDataProductProperty();
            property.setProductId(product.getId());
            property.setFromSearch(false);
            // from_search is read back from the property object so the event and the cached
            // property carry the same flag.
            jsonObject.put("from_search", property.isFromSearch());

            SensorsDataTracker.trackAddToCart(jsonObject);
            SensorsProductPropertyCache.getInstance().save(property);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Drawable getRoundBackground() {
        // A fill-and-stroke shape in the theme's promotion color with a 9dp dimension.
        return DrawableFactory.createFillStrokeDrawable(ThemeCache.getInstance().getPromotionColor(), ResourceUtils.getDimensionPixelOffset(R.dimen.dp_9));
    }

    public Drawable getStrokeBackground() {
        StateListDrawableBuilder builder = new StateListDrawableBuilder();
        // The normal state uses a press-state drawable in strokeColor; the disabled state uses a
        // solid grey.
        builder.normal(DrawableFactory.createPressStateDrawable(strokeColor));
        builder.disabled(DrawableFactory.createSolidDrawable(ResourceUtils.getColor3(R.color.color_bbbbbb)));
        return builder.build();
    }

    public Drawable getHighlightBackground() {
        int radius = ResourceUtils.getDimensionPixelOffset(R.dimen.dp_8);
        // Highlighted cards get a shape with the 8dp radius from the promotion-color factory;
        // otherwise only the bottom-right corner is rounded.
        if (highlighted) {
            return DrawableFactory.createShapeDrawable(ThemeCache.getInstance().getPromotionColor(), radius);
        }
        DrawableBuilder builder = new DrawableBuilder();
        builder.rectangle();
        builder.bottomRightRadius(radius);
        builder.solidColor(ThemeCache.getInstance().getPromotionColor());
        return builder.build();
    }

    public Drawable getOutlineBackground() {
        // The radius is 8dp when highlighted and 0 otherwise. Outlined cards add a light grey
        // stroke around the white press drawable.
        int radius = ResourceUtils.getDimensionPixelOffset(highlighted ? R.dimen.dp_8 : R.dimen.dp_0);
        if (outlined) {
            return DrawableFactory.createStrokePressDrawable(ResourceUtils.getColor3(R.color.color_eeeeee), Color.WHITE, radius);
        }
        return DrawableFactory.createPressStrokeDrawable(Color.WHITE, radius);
    }

    public Drawable getScrimBackground() {
        return DrawableFactory.createSolidDrawable(ResourceUtils.getColor3(R.color.color_80000000));
    }

    @Override
    public void bindRootView(View rootView) {
        bindSaleTags();
        // setFlags replaces all paint flags with strikethrough plus anti-aliasing.
        getViewInterface().getBinding().referencePriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_home_product_large;
    }

    public View.OnClickListener getClickListener() {
        return new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The callback runs before navigation, so it sees the tap even though the detail
                // screen opens afterwards.
                if (clickCallback != null) {
                    clickCallback.call(ProductLargeViewModel.this, product);
                }
                ProductDetailActivity.start(getContext(), product.getId());
            }
        };
    }

    public ProductLargeViewModel setOutlined(boolean outlined) {
        this.outlined = outlined;
        return this;
    }

    public ProductLargeViewModel setClickCallback(Action2<BaseViewModel, ProductEntity> clickCallback) {
        this.clickCallback = clickCallback;
        return this;
    }

}
