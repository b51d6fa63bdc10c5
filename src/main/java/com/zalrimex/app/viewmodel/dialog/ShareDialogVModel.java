/*
 * Drives a share dialog for either a recommendation or a product, and each constructor fills only
 * one of the two. The product constructor prepares bound price texts. bindRootView then strikes
 * through the original price, adds promotion tags and draws a QR code of the product URL. Each
 * WeChat action checks the app is installed, then picks a path: recommend first, then a snapshot
 * of the card in poster mode, else a webpage share with a downloaded thumbnail. Every share
 * pipeline ends in onShareResult on the main thread, which dismisses the dialog and shows a toast.
 */
package com.zalrimex.app.viewmodel.dialog;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zalrimex.app.binding.ProductPickDialogBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.MultiplyPromotionEntity;
import com.zalrimex.app.entity.ProductDetailEntity;
import com.zalrimex.app.entity.PromotionEntity;
import com.zalrimex.app.entity.RecommendEntity;
import com.zalrimex.app.helper.QrCodeGenerator;
import com.zalrimex.app.helper.SpannableTextHelper;
import com.zalrimex.app.viewmodel.item.PromotionTagItem;
import com.zalrimex.app.sensorsdata.SensorsDataTracker;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.ui.ProductTextFormatter;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.factory.GGFactory;
import io.pritatec.image.ImageHelper;
import io.pritatec.log.Logger;
import io.pritatec.open.sdk.b.OpenResult;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.library.BaseApp;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.utils.util.Systems;
import io.pritatec.utils.util.WechatUtils;
import io.pritatec.viewmodel.base.viewmodel.BaseListBindingVModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.pritatec.wechat.share.WechatShareRequests;
import io.pritatec.wechat.share.WechatShareService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;

import java.util.List;

import com.binaryfork.spanny.Spanny;

public class ShareDialogVModel extends BaseListBindingVModel<ProductPickDialogBinding> {

    /**
     * Recommendation constructor: product stays null, so bindRootView does nothing and both share
     * actions go through shareRecommend.
     */
    public ShareDialogVModel(RecommendEntity recommend) {
        this.recommend = recommend;
    }

    /**
     * When non-null this takes priority over product in savePoster, shareToWeChat and
     * shareToMoments.
     */
    public RecommendEntity recommend;

    public ProductDetailEntity product;

    /**
     * 海报模式
     */
    public ObservableBoolean posterMode = new ObservableBoolean(false);

    /**
     * Final price with currency symbol, set once in the product constructor; it stays empty for a
     * recommendation.
     */
    public ObservableField<Spanny> price = new ObservableField<>();

    public ObservableField<String> detailText = new ObservableField<>();

    /**
     * 参考价
     */
    public ObservableField<String> referencePrice = new ObservableField<>();

    /**
     * Set at the end of refreshPromotions: true when at least one tag view was added to the
     * promotion container.
     */
    public ObservableBoolean hasPromotion = new ObservableBoolean(false);

    public boolean showPriceHint;

    /**
     * Product constructor: product getters are called directly, so product must be non-null; all
     * price fields are filled here before any view exists.
     */
    public ShareDialogVModel(ProductDetailEntity product, boolean showPriceHint) {
        this.product = product;
        this.showPriceHint = showPriceHint;
        price.set(SpannableTextHelper.buildSpannedText(product.getFinalPrice(),
            product.getCurrencySymbol(), 0.78f));
        detailText.set(ProductTextFormatter.formatOriginalPrice(product));

        // The reference price is filled only when the theme cache enables CNY; otherwise
        // referencePrice stays null.
        if (ThemeCache.getInstance().isShowCny()) {
            // 参考价
            int referenceText = R.string.str_reference_price_value;
            // Formatted reference currency followed by the formatted number, then placed into the
            // str_reference_price_value string resource.
            String v = product.getFormatReferenceCurrency() + SpannableTextHelper.formatNumber(product.getReferencePrice());
            referencePrice.set(getFormattedString(referenceText, v));
        }

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    public void bindRootView(View rootView) {
        // With the recommendation constructor product is null and the view keeps its layout
        // defaults.
        if (null != product) {
            // setFlags replaces the whole flag set, so anti-aliasing is set again together with
            // strike-through and any other paint flags are cleared.
            getOriginalPriceView().getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            refreshPromotions();
            // 二维码 默认大小
            int qrCodeSize = ResourceUtils.getDimensionPixelSize2(R.dimen.dp_62);
            getProductImage().setImageBitmap(QrCodeGenerator.createQrBitmap(product.getUrl(),
                qrCodeSize,
                qrCodeSize));
        }
    }

    public Drawable getBorderBackground() {
        return DrawableFactory.createFillStrokeDrawable(ResourceUtils.getColor3(R.color.color_bbbbbb),
            ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_4));
    }

