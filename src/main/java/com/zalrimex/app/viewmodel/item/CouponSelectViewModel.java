/*
 * Drives the coupon section of the cart or checkout form. The user either picks a coupon on a
 * separate screen or types a code. A picked coupon arrives as an RxBus event, while codes are
 * applied and coupons cancelled through CouponApi. Each success stores the new kind/value pair and
 * passes it to couponChangeListener, and requests that return cart or order data post it back on
 * RxBus. The hasSelectedCoupon and hasCouponError flags record which kind is active and decide
 * what the coupon and code buttons do. The ThemeCache display settings choose the endpoints, and
 * when both settings are on, both cart and order calls run.
 */
package com.zalrimex.app.viewmodel.item;

import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.EditFormBinding2;
import com.zalrimex.app.entity.OrderCouponEntity;
import com.zalrimex.app.api.client.CouponApi;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.cache.UserSession;
import com.zalrimex.app.view.activity.UseCouponActivity;
import com.zalrimex.app.ui.dialog.ConfirmDialog;
import com.zalrimex.app.ui.DrawableFactory;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.http.entity.HttpResult;
import io.pritatec.library.adapter.diff.DiffItem;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.RxHttpTransformer;
import io.pritatec.rx.bus.RxBus;
import io.pritatec.utils.ui.KeyboardUtils;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.helper.LoadingDialogManager;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.pritatec.library.view.contract.ViewInterface;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class CouponSelectViewModel extends BaseViewModel<ViewInterface<EditFormBinding2>> implements DiffItem<CouponSelectViewModel> {

    public ObservableField<String> couponTitle = new ObservableField<>();
    public BiConsumer<String, String> couponChangeListener;
    public ObservableField<com.binaryfork.spanny.Spanny> availableCouponText = new ObservableField<>();
    public ObservableField<String> couponCodeField = new ObservableField<>();
    /**
     * Holds the value last passed to updateCoupon, which is the chosen coupon id or the typed
     * code. It is empty after a cancel or reset.
     */
    public String couponId;
    /**
     * Holds the kind key last passed to updateCoupon, "coupon_code" or "coupon_id". It is empty
     * after a cancel or reset.
     */
    public String couponCode;
    public ObservableBoolean hasSelectedCoupon = new ObservableBoolean(false);
    /**
     * Set true when a typed code is applied successfully and false when a listed coupon is picked.
     * The click handlers treat it as an active code that must be cancelled first.
     */
    public ObservableBoolean hasCouponError = new ObservableBoolean(false);
    /**
     * Set only inside onCodeSubmit's cancel-then-apply path so resetCoupon keeps the typed code;
     * cleared again when the cart code request finishes.
     */
    private boolean codeApplied = false;


    private void applyCouponCode() {
        // The two checks are independent, so with both display settings enabled both the cart and
        // the order endpoints are called.
        if (ThemeCache.getInstance().isCouponDisplayPageOne()) {
            applyCartCouponCode();
        }
        if (ThemeCache.getInstance().isCouponDisplayPage()) {
            applyOrderCouponCode();
        }
    }

    private void cancelCouponUse(Action succ) {
        if (ThemeCache.getInstance().isCouponDisplayPageOne()) {
            cancelCartCouponUse(succ);
        }
        if (ThemeCache.getInstance().isCouponDisplayPage()) {
            cancelOrderCoupon(succ);
        }
    }


    private com.binaryfork.spanny.Spanny buildAvailableCouponText(int couponNum) {
        com.binaryfork.spanny.Spanny spannableStringBuilder = new com.binaryfork.spanny.Spanny();
        spannableStringBuilder.append(getFormattedString(R.string.str_available_coupon_num, couponNum));
        // For example, with 3 available coupons the text matching "3" in the formatted message is
        // coloured with the highlight colour.
        spannableStringBuilder.findAndSpan(String.valueOf(couponNum), () -> new ForegroundColorSpan(ThemeCache.getInstance().getHighlightColor()));
        return spannableStringBuilder;
    }


    private void applyCartCouponCode() {
        // Shows a loader on subscribe. On success it records the code, switches the flags to the
        // code state, posts the cart on rx_event_update_cart and clears codeApplied. On error it
        // only clears codeApplied, and the error then goes to RxErrorHandler; doFinally dismisses
        // the loader in both cases.
        addDisposable2(CouponApi.getInstance().useCoupon2("coupon_code", couponCodeField.get()).subscribeOn(Schedulers.io()).doOnSubscribe(dis -> LoadingDialogManager.showMessageById(getContext(), R.string.str_loading)).observeOn(AndroidSchedulers.mainThread()).map(HttpResult::getResult).compose(RxHttpTransformer.create()).doOnNext(shopCartDataEnttiy -> {
            updateCoupon("coupon_code", couponCodeField.get());
            hasSelectedCoupon.set(false);
            hasCouponError.set(true);
            RxBus.getDefault().post(shopCartDataEnttiy, "rx_event_update_cart");
            LoadingDialogManager.dismiss();
            codeApplied = false;

        }).doOnError(throwable -> {
            codeApplied = false;
        }).doFinally(LoadingDialogManager::dismiss).compose(BindLifecycleTransformer.bind(this)).subscribe(Functions.emptyConsumer(), RxErrorHandler.handle(CouponSelectViewModel.class.getSimpleName() + "_cartUseCouponCode_")));
    }


    private void observeSelectedCoupon() {
        // Subscribed from bindRootView and tied to this view model's lifecycle. A picked coupon
        // stores its id, sets the title and switches the flags to the selected-coupon state.
        addDisposable2(RxBus.getDefault().toObservable(OrderCouponEntity.class, "rx_event_select_coupon").observeOn(AndroidSchedulers.mainThread()).compose(RxHttpTransformer.create()).doOnNext(result -> {
            updateCoupon("coupon_id", String.valueOf(result.getCouponId()));
            couponTitle.set(result.getTitle());
            hasSelectedCoupon.set(true);
            hasCouponError.set(false);
        }).compose(BindLifecycleTransformer.bind(this)).subscribe(Functions.emptyConsumer(), RxErrorHandler.handle(CouponSelectViewModel.class.getSimpleName() + "_initSelectCouponObserver_")));
    }

    private void applyOrderCouponCode() {
        // Same flow as applyCartCouponCode but against the order endpoint, posting on
        // rx_event_order_use_coupon. It does not touch codeApplied.
        addDisposable2(CouponApi.getInstance().orderUseCoupon2("coupon_code", couponCodeField.get()).subscribeOn(Schedulers.io()).doOnSubscribe(dis -> LoadingDialogManager.showMessageById(getContext(), R.string.str_loading)).observeOn(AndroidSchedulers.mainThread()).map(HttpResult::getResult).compose(RxHttpTransformer.create()).doOnNext(shopCartDataEnttiy -> {
            updateCoupon("coupon_code", couponCodeField.get());
            hasSelectedCoupon.set(false);
            hasCouponError.set(true);
            RxBus.getDefault().post(shopCartDataEnttiy, "rx_event_order_use_coupon");
            LoadingDialogManager.dismiss();
        }).doFinally(LoadingDialogManager::dismiss).compose(BindLifecycleTransformer.bind(this)).subscribe(Functions.emptyConsumer(), RxErrorHandler.handle(CouponSelectViewModel.class.getSimpleName() + "_orderUseCouponCode_")));
    }

    /**
     * Builder-style setters return this so they can be chained after construction.
     */
    public CouponSelectViewModel setCouponChangeListener(BiConsumer<String, String> callback) {
        this.couponChangeListener = callback;
        return this;
    }

    public CouponSelectViewModel setAvailableCouponNum(int couponNum) {
        availableCouponText.set(buildAvailableCouponText(couponNum));
        return this;
    }

    @Override
    public CouponSelectViewModel getDiffCompareObject() {
        return this;
    }

    @Override
    public boolean isDataEquals(CouponSelectViewModel item) {
        return item.equals(this);
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.item_select_coupon;
    }

    public Drawable getCouponButtonBackground() {
        return DrawableFactory.createPressStrokeDrawable(ThemeCache.getInstance().getMainColor(), ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_18));
    }

    public Drawable getCodeButtonBackground() {
        return DrawableFactory.createPressStrokeDrawable(ThemeCache.getInstance().getMainColor(), ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_18));
    }

    /**
     * Clears the title, the stored pair and both flags without notifying the listener. The typed
     * code is kept only while codeApplied is true.
     */
    public void resetCoupon() {
        couponTitle.set("");
        if (!codeApplied) {
            couponCodeField.set("");
        }
        hasCouponError.set(false);
        hasSelectedCoupon.set(false);
        couponId = "";
        couponCode = "";
    }

    public void onCouponClick() {
        if (UserSession.getInstance().requireLogin(getContext())) {
            return;
        }

        // An active picked coupon is cancelled directly. An active code asks for confirmation,
        // then cancels, resets and opens the selection screen. With nothing active, the selection
        // screen opens at once.
        if (hasSelectedCoupon.get()) {
            cancelCouponUse(null);
        } else if (hasCouponError.get()) {
            showErrorDialog(R.string.str_coupon_error_hint, () -> cancelCouponUse(() -> {
                resetCoupon();
                // A success action replaces the default loader dismissal in the cancel methods, so
                // it must dismiss the loader itself.
                LoadingDialogManager.dismiss();
                UseCouponActivity.start(getContext());
            }));
        } else {
            UseCouponActivity.start(getContext());
        }
    }

    public void onCodeSubmit() {
        if (UserSession.getInstance().requireLogin(getContext())) {
            return;
        }
        // A blank code only shows a hint toast and sends nothing.
        if (StringUtils.anyBlank(couponCodeField.get())) {
            ToastUtils.showToast(R.string.str_promotion_code_hint);
        } else {
            // With a code already active, submitting cancels it and does not apply the new one.
            // With a picked coupon active, the user confirms, the coupon is cancelled and then the
            // typed code is applied.
            if (hasCouponError.get()) {
                cancelCouponUse(null);
            } else {
                if (hasSelectedCoupon.get()) {
                    showErrorDialog(R.string.str_code_error_hint, () -> cancelCouponUse(() -> {
                        // Must be set before resetCoupon so the typed code survives the reset and
                        // applyCouponCode can send it.
                        codeApplied = true;
                        resetCoupon();
                        applyCouponCode();
                    }));
                } else {
                    applyCouponCode();
                }
            }
        }
    }

    @Override
    public void bindRootView(View view) {
        observeSelectedCoupon();
    }

    private void showErrorDialog(int textRes, Action confirmAction) {
        ConfirmDialog.ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialog.ConfirmDialogBuilder(getContext());
        confirmDialogBuilder.setMessageRes(textRes);
        confirmDialogBuilder.setConfirmAction(confirmAction);
        confirmDialogBuilder.setShowCancel(true);
        confirmDialogBuilder.build().show();
    }

    public void hideKeyboard(View view) {
        getViewInterface().getBinding().inputView.clearFocus();
        KeyboardUtils.hideSoftInput(view);
    }

    private void cancelOrderCoupon(Action succ) {
        // On success it clears the stored pair and posts the order data on
        // rx_event_order_use_coupon. It then runs the given action, or dismisses the loader when
        // none is given. On error only the loader is dismissed.
        addDisposable2(CouponApi.getInstance().cancelOrderCoupon().subscribeOn(Schedulers.io()).doOnSubscribe(dis -> LoadingDialogManager.showMessageById(getContext(), R.string.str_loading)).observeOn(AndroidSchedulers.mainThread()).map(HttpResult::getResult).compose(RxHttpTransformer.create()).doOnNext(shopCartDataEnttiy -> {
            updateCoupon("", "");
            RxBus.getDefault().post(shopCartDataEnttiy, "rx_event_order_use_coupon");
            if (succ != null) {
                succ.run();
            } else {
                LoadingDialogManager.dismiss();
            }

        }).doOnError(throwable -> LoadingDialogManager.dismiss()).compose(BindLifecycleTransformer.bind(this)).subscribe(Functions.emptyConsumer(), RxErrorHandler.handle(CouponSelectViewModel.class.getSimpleName() + "_cancelOrderUseCoupon_")));
    }


    private void cancelCartCouponUse(Action succ) {
        // Cart counterpart of cancelOrderCoupon. It posts on rx_event_update_cart and follows the
        // same rule for the success action and loader.
        addDisposable2(CouponApi.getInstance().cancelCoupon().subscribeOn(Schedulers.io()).doOnSubscribe(dis -> LoadingDialogManager.showMessageById(getContext(), R.string.str_loading)).observeOn(AndroidSchedulers.mainThread()).map(HttpResult::getResult).compose(RxHttpTransformer.create()).doOnNext(shopCartDataEnttiy -> {
            updateCoupon("", "");
            RxBus.getDefault().post(shopCartDataEnttiy, "rx_event_update_cart");
            if (succ != null) {
                succ.run();
            } else {
                LoadingDialogManager.dismiss();
            }
        }).doOnError(throwable -> LoadingDialogManager.dismiss()).compose(BindLifecycleTransformer.bind(this)).subscribe(Functions.emptyConsumer(), RxErrorHandler.handle(CouponSelectViewModel.class.getSimpleName() + "_cancelCartCouponUse_")));
    }


    /**
     * The first argument is the kind key ("coupon_code", "coupon_id", or empty after a cancel) and
     * ends up in couponCode; the second is the value and ends up in couponId. Exceptions from the
     * listener are caught and printed, so they never reach the Rx chain.
     */
    private void updateCoupon(String couponCode, String couponId) {
        this.couponId = couponId;
        this.couponCode = couponCode;
        if (couponChangeListener != null) {
            try {
                couponChangeListener.accept(couponCode, couponId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
