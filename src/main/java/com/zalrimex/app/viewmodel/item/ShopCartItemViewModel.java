/*
 * Backs one row of the shopping cart. The constructor derives name, prices, quantity and flags
 * from a ShopCartItemEntity. The bound layout drives quantity edits, selection toggles and
 * deletion. Each action sends a cart request through ShopCartApi with a loading dialog, and on
 * success posts the returned cart data under rx_event_update_cart. Quantity edits come from the
 * plus and minus buttons or from the text field, on IME done or focus loss, and all pass through
 * setQty. setQty enforces the buy limit and commits the local quantity only after the server
 * accepts it. DiffItem lets a list adapter compare rows by the wrapped entity.
 */
package com.zalrimex.app.viewmodel.item;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.zalrimex.app.binding.ShopCartItemBinding2;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.ShopCartDataEnttiy;
import com.zalrimex.app.entity.ShopCartItemAttrEntity;
import com.zalrimex.app.entity.ShopCartItemChildEntity;
import com.zalrimex.app.entity.ShopCartItemEntity;
import com.zalrimex.app.helper.SpannableTextHelper;
import com.zalrimex.app.api2.ShopCartApi;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.ui.ProductTextFormatter;
import com.zalrimex.app.view.activity.ProductDetailActivity;
import com.zalrimex.app.ui.dialog.ConfirmDialog;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.http.entity.HttpResult;
import io.pritatec.library.adapter.diff.DiffItem;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.RxHttpTransformer;
import io.pritatec.rx.RxUtils;
import io.pritatec.rx.bus.RxBus;
import io.pritatec.utils.ActivityUtils;
import io.pritatec.utils.keyboard.SoftKeyboardWatcher;
import io.pritatec.utils.ui.KeyboardUtils;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.EditTextUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.helper.LoadingDialogManager;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.binaryfork.spanny.Spanny;
import top.defaults.drawabletoolbox.StateListDrawableBuilder;

/**
 * 购物车订单列表商品项
 */
public class ShopCartItemViewModel extends BaseViewModel<BindingHolder<ShopCartItemBinding2>> implements DiffItem<ShopCartItemEntity> {

    /**
     * Passed unchanged to the select and unselect requests.
     */
    private int source;

    /**
     * The last quantity accepted by the server, or the initial one. qtyInput can differ from it
     * while the user is typing, and setQty compares against this value.
     */
    private int currentQty;

    /**
     * 是否赠品
     */
    public ObservableBoolean isGift = new ObservableBoolean(false);

    public ObservableField<String> remainTime = new ObservableField<>();

    public ObservableField<String> errorTips = new ObservableField<>();

    /**
     * 购买数量
     */
    public ObservableField<String> quantityText = new ObservableField<>();

    public ObservableField<Spanny> nameText = new ObservableField<>();

    public ObservableBoolean isChecked = new ObservableBoolean(false);

    /**
     * Shared by selectItem and unselectItem, so a new toggle disposes a request still in flight
     * and only the latest one posts its result.
     */
    private Disposable selectDisposable;

    /**
     * 价格
     */
    public ObservableField<Spanny> priceText = new ObservableField<>();

    /**
     * 原价
     */
    public ObservableField<Spanny> originalPriceText = new ObservableField<>();

    public ObservableField<String> qtyInput = new ObservableField<>();

    /**
     * Sent to cancelGift2 for gifts that are not free samples; freeSamplePriceType is sent for
     * free samples.
     */
    private int priceType;

    public ShopCartItemEntity item;

    public ObservableBoolean hasAttributes = new ObservableBoolean(false);

    public ObservableBoolean multiQty = new ObservableBoolean(false);

    public ObservableBoolean canIncrease = new ObservableBoolean(false);

    public ObservableBoolean hasNoChildren = new ObservableBoolean(true);

    public ObservableBoolean selectable = new ObservableBoolean(true);

    /**
     * Each quantity change disposes the previous in-flight change, so only the latest request's
     * success calls updateQty.
     */
    private Disposable modifyDisposable;

    private int freeSamplePriceType;