    public Drawable getLightBackground() {
        return DrawableFactory.createStrokeDrawable(ResourceUtils.getColor3(R.color.color_dddddd),
            ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_4));
    }

    /**
     * Does not build an image: it copies the recommendation link (or else the product URL) to the
     * clipboard, records the share, then toasts and closes.
     */
    public void savePoster() {
        if (null != recommend) {
            Systems.copyToClipboard(getContext(), recommend.getLink());
            SensorsDataTracker.trackShareToExternal("0", getString2(R.string.str_recommend_to_friends), 4, 1);
        } else if (null != product) {
            Systems.copyToClipboard(getContext(), product.getUrl());
            SensorsDataTracker.trackShareToExternal(product.getId(), product.getName(), 4, 1);
        }
        // The toast and dismissal run after the branch whichever source was used.
        ToastUtils.showToast(R.string.str_already_copy_link);
        dismissDialog();
    }

    /**
     * Switches to poster mode, so later WeChat or Moments calls send a card snapshot; imageSize
     * grows from dp_20 to dp_65. product must be non-null here.
     */
    public void shareQrCode() {
        posterMode.set(true);
        imageSize.set(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_65));

        SensorsDataTracker.trackShareToExternal(product.getId(), product.getName(), 3, 2);
    }

    public void dismiss() {
        dismissDialog();
    }

    /**
     * shareToWeChat passes scene 1 and shareToMoments passes scene 0; nothing is sent when WeChat
     * is missing.
     */
    public void shareToWeChat() {
        if (!isWechatInstalled()) return;

        if (null != recommend) {
            shareRecommend(1);
        } else if (posterMode.get()) {
            shareProductImage(1);
        } else {
            shareProduct(1);
        }
    }

    public void shareToMoments() {
        if (!isWechatInstalled()) return;

        if (null != recommend) {
            shareRecommend(0);
        } else if (posterMode.get()) {
            shareProductImage(0);
        } else {
            shareProduct(0);
        }
    }

    /**
     * Downloads the first product image as a 120x120 thumbnail on the io thread and wraps it with
     * URL, name and short description into a webpage request. It then sends the request and
     * handles the result on the main thread; the chain is tied to the view model lifecycle and
     * errors are only logged.
     */
    private void shareProduct(int scene) {
        // With no images the share is refused with a toast and nothing is tracked.
        if (ListUtil.isEmpty(product.getImages())) {
            ToastUtils.showToast(R.string.str_share_data_error);
            return;
        }

        addDisposable2(loadImageBitmap(product.getImages().get(0))
            .map(bitmap ->
                WechatShareRequests.createWebpage(scene,
                    StringUtils.nullToEmpty(product.getUrl()),
                    bitmap,
                    product.getName(),
                    product.getShortDesc()
                ))
            .flatMap(requestWX -> GGFactory.get(WechatShareService.class).share(BaseApp.me(), requestWX))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(this::onShareResult)
            .compose(BindLifecycleTransformer.bind(this))
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.logError(
                ShareDialogVModel.class.getSimpleName() + "_onShareWechat_")
            ));

        // Tracking fires as soon as the chain is started, before any result; scene 1 is recorded
        // as 2 and scene 0 as 1.
        SensorsDataTracker.trackShareToExternal(product.getId(), product.getName(),
            scene == 1 ? 2 : 1, 1);
    }

    /**
     * Same pipeline as shareProduct, built from the recommendation's image, link, title and
     * content.
     */
    private void shareRecommend(int scene) {
        // Both title and link must be non-blank; a missing image URL is only turned into an empty
        // string.
        if (StringUtils.anyBlank(recommend.getTitle(), recommend.getLink())) {
            ToastUtils.showToast(R.string.str_share_data_error);
            return;
        }

        addDisposable2(loadImageBitmap(StringUtils.nullToEmpty(recommend.getImageUrl()))
            .map(bitmap ->
                WechatShareRequests.createWebpage(scene,
                    StringUtils.nullToEmpty(recommend.getLink()),
                    bitmap,
                    recommend.getTitle(),
                    recommend.getContent()
                ))
            .flatMap(requestWX -> GGFactory.get(WechatShareService.class).share(BaseApp.me(), requestWX))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(this::onShareResult)
            .compose(BindLifecycleTransformer.bind(this))
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.logError(
                ShareDialogVModel.class.getSimpleName() + "_onShareWechat_")
            ));

        SensorsDataTracker.trackShareToExternal("0",
            getString2(R.string.str_recommend_to_friends),
            scene == 1 ? 2 : 1,
            1);
    }

    /**
     * Status 0 counts as success; any other status shows the failure toast and logs the message.
     * The dialog closes in both cases.
     */
    private void onShareResult(OpenResult<Object> result) {
        dismissDialog();
        if (result.getStatus() == 0) {
            ToastUtils.showToast(R.string.str_share_success);
        } else {
            ToastUtils.showToast(R.string.str_share_fail);
            Logger.e("onShareFailed: " + result.getMessage());
        }
    }

    /**
     * Shows the hint toast as a side effect when WeChat is absent, so callers just return.
     */
    private boolean isWechatInstalled() {
        boolean isInstalled = WechatUtils.isInstalled(getContext());
        if (!isInstalled) {
            ToastUtils.showToast(R.string.str_wechat_not_installed_hint);
        }

        return isInstalled;
    }

    /**
     * Enabling and building the drawing cache makes getDrawingCache return a bitmap of the card as
     * currently drawn. That bitmap is captured at once on the calling thread, then sent as an
     * image request.
     */
    private void shareProductImage(int scene) {
        getDrawingCard().setDrawingCacheEnabled(true);
        getDrawingCard().buildDrawingCache();
        addDisposable2(Observable.just(getDrawingCard().getDrawingCache())
            .map(bitmap -> WechatShareRequests.createImage(scene, bitmap))
            .flatMap(requestWX -> GGFactory.get(WechatShareService.class).share(BaseApp.me(), requestWX))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(this::onShareResult)
            .compose(BindLifecycleTransformer.bind(this))
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.logError(
                ShareDialogVModel.class.getSimpleName() + "_shareProductImage_")
            )
            );

        SensorsDataTracker.trackShareToExternal(product.getId(), product.getName(),
            scene == 1 ? 2 : 1, 2);
    }

    /**
     * Skips the dismissal once the view model is detached, since the view interface and its dialog
     * may be gone.
     */
    private void dismissDialog() {
        if (!isAttached()) return;
        getViewInterface().getDialog().dismiss();
    }

    /**
     * Emits the URL on the io scheduler and downloads it at 120x120 through the shared image
     * engine, so callers must not touch views before their observeOn.
     */
    private Observable<Bitmap> loadImageBitmap(String url) {
        return Observable.just(url)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map(imageUrl -> ImageHelper
                .getInstance()
                .getImageEngine()
                .downloadImage(getContext(),
                    imageUrl,
                    120,
                    120)
            );
    }

    /**
     * Tags are added in order: discount, single label, then multi-item labels. showNum caps the
     * items at 2, or 1 when a single label exists. Example: discount shown, single label present,
     * 3 items gives discount + single + 1 item = 3 tags. Blank item labels are skipped but still
     * use a slot in the cap.
     */
    private void refreshPromotions() {
        if (product.isShowDiscount()) {
            ViewModelBinder.bind(getPromotionContainer(), this,
                createPriceTag(ProductTextFormatter.formatDiscount(product)));
        }

        int showNum = 2;
        PromotionEntity entity = product.getPromotionEntity();
        if (null != entity) {
            if (null != entity.getSingle() &&
                StringUtils.noneBlank(entity.getSingle().getLabel())) {
                ViewModelBinder.bind(getPromotionContainer(), this,
                    createDiscountTag(entity.getSingle().getLabel()));
                showNum = 1;
            }

            if (ListUtil.isNotEmpty(entity.getItems())) {
                List<MultiplyPromotionEntity> list = entity.getItems()
                    .size() > showNum ? entity.getItems().subList(0, showNum) : entity.getItems();
                for (MultiplyPromotionEntity item : list) {
                    if (StringUtils.noneBlank(item.getLabel())) {
                        ViewModelBinder.bind(getPromotionContainer(), this, createDiscountTag(item.getLabel()));
                    }
                }
            }
        }

        hasPromotion.set(getPromotionContainer().getChildCount() > 0);
    }

    /**
     * White text on a filled background in the theme promotion color.
     */
    public PromotionTagItem createDiscountTag(String label) {
        PromotionTagItem item = new PromotionTagItem(label);
        item.setTextColor(Color.WHITE);
        item.setIcon(getStrokeBackground());
        return item;
    }

    /**
     * Promotion-colored text on an outline-only background of the same color.
     */
    private PromotionTagItem createPriceTag(String label) {
        PromotionTagItem item = new PromotionTagItem(label);
        item.setTextColor(ThemeCache.getInstance().getPromotionColor());
        item.setIcon(getRoundBackground());
        return item;
    }

    private Drawable getRoundBackground() {
        return DrawableFactory.createStrokeDrawable(ThemeCache.getInstance().getPromotionColor(), ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_4));
    }

    private Drawable getStrokeBackground() {
        return DrawableFactory.createFillStrokeDrawable(ThemeCache.getInstance().getPromotionColor(), ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_4));
    }

    private ImageView getProductImage() {
        return getViewInterface().getBinding().thirdIcon;
    }

    private LinearLayout getPromotionContainer() {
        return getViewInterface().getBinding().fourthRow;
    }

    /**
     * 原价
     */
    private TextView getOriginalPriceView() {
        return getViewInterface().getBinding().fourthLabel;
    }

    private CardView getDrawingCard() {
        return getViewInterface().getBinding().cardView;
    }

    /**
     * Size of an image in the layout: dp_20 by default, dp_65 once shareQrCode enters poster mode.
     */
    public ObservableInt imageSize = new ObservableInt(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_20));
}
