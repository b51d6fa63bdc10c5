/*
 * Binds a product's detail data into the detail header: the image banner with a page indicator,
 * the promotion label and countdown, prices, bundle contents, multiply-promotion rows and activity
 * rows. The constructor only stores the data and the selected-attribute text. bindRootView, which
 * runs once the binding exists, sets the strike-through paint and then runs the four bind steps,
 * which read the stored data and fill observable fields or add child views to the binding's
 * containers. The countdown timer set up by bindPromotion lives until detach cancels it. Click
 * listeners and drawable getters are read by the layout and open dialogs, links or other screens
 * based on the same stored data.
 */
package com.zalrimex.app.viewmodel.view;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zalrimex.app.binding.ProductDetailInfoBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.ActivityEntity;
import com.zalrimex.app.entity.BrandsEntity;
import com.zalrimex.app.entity.BundleItemEntity;
import com.zalrimex.app.entity.BundleSelectionEntity;
import com.zalrimex.app.entity.MultiplyPromotionEntity;
import com.zalrimex.app.entity.ProductBrandEntity;
import com.zalrimex.app.entity.ProductDetailData;
import com.zalrimex.app.entity.ProductDetailEntity;
import com.zalrimex.app.entity.SelectAttrEntity;
import com.zalrimex.app.entity.SinglePromotionEntity;
import com.zalrimex.app.helper.PageNavigator;
import com.zalrimex.app.helper.SpannableTextHelper;
import com.zalrimex.app.viewmodel.item.ProductDetailItem;
import com.zalrimex.app.viewmodel.item.ProductPackItem;
import com.zalrimex.app.viewmodel.item.PromotionItem;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.ui.ProductTextFormatter;
import com.zalrimex.app.view.activity.BrandDetailActivity;
import com.zalrimex.app.view.activity.ImagePreviewActivity;
import com.zalrimex.app.ui.dialog.MessageDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.library.base.listener.SingleClickListener;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.common.BannerViewModel;
import io.pritatec.viewmodel.common.ImageViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.reactivex.functions.Action;
import com.binaryfork.spanny.Spanny;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class ProductDetailInfoViewModel extends BaseViewModel<BindingHolder<ProductDetailInfoBinding>> {

    public ObservableField<Spanny> pageIndicator = new ObservableField<>();
    public ObservableBoolean hasMultipleImages = new ObservableBoolean(false);
    public ObservableField<String> promotionLabel = new ObservableField<>();
    public ObservableField<String> remainText = new ObservableField<>();
    public ObservableField<String> discountTimerText = new ObservableField<>();
    public ObservableField<String> currencySymbol = new ObservableField<>();
    public ObservableField<String> finalPrice = new ObservableField<>();
    public ObservableField<String> discountText = new ObservableField<>();
    public ObservableField<String> saveText = new ObservableField<>();
    public ObservableField<String> referencePrice = new ObservableField<>();
    public ObservableBoolean hasBundle = new ObservableBoolean(false);
    public ObservableBoolean bundleScrollable = new ObservableBoolean(false);
    /**
     * Flipped by toggleBundleExpanded together with bundleHeight.
     */
    public ObservableBoolean bundleCollapsed = new ObservableBoolean(false);
    /**
     * Either a fixed pixel height (dp_132) or WRAP_CONTENT, as chosen in bindProductInfo and
     * toggleBundleExpanded.
     */
    public ObservableInt bundleHeight = new ObservableInt(ViewGroup.LayoutParams.WRAP_CONTENT);
    public ObservableBoolean hasMultiplyPromotion = new ObservableBoolean(false);
    public ObservableField<Spanny> packLabel = new ObservableField<>();
    public ObservableField<ProductDetailData> productDetail = new ObservableField<>();
    public ObservableBoolean hasActivities = new ObservableBoolean(false);
    public ObservableField<String> selectedAttr = new ObservableField<>();

    /**
     * Created once by startCountDown and released in detach.
     */
    private CountDownTimer countDownTimer;
    /**
     * Read by openPromotionUrl; it is set only when a single promotion exists.
     */
    private String promotionUrl;
    /**
     * Run by the select click listener; it stays null until a caller assigns it.
     */
    public Action clickAction;

    public ProductDetailInfoViewModel(ProductDetailData productDetailData, SelectAttrEntity selectAttrEntity) {
        productDetail.set(productDetailData);
        // For an under-stack product the text is formatted with 0 and the given selection is
        // ignored.
        if (productDetailData.getProduct().isUnderStack()) {
            selectedAttr.set(getFormattedString(R.string.str_product_select_value, 0));
            return;
        }
        selectedAttr.set(ProductTextFormatter.formatSelectedAttributes(selectAttrEntity));
    }

    private TextView getPromotionView() {
        return getViewInterface().getBinding().tvPromotionLabel;
    }

    private void bindImages() {
        ProductDetailData data = productDetail.get();
        if (data == null) return;
        // Returns with the indicator and banner unset when the product has no image list; an empty
        // list still produces a banner, with the indicator showing "1 / 0".
        if (data.getProduct().getImages() == null) return;
        ArrayList<String> images = data.getProduct().getImages();
        hasMultipleImages.set(images.size() > 1);
        pageIndicator.set(buildIndicatorText(1, images.size()));
        ViewModelBinder.bind(getViewInterface().getBinding().bannerContainer, this, buildBanner(images));
    }

    /**
     * Called from bindRootView because every step reads views from the binding.
     */
    private void bindData() {
        bindImages();
        bindPromotion();
        bindProductInfo();
        bindActivities();
    }

    private void bindActivities() {
        ProductDetailData data = productDetail.get();
        if (data == null || ListUtil.isEmpty(data.getActivities())) {
            hasActivities.set(false);
            return;
        }
        // Old rows are removed first so a repeat call does not duplicate them.
        getActivityContainer().removeAllViews();
        for (ActivityEntity activity : data.getActivities()) {
            if (StringUtils.noneBlank(activity.getContent())) {
                // Only the first added row has no divider. For example, with three activities
                // whose middle content is blank, two rows are added and only the second shows a
                // divider.
                ViewModelBinder.bind(getActivityContainer(), this, buildActivityItem(activity, getActivityContainer().getChildCount() > 0));
            }
        }
        hasActivities.set(getActivityContainer().getChildCount() > 0);
    }

    private void bindProductInfo() {
        ProductDetailData detailData = productDetail.get();
        if (detailData == null) return;
        ProductDetailEntity detailEntity = detailData.getProduct();
        getViewInterface().getBinding().tvProductName.setText(detailEntity.getName());
        currencySymbol.set(detailEntity.getCurrencySymbol());
        finalPrice.set(SpannableTextHelper.formatNumber(detailEntity.getFinalPrice()));
        discountText.set(ProductTextFormatter.formatOriginalPrice(detailEntity));
        // The reference price is set only when the theme enables CNY display, so otherwise the
        // field stays null.
        if (ThemeCache.getInstance().isShowCny()) {
            referencePrice.set(getFormattedString(R.string.str_reference_price_value,
                    detailEntity.getFormatReferenceCurrency() + SpannableTextHelper.formatNumber(detailEntity.getReferencePrice())));
        }
        BundleSelectionEntity bundleSelectionEntity = detailData.getBundleSelection();
        if (bundleSelectionEntity == null || bundleSelectionEntity.getItemCount() == 0) {
            hasBundle.set(false);
            return;
        }
        hasBundle.set(true);
        // The label uses the entity's item count, while the rows and the scroll threshold use the
        // size of the items list.
        packLabel.set(buildPackLabel(bundleSelectionEntity.getItemCount()));
        for (BundleItemEntity bundleItem : bundleSelectionEntity.getItems()) {
            ViewModelBinder.bind(getBundleItemContainer(), this, new ProductPackItem(bundleItem, detailEntity.getCurrencySymbol()));
        }
        // More than three items makes the list scrollable at a fixed dp_132 height; three or fewer
        // wrap their content.
        bundleScrollable.set(bundleSelectionEntity.getItems().size() > 3);
        bundleHeight.set(bundleSelectionEntity.getItems().size() > 3 ?
                ResourceUtils.getDimensionPixelOffset(R.dimen.dp_132) : ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void bindPromotion() {
        ProductDetailData productDetailData = productDetail.get();
        if (productDetailData == null || productDetailData.getProduct().getPromotionEntity() == null) return;
        ProductDetailEntity productDetailEntity = productDetailData.getProduct();
        SinglePromotionEntity single = productDetailEntity.getPromotionEntity().getSingle();
        if (single != null) {
            promotionLabel.set(single.getLabel());
            if (productDetailEntity.isShowDiscount()) {
                saveText.set(ProductTextFormatter.formatDiscount(productDetailEntity));
            }
            // A remaining-stock hint appears only for rule type 2 with a quantity from 1 to 5.
            if (single.getRuleType() == 2 && single.getQty() > 0 && single.getQty() <= 5) {
                remainText.set(getFormattedString(R.string.str_remain_num_value, single.getQty()));
            }
            // For rule type 3 this overwrites any discount text set above with the single-item
            // saving.
            if (single.getRuleType() == 3) {
                saveText.set(getFormattedString(R.string.str_single_save_value, productDetailEntity.getCurrencySymbol() + single.getSingleSave()));
            }
            if (single.getRemainTime() > 0) {
                // The remaining time is converted from seconds to milliseconds, e.g. 90 becomes
                // 90000. The text is also set at once so it shows before the timer's first tick.
                long counts = single.getRemainTime() * 1000L;
                startCountDown(counts);
                discountTimerText.set(getFormattedString(R.string.str_discount_timer, ProductTextFormatter.formatCountdown(counts)));
            }
            promotionUrl = single.getUrl();
            boolean noneBlank = StringUtils.noneBlank(promotionUrl);
            // An end arrow is shown only when the promotion has a link; otherwise any end drawable
            // is removed.
            getPromotionView().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, noneBlank ? R.drawable.ic_arrow_right_white : 0, 0);
        }
        List<MultiplyPromotionEntity> multiplyPromotionItems = productDetailEntity.getPromotionEntity().getItems();
        if (ListUtil.isNotEmpty(multiplyPromotionItems)) {
            hasMultiplyPromotion.set(true);
            for (MultiplyPromotionEntity multiplyItem : multiplyPromotionItems) {
                // As with activities, every row after the first gets a divider.
                ViewModelBinder.bind(getMultiplyPromotionContainer(), this, new PromotionItem(multiplyItem, getMultiplyPromotionContainer().getChildCount() > 0));
            }
            return;
        }
        hasMultiplyPromotion.set(false);
    }

    private ImageViewModel buildImageItem(ArrayList<String> images, int position) {
        ImageViewModel.ImageBuilder builder = new ImageViewModel.ImageBuilder();
        builder.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        builder.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        builder.setPlaceHolder(ThemeCache.getInstance().getPlaceholder());
        builder.setErrorHolder(ThemeCache.getInstance().getPlaceholder());
        builder.setUrl(images.get(position));
        builder.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Opens the preview at the tapped position with the full image list, then reports the
        // click to analytics.
        builder.setOnClickListener(v -> {
            ImagePreviewActivity.start(getContext(), position, images);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return builder.build();
    }

    private Spanny buildPackLabel(int itemCount) {
        Spanny builder = new Spanny(getFormattedString(R.string.str_product_pack_contain_num, itemCount));
        // Colors the parts of the formatted label that match the count's text with the theme
        // promotion color.
        builder.findAndSpan(String.valueOf(itemCount), () -> new ForegroundColorSpan(ThemeCache.getInstance().getPromotionColor()));
        return builder;
    }

    private LinearLayout getActivityContainer() {
        return getViewInterface().getBinding().llActivities;
    }

    private TextView getStrikePriceView() {
        return getViewInterface().getBinding().referencePriceText;
    }

    private LinearLayout getBundleItemContainer() {
        return getViewInterface().getBinding().bundleLayout;
    }

    private LinearLayout getMultiplyPromotionContainer() {
        return getViewInterface().getBinding().llMultiplyPromotions;
    }

    @Override
    public void bindRootView(View rootView) {
        // setFlags replaces the existing paint flags, so only anti-aliasing and strike-through
        // remain on the reference price text.
        getStrikePriceView().getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        bindData();
    }

    @Override
    public void detach() {
        // Cancels the timer so it stops updating the fields after detach, and clears it so a later
        // startCountDown builds a new one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.detach();
    }

    public Drawable getIndicatorBackground() {
        return DrawableFactory.createStrokeFillDrawable(ResourceUtils.getColor(R.color.color_333333), ResourceUtils.getColor(R.color.color_80ffffff),
                ResourceUtils.getDimensionPixelOffset(R.dimen.dp_16));
    }

    public Drawable getBrandPlaceholder() {
        return DrawableFactory.createFillStrokeDrawable(ResourceUtils.getColor(R.color.color_f4f4f4),
                ResourceUtils.getDimensionPixelOffset(R.dimen.dp_4));
    }

    public Drawable getPromotionLabelBackground() {
        return DrawableFactory.createFillStrokeDrawable(ThemeCache.getInstance().getPromotionColor(),
                ResourceUtils.getDimensionPixelOffset(R.dimen.dp_9));
    }

    public Drawable getSaveTextBackground() {
        return DrawableFactory.createFillStrokeDrawable(Color.WHITE, ResourceUtils.getDimensionPixelOffset(R.dimen.dp_4));
    }

    public View.OnClickListener getSelectClickListener() {
        return new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (clickAction != null) {
                    // Exceptions thrown by the action are printed and not propagated to the click
                    // handler.
                    try {
                        clickAction.run();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    public View.OnClickListener getFreightRuleClickListener() {
        return new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                new MessageDialog(getContext(), productDetail.get().getProduct().getFreightRule()).show();
            }
        };
    }

    public View.OnClickListener getBrandClickListener() {
        return new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ProductBrandEntity brand = productDetail.get().getBrand();
                // Opens nothing when the product has no brand. Only the id and name are copied
                // into the brand passed to the brand screen.
                if (brand == null) return;
                BrandsEntity.BrandsItem.Brand brandItem = new BrandsEntity.BrandsItem.Brand()
                        .setId(brand.getId())
                        .setName(brand.getName());
                BrandDetailActivity.start(getContext(), brandItem);
            }
        };
    }

    public void toggleBundleExpanded() {
        // Collapsed true switches to false with the fixed dp_132 height; collapsed false switches
        // to true with WRAP_CONTENT.
        if (bundleCollapsed.get()) {
            bundleCollapsed.set(false);
            bundleHeight.set(ResourceUtils.getDimensionPixelOffset(R.dimen.dp_132));
            return;
        }
        bundleCollapsed.set(true);
        bundleHeight.set(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void openPromotionUrl() {
        // The link is whatever bindPromotion stored, possibly null or blank.
        PageNavigator.openLink(getContext(), promotionUrl);
    }

    /**
     * Produces text such as "3 / 10", with the separator drawn at 0.81 of the normal size.
     */
    private Spanny buildIndicatorText(int current, int total) {
        Spanny builder = new Spanny();
        builder.append(String.valueOf(current));
        builder.append(" / ", new RelativeSizeSpan(0.81f));
        builder.append(String.valueOf(total));
        return builder;
    }

    private BannerViewModel buildBanner(@Nonnull ArrayList<String> images) {
        List<BaseViewModel> items = new ArrayList<>();
        for (int i = 0, size = images.size(); i < size; i++) {
            items.add(buildImageItem(images, i));
        }
        BannerViewModel.Builder builder = new BannerViewModel.Builder(this);
        builder.setHeightRes(R.dimen.dp_375);
        builder.setAutoPlay(true);
        builder.setLoop(true);
        builder.setInterval(4000);
        builder.setItems(items);
        // The banner reports zero-based positions, so 1 is added for display; position 2 of 5
        // images shows "3 / 5".
        builder.setOnPageChangeListener(position -> pageIndicator.set(buildIndicatorText(position + 1, images.size())));
        return builder.build();
    }

    private void startCountDown(long time) {
        if (countDownTimer == null) {
            // Ticks every 1000 ms. Each tick reformats the remaining milliseconds, and when time
            // runs out the promotion label is cleared.
            countDownTimer = new CountDownTimer(time, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    discountTimerText.set(getFormattedString(R.string.str_discount_timer, ProductTextFormatter.formatCountdown(millisUntilFinished)));
                }

                @Override
                public void onFinish() {
                    promotionLabel.set("");
                }
            };
        }
        countDownTimer.start();
    }

    private ProductDetailItem buildActivityItem(ActivityEntity activity, boolean dividerVisibility) {
        // The divider flag is passed through from bindActivities, which sets it for every row
        // after the first.
        ProductDetailItem item = new ProductDetailItem(activity.getContent(), dividerVisibility);
        item.clickAction = () -> PageNavigator.openLink(getContext(), activity.getUrl());
        return item;
    }

    public void updateSelectAttr(SelectAttrEntity selectAttrEntity) {
        // Replaces the attribute text with the formatted new selection.
        selectedAttr.set(ProductTextFormatter.formatSelectedAttributes(selectAttrEntity));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_product_detail_info;
    }
}