    public ShopCartItemViewModel(int source, int priceType, int freeSamplePriceType, String currencySymbol, ShopCartItemEntity entity) {
        this.source = source;
        this.priceType = priceType;
        this.freeSamplePriceType = freeSamplePriceType;
        this.item = entity;
        priceText.set(SpannableTextHelper.buildSpannedText(entity.getFinalPrice(), currencySymbol));

        // Gift rows show a quantity label and a name styled with the type name in the promotion
        // color. Other rows have an empty quantity label and a plain name.
        if (entity.isGift()) {
            isGift.set(true);
            String quantityEntity = getFormattedString(R.string.str_product_num_value, entity.getQty());
            quantityText.set(quantityEntity);
            nameText.set(ProductTextFormatter.buildStyledText(entity.getName(), entity.getTypeName(), ThemeCache.getInstance().getPromotionColor()));
        } else {
            isGift.set(false);
            quantityText.set("");
            nameText.set(new Spanny(entity.getName()));
        }
        if (entity.getPromotion() != null && StringUtils.noneBlank(entity.getPromotion().getRemainTime())) {
            remainTime.set(entity.getPromotion().getRemainTime());
        }
        Spanny priceEntity;
        // The struck-through original price appears only when the final price is below the price.
        // For example, price 100 with final 80 shows 100, while final 100 gives an empty Spanny.
        if (entity.getFinalPrice() >= entity.getPrice()) {
            priceEntity = new Spanny();
        } else {
            priceEntity = SpannableTextHelper.buildSpannedText(entity.getPrice(), currencySymbol, 1f);
        }
        originalPriceText.set(priceEntity);
        errorTips.set(StringUtils.nullToEmpty(entity.getErrorTips()));

        // A negative quantity starts as 1; zero is kept as 0.
        currentQty = entity.getQty() < 0 ? 1 : entity.getQty();
        qtyInput.set(String.valueOf(currentQty));

        multiQty.set(entity.getQty() > 1);
        // Increase is allowed only with a positive limit, a quantity under it and no error tips;
        // for example, limit 5 with quantity 5 gives false.
        canIncrease.set(entity.getBuyLimit() > 0 && entity.getQty() < entity.getBuyLimit() && StringUtils.anyBlank(entity.getErrorTips()));
        isChecked.set(entity.isChecked());
    }

    /**
     * 校验输入框内容，为空或为 0 时按 1 处理
     */
    private void normalizeQty() {
        String info = qtyInput.get();
        // Blank text or "0" is written back as "1" and sent as 1; any other text goes to setQty as
        // typed.
        if (StringUtils.anyBlank(info) || StringUtils.equalsNonBlank(info, "0")) {
            info = String.valueOf(1);
            qtyInput.set(info);
        }
        setQty(Integer.parseInt(info));
    }


