/*
 * Shows a list of gift entities from a GiftDialog builder, lets the user pick among them, and on
 * confirm sends the choice to ShopCartApi. There are two modes: when type is "free_sample" up to
 * freeSampleLimit gifts can be picked at once, and otherwise at most one. selectedItems is the
 * shared state: createGiftItem seeds it with gifts already checked, itemCheckListener changes it
 * on taps, and the confirm listener reads it to choose the request. bindRootView must run first,
 * since it creates the adapter that populateGifts fills, and a successful request posts the new
 * cart data on the bus and closes the dialog.
 */
package com.zalrimex.app.viewmodel.dialog;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrimex.app.binding.ImageTextBinding3;
import com.zalrimex.app.entity.ShopCartDataEnttiy;
import com.zalrimex.app.entity.ShopCartGiftItemEntity;
import com.zalrimex.app.api2.ShopCartApi;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.ui.dialog.GiftDialog;
import com.zalrimex.app.viewmodel.item.CartGiftItem;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.http.entity.HttpResult;
import io.pritatec.library.base.listener.SingleClickListener;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.RxHttpTransformer;
import io.pritatec.rx.bus.RxBus;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.base.viewmodel.BaseListBindingVModel;
import io.pritatec.viewmodel.common.RecyclerViewModel;
import io.pritatec.viewmodel.helper.LoadingDialogManager;
import io.pritatec.vmodel.ViewModelBinder;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CartGiftDialogViewModel extends BaseListBindingVModel<ImageTextBinding3> {
    public String title;
    public com.binaryfork.spanny.Spanny limitHintText;
    public boolean checkable;
    private int giftActivityId;
    private String activityType;
    private String type;
    private int freeSampleLimit;
    private RecyclerViewModel adapter;
    private List<ShopCartGiftItemEntity> gifts;
    /**
     * Current picks, held as the items shown in the list; in single mode it has zero or one entry,
     * and only its first entry is sent.
     */
    private List<CartGiftItem> selectedItems = new ArrayList<>();
    /**
     * Product id of the gift already checked when the dialog opened in single mode, or -1 if none,
     * so that clearing the pick can be sent as a cancel.
     */
    private int selectedGiftProductId = -1;
    /**
     * Free sample mode allows up to freeSampleLimit picks at once; any other mode keeps at most
     * one item in selectedItems, and picked is what marks an item as chosen.
     */
    private Consumer<CartGiftItem> itemCheckListener = item -> {
        if (isFreeSampleMode()) {
            // The limit only stops new picks: with a limit of 2 and two picked, tapping a third
            // shows the hint and changes nothing, while tapping a picked one still removes it.
            if (!item.picked.get() && selectedItems.size() >= freeSampleLimit) {
                ToastUtils.showToast(getFormattedString(R.string.str_free_sample_limit_hint, freeSampleLimit));
                return;
            }

            if (selectedItems.contains(item)) {
                item.setPicked(false);
                selectedItems.remove(item);
            } else {
                item.setPicked(true);
                selectedItems.add(item);
            }
        } else {
            // only one gift can be chosen; tapping the chosen one again clears it
            if (!selectedItems.isEmpty()) {
                CartGiftItem old = selectedItems.get(0);
                old.setPicked(false);
                selectedItems.clear();

                if (old == item) {
                    return;
                }
            }

            selectedItems.add(item);
            item.setPicked(true);
        }
    };

    public CartGiftDialogViewModel(final GiftDialog.GiftDialogBuilder builder) {
        giftActivityId = builder.getTitleRes();
        title = builder.getContent();
        activityType = builder.getConfirmText();
        freeSampleLimit = builder.getMaxCount();
        type = builder.getSubtitle();

        // A limit of 1 or less leaves limitHintText null.
        if (freeSampleLimit > 1) {
            limitHintText = createLimitHint(freeSampleLimit);
        }

        gifts = builder.getGifts();
        checkable = builder.isShowClose();

        if (!isFreeSampleMode()) {
            // remember the gift that is already chosen so it can be cancelled
            for (ShopCartGiftItemEntity entity : gifts) {
                if (entity.isChecked()) {
                    // Integer.parseInt throws NumberFormatException if the product id is not a
                    // plain integer.
                    selectedGiftProductId = Integer.parseInt(entity.getProductId());
                    break;
                }
            }
        }
    }

    /**
     * Formats the limit hint string with the number and colors the text matching that number in
     * the theme's promotion color; for a limit of 3, the "3" inside the hint is colored.
     */
    private com.binaryfork.spanny.Spanny createLimitHint(final int limit) {
        String hint = getFormattedString(R.string.str_gift_limit_value, limit);
        com.binaryfork.spanny.Spanny entity = new com.binaryfork.spanny.Spanny(hint);
        entity.findAndSpan(String.valueOf(limit), () -> {
            return new ForegroundColorSpan(ThemeCache.getInstance().getPromotionColor());
        });
        return entity;
    }

    private RecyclerViewModel createGiftAdapter() {
        RecyclerViewModel adapter = new RecyclerViewModel(getContext());
        adapter.setEnabled(false);
        // The override swaps the height spec for an AT_MOST spec of dp_383, so the list is
        // measured to its content but never taller than that size.
        adapter.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
                // cap the list height
                int height = View.MeasureSpec.makeMeasureSpec(
                        ResourceUtils.getDimensionPixelSize2(R.dimen.dp_383),
                        View.MeasureSpec.AT_MOST
                );
                super.setMeasuredDimension(childrenBounds, wSpec, height);
            }
        });
        return adapter;
    }

    private void populateGifts() {
        if (ListUtil.isEmpty(gifts)) {
            return;
        }

        // Creating each item can also add it to selectedItems, so the selection is rebuilt from
        // the entities whenever the list is populated.
        for (ShopCartGiftItemEntity entity : gifts) {
            adapter.getAdapter().add(createGiftItem(entity));
        }

        adapter.getAdapter().notifyChanged();
    }

    public void dismissDialog() {
        getViewInterface().getDialog().dismiss();
    }

    public View.OnClickListener createConfirmClickListener() {
        return new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Observable<HttpResult<ShopCartDataEnttiy>> observable;

                // Free sample mode sends every picked product id in one chooseFreeSample2 call,
                // even when the list is empty.
                if (isFreeSampleMode()) {
                    List<Integer> ids = new ArrayList<>();
                    if (!selectedItems.isEmpty()) {
                        for (CartGiftItem selectedItem : selectedItems) {
                            int productId = Integer.parseInt(selectedItem.gift.getProductId());
                            ids.add(productId);
                        }
                    }

                    observable = ShopCartApi.getInstance().chooseFreeSample2(ids, giftActivityId);
                } else {
                    // In single mode, nothing picked and nothing chosen before just closes the
                    // dialog; nothing picked but a gift chosen before cancels that gift; otherwise
                    // the first picked item is chosen. For example, if the dialog opened with
                    // product 12 checked and the user tapped it off, confirm sends cancelGift2(12,
                    // giftActivityId).
                    if (selectedItems.isEmpty()) {
                        if (selectedGiftProductId == -1) {
                            dismissDialog();
                            return;
                        }

                        observable = ShopCartApi.getInstance().cancelGift2(selectedGiftProductId, giftActivityId);
                    } else {
                        int productId = Integer.parseInt(selectedItems.get(0).gift.getProductId());
                        observable = ShopCartApi.getInstance().chooseGift2(productId, giftActivityId);
                    }
                }

                subscribeChoose(observable);
            }
        };
    }

    private CartGiftItem createGiftItem(final ShopCartGiftItemEntity entity) {
        CartGiftItem item = new CartGiftItem(entity, activityType, checkable);
        item.setClickListener(itemCheckListener);
        // Only checked gifts whose error tips are blank start as picked; a checked gift with error
        // tips is left out, so tapping it counts as a new pick.
        if (entity.isChecked() && StringUtils.anyBlank(entity.getErrorTips())) {
            selectedItems.add(item);
        }
        return item;
    }

    public Drawable createRoundBackground() {
        int color = ThemeCache.getInstance().getMainColor();
        return DrawableFactory.createPressStrokeDrawable(color, ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_22));
    }

    private void subscribeChoose(final Observable<HttpResult<ShopCartDataEnttiy>> observable) {
        // The loading dialog appears on subscribe and results are handled on the main thread. On
        // success the unwrapped cart data is posted under "rx_event_update_cart" before the dialog
        // closes, and doFinally hides the loading dialog on error as well. The disposable is
        // registered through addDisposable2.
        addDisposable2(observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(disposable -> {
                    LoadingDialogManager.instance.showMessageById(getContext(), R.string.str_loading);
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(HttpResult::getResult)
                .compose(RxHttpTransformer.createTransformer())
                .doOnNext(cartData -> {
                    RxBus.getDefault().post(cartData, "rx_event_update_cart");
                    LoadingDialogManager.instance.dismiss();
                    dismissDialog();
                })
                .doFinally(LoadingDialogManager::dismiss)
                .subscribe(Functions.emptyConsumer(),
                        RxErrorHandler.createErrorHandler(CartGiftDialogViewModel.class.getSimpleName() + "_chooseGift_")));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.dialog_cart_gift;
    }

    @Override
    public void bindRootView(View view) {
        // The adapter has to exist before binding and before populateGifts, which adds items to
        // it.
        adapter = createGiftAdapter();
        ViewModelBinder.bind(getViewInterface().getBinding().stateBinding, this, adapter);

        populateGifts();
    }

    private boolean isFreeSampleMode() {
        // Free sample mode holds only when equalsNonBlank matches type against "free_sample"; any
        // other value selects single mode.
        return StringUtils.equalsNonBlank(type, "free_sample");
    }
}