    private void deleteItem() {
        List<Integer> list = Arrays.asList(item.getItemId());
        addDisposable2(ShopCartApi.getInstance()
                .deleteCartItem2(list)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> LoadingDialogManager.instance.showMessageById(getContext(), R.string.str_deleting))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxHttpTransformer.create())
                .doOnNext(result -> {
                    // A null result is replaced by cart data marked empty, so the update event
                    // always carries an object.
                    if (result.getResult() == null) {
                        result.setResult(new ShopCartDataEnttiy().setEmpty(true));
                    }
                    RxBus.getInstance().post(result.getResult(), "rx_event_update_cart");
                    LoadingDialogManager.instance.dismiss();
                })
                .doFinally(() -> LoadingDialogManager.instance.dismiss())
                .compose(BindLifecycleTransformer.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.create(ShopCartItemViewModel.class.getSimpleName() + "_deleteCartItem_"))
        );

    }


    private void deleteGift() {
        // Gifts are cancelled by product id, parsed from its string form. The price type is chosen
        // by whether the gift is a free sample.
        int productId = Integer.parseInt(item.getProductId());
        addDisposable2(ShopCartApi.getInstance()
                .cancelGift2(productId, item.isFreeSample() ? freeSamplePriceType : priceType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> LoadingDialogManager.instance.showMessageById(getContext(), R.string.str_loading))
                .observeOn(AndroidSchedulers.mainThread())
                .map(result -> result.getResult())
                .compose(RxHttpTransformer.create())
                .doOnNext(enttiy -> {
                    RxBus.getInstance().post(enttiy, "rx_event_update_cart");
                    LoadingDialogManager.instance.dismiss();
                })
                .doFinally(() -> LoadingDialogManager.instance.dismiss())
                .compose(BindLifecycleTransformer.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.create(ShopCartItemViewModel.class.getSimpleName() + "_deleteGift_"))
        );

    }

    private LinearLayout getChildContainer() {
        return getViewInterface().getBinding().childContainer;
    }


    private ImageView getQtyView() {
        return getViewInterface().getBinding().deleteIcon;
    }

    private EditText getQtyEditText() {
        return getViewInterface().getBinding().qtyInput;
    }

    private TextView getOriginalPriceView() {
        return getViewInterface().getBinding().originalPriceView;
    }

    private FlexboxLayout getAttrContainer() {
        return getViewInterface().getBinding().tagsLayout;
    }

    public void toggleSelect() {
        // isChecked is not flipped here; only the cart data returned by the request is posted.
        if (isChecked.get()) {
            unselectItem();
        } else {
            selectItem();
        }
    }

    private void bindChildren() {
        // Clearing before binding keeps children from an earlier bind from being added twice.
        // hasNoChildren reflects whether any child rows were bound.
        getChildContainer().removeAllViews();
        if (ListUtil.isEmpty(item.getChildren())) {
            hasNoChildren.set(true);
            return;
        }
        for (ShopCartItemChildEntity child : item.getChildren()) {
            ViewModelBinder.bind(getChildContainer(), this, new CartPackItemViewModel(child));
        }
        hasNoChildren.set(false);
    }

    public void openDetail() {
        // Clearing focus before leaving fires the focus listener, so a typed quantity is submitted
        // first.
        clearEditFocus();
        ProductDetailActivity.start(getContext(), item.getProductId());
    }

    public void clearEditFocus() {
        getQtyEditText().clearFocus();
        KeyboardUtils.hideSoftInput(getQtyEditText());
    }

    private void adjustLayout() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getQtyView().getLayoutParams();
        // The delete icon is vertically aligned to the gift count view on gift rows and to the
        // quantity row otherwise.
        if (isGift.get()) {
            layoutParams.topToTop = R.id.tv_gift_num;
            layoutParams.bottomToBottom = R.id.tv_gift_num;
        } else {
            layoutParams.topToTop = R.id.lly_num;
            layoutParams.bottomToBottom = R.id.lly_num;
        }
        getQtyView().setLayoutParams(layoutParams);
    }

    private void registerKeyboardListener() {
        // The watcher is created against whatever activity is on top at bind time.
        SoftKeyboardWatcher.create(ActivityUtils.getTopActivity(), new SoftKeyboardWatcher.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            // The resulting focus loss runs normalizeQty through the listener from
            // bindEditListeners, so closing the keyboard submits the typed quantity.
            @Override
            public void keyBoardHide(int height) {
                // 键盘隐藏时，清除掉编辑框焦点
                getQtyEditText().clearFocus();
            }
        });
    }

    @Override
    public boolean isDataEquals(ShopCartItemEntity that) {
        // Rows count as equal when these five fields match. Quantity, checked state and error tips
        // are not compared.
        return TextUtils.equals(that.getProductId(), item.getProductId())
                && TextUtils.equals(that.getName(), item.getName())
                && TextUtils.equals(that.getImageUrl(), item.getImageUrl())
                && that.getFinalPrice() == item.getFinalPrice()
                && that.getPrice() == item.getPrice();
    }

    @Override
    public ShopCartItemEntity getDiffCompareObject() {
        return item;
    }

    @Override
    public void bindRootView(View rootView) {
        getOriginalPriceView().setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        bindAttributes();
        adjustLayout();
        bindChildren();
        // The focus listener must be installed before the keyboard watcher starts clearing focus.
        bindEditListeners();
        registerKeyboardListener();
    }

    private void bindEditListeners() {
        getQtyEditText().setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Done consumes the event; other editor actions return false and keep their default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                normalizeQty();
                return true;
            }
            return false;
        });
        getQtyEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // 失去焦点时触发验证逻辑
                normalizeQty();
            }
        });
    }

    private void bindAttributes() {
        getAttrContainer().removeAllViews();
        if (ListUtil.isEmpty(item.getAttributes())) {
            hasAttributes.set(false);
            return;
        }
        for (ShopCartItemAttrEntity attribute : item.getAttributes()) {
            // Each attribute becomes a tag such as "Color : Red".
            getAttrContainer().addView(createTagView(attribute.getName() + " : " + attribute.getValue()));
        }
        hasAttributes.set(true);
    }

    private View createTagView(String label) {
        // Inflating with a null parent means the tag's own root layout params are not applied, and
        // the FlexboxLayout gives it default params on addView.
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.item_product_tag, null, false);
        TextView tagText = layout.findViewById(R.id.tv_tag);
        tagText.setText(label);
        return layout;
    }

    public Drawable getPromotionLabelBackground() {
        return DrawableFactory.createStrokeDrawable(ThemeCache.getInstance().getPromotionColor(), Color.TRANSPARENT, ResourceUtils.getDimensionPixelOffset(R.dimen.dp_3));
    }


    public void onDelete() {
        showDeleteDialog();
    }

    private void showDeleteDialog() {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(getContext());
        builder.setMessageRes(R.string.str_delete_product_hint);
        builder.setCancelTextRes(R.string.str_cancel_delete_product);
        builder.setConfirmTextRes(R.string.str_accept);
        // Gifts go through cancelGift2; other items are deleted by item id.
        builder.setConfirmAction(() -> {
            if (item.isGift()) {
                deleteGift();
            } else {
                deleteItem();
            }
        });
        builder.setCancelable(true);
        builder.build().show();
    }

    public Drawable getButtonBackground() {
        return DrawableFactory.createPressGradientDrawable(R.dimen.dp_32);
    }

    public Drawable getDisabledBackground() {
        return DrawableFactory.createRoundStrokeDrawable(ResourceUtils.getColor3(R.color.color_cccccc), ResourceUtils.getDimensionPixelOffset(R.dimen.dp_32));
    }

    public Drawable getPressedBackground() {
        return DrawableFactory.createSelectorDrawable(R.dimen.dp_32);
    }

    public Drawable getTagBackground() {
        StateListDrawableBuilder drawableBuilder = new StateListDrawableBuilder();
        drawableBuilder.normal(DrawableFactory.createStrokeOnlyDrawable(ResourceUtils.getColor3(R.color.color_dddddd)));
        drawableBuilder.selected(DrawableFactory.createSolidDrawable(ThemeCache.getInstance().getPromotionColor()));
        return drawableBuilder.build();
    }

    public void increaseQty() {
        // Nothing happens while the item has error tips. The new value is the field's text plus
        // one, not currentQty plus one.
        if (StringUtils.noneBlank(item.getErrorTips())) {
            return;
        }
        setQty(Integer.parseInt(qtyInput.get()) + 1);
    }

    public TextViewBindingAdapter.AfterTextChanged qtyWatcher() {
        // Typed values above the buy limit are rewritten to the limit, so with a limit of 5,
        // typing "12" shows "5". The cursor move is posted because resetting the text moves the
        // cursor.
        return s -> {
            String info = s.toString();
            if (StringUtils.noneBlank(info)) {
                int qty = Integer.parseInt(info);
                if (qty > item.getBuyLimit()) {
                    qty = item.getBuyLimit();
                }
                qtyInput.set(String.valueOf(qty));
                getQtyEditText().post(() -> EditTextUtils.moveCursorToEnd(getQtyEditText()));
            }
        };
    }

    public void decreaseQty() {
        // Quantity never goes below 1: from "1" the computed 0 returns without a request.
        int qty = Integer.parseInt(qtyInput.get()) - 1;
        if (qty < 1) {
            return;
        }
        setQty(qty);
    }

    public void selectItem() {
        // Disposing first cancels any pending select or unselect, so only this request posts its
        // result.
        RxUtils.dispose(selectDisposable);
        selectDisposable = ShopCartApi.getInstance()
                .selectCartItem2(Collections.singletonList(item.getItemId()), source)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> LoadingDialogManager.instance.showMessageById(getContext(), R.string.str_loading))
                .observeOn(AndroidSchedulers.mainThread())
                .map(HttpResult::getResult)
                .compose(RxHttpTransformer.create())
                .doOnNext(enttiy -> {
                    RxBus.getInstance().post(enttiy, "rx_event_update_cart");
                })
                .doFinally(() -> LoadingDialogManager.instance.dismiss())
                .compose(BindLifecycleTransformer.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.create(ShopCartItemViewModel.class.getSimpleName() + "_selectItem_"));
        addDisposable2(selectDisposable);
    }

    private void unselectItem() {
        RxUtils.dispose(selectDisposable);
        selectDisposable = ShopCartApi.getInstance()
                .unselectCartItem2(Collections.singletonList(item.getItemId()), source)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> LoadingDialogManager.instance.showMessageById(getContext(), R.string.str_loading))
                .observeOn(AndroidSchedulers.mainThread())
                .map(HttpResult::getResult)
                .compose(RxHttpTransformer.create())
                .doOnNext(enttiy -> {
                    RxBus.getInstance().post(enttiy, "rx_event_update_cart");
                })
                .doFinally(() -> LoadingDialogManager.instance.dismiss())
                .compose(BindLifecycleTransformer.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.create(ShopCartItemViewModel.class.getSimpleName() + "_unselectItem_"));
        addDisposable2(selectDisposable);
    }


    private void setQty(int qty) {
        // An unchanged value returns early, so the IME-done and focus-loss paths send nothing when
        // the quantity did not change.
        if (qty == currentQty) {
            return;
        }
        // Exceeding the limit always sets the tip, but only increases stop here. With limit 5 and
        // current 3, a value of 8 returns. With current 8 and limit 5, a value of 7 still sends a
        // request to lower it.
        if (qty > item.getBuyLimit()) {
            String tipsEntity = getFormattedString(R.string.str_product_buy_limit, item.getBuyLimit());
            errorTips.set(tipsEntity);
            if (qty > currentQty) {
                return;
            }
        }
        // Focus is cleared and the keyboard hidden before the request is made.
        clearEditFocus();
        RxUtils.dispose(modifyDisposable);
        modifyDisposable = ShopCartApi.getInstance()
                .modifyCartQty2(item.getItemId(), qty)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> LoadingDialogManager.instance.showMessageById(getContext(), R.string.str_loading))
                .observeOn(AndroidSchedulers.mainThread())
                .map(HttpResult::getResult)
                .compose(RxHttpTransformer.create())
                .doOnNext(enttiy -> {
                    RxBus.getInstance().post(enttiy, "rx_event_update_cart");
                    // The local quantity changes only on success; on failure currentQty and the
                    // flags keep their previous values.
                    updateQty(qty);
                })
                .doFinally(() -> LoadingDialogManager.instance.dismiss())
                .compose(BindLifecycleTransformer.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.create(ShopCartItemViewModel.class.getSimpleName() + "_modifyItemQty_"));
        addDisposable2(modifyDisposable);
    }

    private void updateQty(int qty) {
        currentQty = qty;
        qtyInput.set(String.valueOf(qty));
        multiQty.set(qty > 1);
        // Recomputed from the new quantity: with limit 5, quantity 4 gives true and 5 gives false.
        canIncrease.set(qty < item.getBuyLimit() && StringUtils.anyBlank(item.getErrorTips()));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_shop_cart_product;
    }

    public ShopCartItemViewModel setSelectable(boolean selectable) {
        this.selectable.set(selectable);
        return this;
    }
}
