/*
 * Drives the shopping-cart screen. It fetches the cart and turns it into a flat list of row
 * models: tips, store titles, promotions, items and gifts, store footers, free sample, coupon
 * selector, expired items and spacers. These rows are shown in a refreshable list with a checkout
 * footer. The current cart lives in cartData, and every load or update event replaces it and
 * rebuilds the list through buildItemList and updateList. Tip and coupon models are cached so the
 * same instances are reused across rebuilds. Bus observers registered in bindRootView react to
 * cart updates, refreshes, order submission and login, and checkout resumes after a login it had
 * to wait for.
 */
package com.zalrimex.app.viewmodel.view;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrimex.app.viewmodel.item.CouponSelectViewModel;
import com.zalrimex.app.viewmodel.item.ExpiredCartItemViewModel;
import com.zalrimex.app.viewmodel.item.PromotionItemViewModel;
import com.zalrimex.app.viewmodel.item.ShopCartFreeSampleViewModel;
import com.zalrimex.app.viewmodel.item.ShopCartItemViewModel;
import com.zalrimex.app.viewmodel.item.ShopCartStoreFooterViewModel;
import com.zalrimex.app.viewmodel.item.ShopCartStoreTitleViewModel;
import com.zalrimex.app.cache.CartCountCache;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.cache.UserSession;
import com.zalrimex.app.entity.ShopCartDataEnttiy;
import com.zalrimex.app.entity.ShopCartGiftItemEntity;
import com.zalrimex.app.entity.ShopCartGroupEntity;
import com.zalrimex.app.entity.ShopCartItemEntity;
import com.zalrimex.app.entity.ShopCartPromotionItemEntity;
import com.zalrimex.app.api2.ShopCartApi;
import com.zalrimex.app.view.activity.ConfirmOrderActivity;
import com.zalrimex.app.popup.ShopCartPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.RxHttpTransformer;
import io.pritatec.rx.bus.RxBus;
import io.pritatec.utils.ui.KeyboardUtils;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.base.viewmodel.BaseLazyHFSRecyclerVModel;
import io.pritatec.viewmodel.binding.SwipeRecyclerViewModel;
import io.pritatec.viewmodel.common.HeaderItem;
import io.pritatec.viewmodel.common.HeaderViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description:购物车
 */
public class ShopCartVModel extends BaseLazyHFSRecyclerVModel<BindingHolder<SwipeRecyclerViewModel>> {

    /**
     * Bound in initFooter and null before that, which is why updateFooterVisibility and clearCart
     * check it.
     */
    private ShopCartFooterViewModel footerModel;

    /**
     * 优惠券列表
     */
    private CouponSelectViewModel availableNumModel;
    /**
     * The latest cart from the server or an update event, null before the first load and after
     * clearCart; every builder below reads it, so it must be set before buildItemList runs.
     */
    private ShopCartDataEnttiy cartData;

    /**
     * 购物车提示语
     */
    private CartTipViewModel cartTipsModel;

    /**
     * Set when checkout had to wait for login; the next login event clears it and continues to
     * order confirmation.
     */
    private boolean loginPending;
    /**
     * Set by the submit-order event so that the next checkFreeSampleChange returns once without a
     * toast; that check clears it again.
     */
    private boolean orderSubmitted;
    /**
     * Tip models keyed by group id, with one cache each for top, bottom and error tips, so a
     * group's tip row is reused with new text on every rebuild.
     */
    private SparseArray<CartTipViewModel> topTipsCache = new SparseArray<>();
    private SparseArray<CartTipViewModel> bottomTipsCache = new SparseArray<>();
    private SparseArray<CartTipViewModel> errorTipsCache = new SparseArray<>();

    public ShopCartVModel() {
        loginPending = false;
        orderSubmitted = false;
    }

    /**
     * Returns an empty list when there is no cart or it reports empty, and updateList then clears
     * the screen. Otherwise each group adds a spacer, an optional top tip, the store title, and
     * for each promotion an optional promotion row, its items and any checked gift. The group ends
     * with its store footer and optional bottom and error tips. With no groups the empty-cart row
     * is added instead. Expired items and a closing spacer are added in either case.
     */
    private List<BaseViewModel> buildItemList() {
        List<BaseViewModel> items = new ArrayList<>();
        if (cartData != null && !cartData.isEmpty()) {
            if (ListUtil.isNotEmpty(cartData.getGroup())) {
                if (StringUtils.isNotBlank(cartData.getCartTips())) {
                    items.add(buildCartTipsModel());
                }
                for (ShopCartGroupEntity group : cartData.getGroup()) {
                    items.add(createSpacer(R.dimen.dp_12));
                    if (StringUtils.isNotBlank(group.getTopTips())) {
                        items.add(getOrCreateTips(group.getGroupId(), group.getTopTips(), topTipsCache, true));
                    }
                    items.add(createGroupModel(group));
                    for (ShopCartPromotionItemEntity promotion : group.getGroupPromotionItems()) {
                        // A promotion row is added only when both its label and its tips are
                        // non-blank.
                        if (StringUtils.isNotBlank(promotion.getLabel()) && StringUtils.isNotBlank(promotion.getTips())) {
                            items.add(new PromotionItemViewModel(promotion, cartData.getCurrencySymbol()));
                        }
                        ShopCartGiftItemEntity checkedGift = findCheckedGift(promotion);
                        boolean useGiftSeparation = checkedGift != null;
                        int itemCount = promotion.getItems().size();
                        for (int i = 0; i < itemCount; i++) {
                            ShopCartItemEntity item = promotion.getItems().get(i);
                            // The flag is true for every item except the promotion's last one, and
                            // true for all items when a checked gift follows; for example, three
                            // items with no gift give true, true, false.
                            items.add(createCartItemModel(group.getGroupId(), -1, item, useGiftSeparation || i < itemCount - 1));
                        }
                        if (useGiftSeparation) {
                            // The gift is added as a cart-item row that carries the gift's rule id
                            // (ordinary items pass -1) and is always given false.
                            ShopCartItemEntity giftItem = checkedGift.giftToCartItemEntity();
                            int ruleId = promotion.getGift().getRuleId();
                            items.add(createCartItemModel(group.getGroupId(), ruleId, giftItem, false));
                        }
                    }
                    items.add(new ShopCartStoreFooterViewModel(group, cartData.getCurrencySymbol()));
                    if (StringUtils.isNotBlank(group.getBottomTips())) {
                        items.add(getOrCreateTips(group.getGroupId(), group.getBottomTips(), bottomTipsCache, true));
                    }
                    if (StringUtils.isNotBlank(group.getErrorTips())) {
                        // A dp_2 spacer is placed before the error tip only when a bottom tip sits
                        // directly above it.
                        if (StringUtils.isNotBlank(group.getBottomTips())) {
                            items.add(createSpacer(R.dimen.dp_2));
                        }
                        items.add(getOrCreateTips(group.getGroupId(), group.getErrorTips(), errorTipsCache, false));
                    }
                }
                if (cartData.getFreeSample() != null && cartData.getFreeSample().isFreeSampleExist()) {
                    items.add(createFreeSampleModel(cartData));
                }
                // The coupon selector appears only when the theme enables it, and only for carts
                // with groups.
                if (ThemeCache.getInstance().isCouponDisplayPageOne()) {
                    items.add(buildAvailableNumModel());
                }
            } else {
                items.add(createEmptyCartModel());
            }
            // Expired items get their own header row and are listed even when there are no active
            // groups.
            if (ListUtil.isNotEmpty(cartData.getFailureItems())) {
                items.add(new ExpiredCartItemsViewModel(cartData.getFailureItems()));
                for (ShopCartItemEntity item : cartData.getFailureItems()) {
                    items.add(new ExpiredCartItemViewModel(item));
                }
            }
            items.add(createSpacer(R.dimen.dp_12));
        }
        return items;
    }

    /**
     * One model is created on the first build; later builds only update its text.
     */
    private CartTipViewModel buildCartTipsModel() {
        if (cartTipsModel == null) {
            cartTipsModel = createTipsModel(cartData.getCartTips(), false);
        } else {
            cartTipsModel.setText(cartData.getCartTips());
        }
        return cartTipsModel;
    }

    private CouponSelectViewModel buildAvailableNumModel() {
        if (availableNumModel == null) {
            availableNumModel = createAvailableNumModel(cartData.getAvailableNum());
        } else {
            availableNumModel.setAvailableCouponNum(cartData.getAvailableNum());
        }
        // When the cart reports no coupon discount (zero or less), the selector's chosen coupon is
        // reset.
        if (cartData.getCouponDiscountAmount() <= 0) {
            availableNumModel.resetCoupon();
        }
        return availableNumModel;
    }

    private ShopCartFooterViewModel createFooterModel() {
        // This action opens the discount popup over the footer, and the footer's loading state is
        // turned off when the popup is dismissed.
        ShopCartFooterViewModel model = new ShopCartFooterViewModel(() -> {
            final ShopCartPopup discountPopup = new ShopCartPopup(getContext(), cartData);
            discountPopup.setOnDismissListener(() -> footerModel.setLoading(false));
            discountPopup.showAtLocation(getFooterView(), Gravity.FILL, 0, 0);
        });
        // Checkout stops with a toast if more than one group has checked products; if login is
        // required, the request is kept in loginPending and resumed by the login observer.
        model.setClickAction(() -> {
            if (hasMultiplePayableGroups()) {
                return;
            }
            if (UserSession.getInstance().requireLogin(getContext())) {
                loginPending = true;
                return;
            }
            goToConfirmOrder();
        });
        return model;
    }

    private EmptyViewModel createEmptyCartModel() {
        // The empty-cart row used inside the list when the cart has no groups; getEmptyVModel
        // builds the screen-level version with a top padding of -1.
        return createEmptyModel(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_300),
                R.dimen.dp_30);
    }

    private HeaderViewModel buildHeaderOptions() {
        HeaderViewModel.HeaderBuilder builder = new HeaderViewModel.HeaderBuilder();
        builder.addHeader(new HeaderItem.DefaultHeaderItem(getString2(R.string.str_shopping_cart)));
        builder.setEnabled(true);
        builder.setOverlay(true);
        HeaderViewModel headerViewModel = builder.build();
        return headerViewModel;
    }

    /**
     * The request runs on the background scheduler; the map step writes cartData and builds the
     * list on the main thread. checkFreeSampleChange must run before cartData is replaced,
     * because it compares the old value with the new one.
     */
    private void loadCartInfo() {
        addDisposable2(ShopCartApi.getInstance()
                .getMyCartInfo2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(cartResponse -> {
                    checkFreeSampleChange(cartResponse.getResult());
                    cartData = cartResponse.getResult();
                    return buildItemList();
                })
                .doOnNext(this::updateList)
                .doOnNext(items -> finishLoading())
                .doOnError(throwable -> {
                    // On failure the error view is shown, the refresh spinner stops, the kept cart
                    // tip text is cleared and the footer is hidden; the error then still reaches
                    // the error consumer given to subscribe.
                    showErrorView();
                    getRefreshLayout().finishRefresh();
                    if (cartData != null) {
                        cartData.setCartTips("");
                    }
                    getFooterView().setVisibility(View.GONE);
                })
                .compose(BindLifecycleTransformer.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorConsumer(ShopCartVModel.class.getSimpleName() + "_getMyCartInfo_")));
    }

    private void updateFooterVisibility() {
        // The footer is hidden when there is no cart or no active groups, for example a cart that
        // holds only expired items.
        if (this.cartData == null || ListUtil.isEmpty(this.cartData.getGroup())) {
            getFooterView().setVisibility(View.GONE);
            return;
        }
        if (this.footerModel != null) {
            this.footerModel.update(cartData);
        }
        getFooterView().setVisibility(View.VISIBLE);
    }

    private void initLoginObserver() {
        addDisposable2(RxBus.getInstance().toObservable(String.class, "rx_event_login")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Every login refreshes the cart; checkout resumes only if it was waiting on
                    // login and this model is still attached.
                    getRefreshLayout().autoRefresh();
                    if (isAttached() && loginPending) {
                        loginPending = false;
                        goToConfirmOrder();
                    }
                }, RxErrorHandler.errorConsumer(ShopCartVModel.class.getSimpleName() + "_initLoginObserver_")));
    }

    private void initAddShopCartObserver() {
        addDisposable2(RxBus.getInstance().toObservable(String.class, "rx_event_refresh_shop_cart")
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxHttpTransformer.create())
                .doOnNext(s -> reloadCart())
                .compose(BindLifecycleTransformer.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorConsumer(ShopCartVModel.class.getSimpleName() + "_initAddShopCartObserver_")));
    }

    private void initSubmitOrderObserver() {
        addDisposable2(RxBus.getInstance().toObservable(String.class, "rx_event_submit_order")
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> {
                    // Set before reloading so the free-sample check on the resulting load returns
                    // early without a toast.
                    orderSubmitted = true;
                    reloadCart();
                })
                .compose(BindLifecycleTransformer.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorConsumer(ShopCartVModel.class.getSimpleName() + "_initSubmitOrderObserver_")));
    }

    private void initUpdateCartObserver() {
        // The event carries a full cart, so no request is made; the list is built before
        // observeOn, so only updateList is certain to run on the main thread.
        addDisposable2(RxBus.getInstance().toObservable(ShopCartDataEnttiy.class, "rx_event_update_cart")
                .subscribeOn(Schedulers.io())
                .map(cartData -> {
                    checkFreeSampleChange(cartData);
                    this.cartData = cartData;
                    return buildItemList();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::updateList)
                .compose(BindLifecycleTransformer.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorConsumer(ShopCartVModel.class.getSimpleName() + "_initUpdateCartObserver_")));
    }

    /**
     * Returns true and shows a toast as soon as a second group with checked products is found;
     * with one group or none it returns false without looking. For example, groups A checked, B
     * unchecked and C checked give true at C.
     */
    private boolean hasMultiplePayableGroups() {
        boolean hasPayableGroup = false;
        if (cartData.getGroup() != null && cartData.getGroup().size() > 1) {
            for (ShopCartGroupEntity group : cartData.getGroup()) {
                if (group.isContainCheckedProduct()) {
                    if (!hasPayableGroup) {
                        hasPayableGroup = true;
                    } else {
                        ToastUtils.showToast(R.string.str_unable_pay_together_hint);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void reloadCart() {
        // Clears the coupon choice, refreshes the badge count, then fetches the cart again.
        hideAvailableNum();
        refreshCartBadge();
        loadCartInfo();
    }

    /**
     * 刷新购物车数量
     */
    private void refreshCartBadge() {
        addDisposable2(CartCountCache.getInstance().fetchCount()
                .compose(BindLifecycleTransformer.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.defaultErrorConsumer()));
    }

    private void updateList(List<BaseViewModel> items) {
        // The badge is refreshed on every list update; an empty cart goes to clearCart instead of
        // showing an empty adapter.
        refreshCartBadge();
        if (cartData != null && !cartData.isEmpty()) {
            getAdapter().clear();
            getAdapter().addAll(items);
            getAdapter().notifyDataSetChanged();
            updateViewState();
            updateFooterVisibility();
        } else {
            clearCart();
        }
    }

    private void hideAvailableNum() {
        if (availableNumModel != null) {
            availableNumModel.resetCoupon();
        }
    }

    private void clearCart() {
        // With cartData null, the footer is hidden below and the next checkFreeSampleChange
        // returns early.
        cartData = null;
        getAdapter().clear();
        getAdapter().refresh();
        updateViewState();
        if (footerModel != null) {
            footerModel.reset();
        }
        updateFooterVisibility();
    }

    /**
     * Left empty; the first load happens in lazyLoadAfter.
     */
    @Override
    public void lazyLoadBefore() {
    }

    @Override
    public void lazyLoadData() {
    }

    private void goToConfirmOrder() {
        // Without a coupon selector the confirm page opens without coupon details; otherwise the
        // selector's current code and id are passed on.
        if (availableNumModel == null) {
            ConfirmOrderActivity.start(getContext());
        } else {
            ConfirmOrderActivity.start(getContext(), availableNumModel.couponCode,
                    availableNumModel.couponId);
        }
    }

    /**
     * Compares the current cart with freshData, so it must run before cartData is replaced. It
     * warns only when the old free sample met its condition and had a checked gift, and the new
     * sample exists but no longer meets it. It returns early when there is no earlier cart or
     * sample, and once after an order submission.
     */
    private void checkFreeSampleChange(ShopCartDataEnttiy freshData) {
        if (cartData == null || cartData.getFreeSample() == null) {
            return;
        }
        if (orderSubmitted) {
            // Cleared here so the skip applies to a single load only.
            orderSubmitted = false;
            return;
        }
        boolean isGiftSelected = false;
        for (ShopCartGiftItemEntity gift : cartData.getFreeSample().getItems()) {
            if (gift.isChecked()) {
                isGiftSelected = true;
                break;
            }
        }
        if (cartData.getFreeSample().isMeetCondition() && isGiftSelected && freshData.getFreeSample() != null
                && !freshData.getFreeSample().isMeetCondition()) {
            ToastUtils.showToast(R.string.str_free_sample_not_meet);
        }
    }

    @Override
    @Nullable
    public BaseViewModel<?> getEmptyVModel() {
        // The screen-level empty view, with a top padding of -1 and the dp_116 resource.
        return createEmptyModel(-1, R.dimen.dp_116);
    }

    @Override
    @Nullable
    public BaseViewModel<?> getErrorVModel() {
        NetworkErrorViewModel networkErrorViewModel = new NetworkErrorViewModel();
        // Retry shows the loading view and repeats the request directly, without a
        // pull-to-refresh.
        networkErrorViewModel.setRetryAction(() -> {
            showLoadingView();
            loadCartInfo();
        });
        return networkErrorViewModel;
    }

    @Override
    public void bindRootView(View rootView) {
        // A tap anywhere on the root view hides the soft keyboard.
        getRootView().setOnClickListener(KeyboardUtils::hideSoftInput);
        // All four bus observers are registered here, once for each root-view bind.
        initUpdateCartObserver();
        initAddShopCartObserver();
        initSubmitOrderObserver();
        initLoginObserver();
    }

    @Override
    public void initFooter(@NotNull ViewGroup footerRootView) {
        super.initFooter(footerRootView);
        // Stays hidden until a loaded cart with groups makes updateFooterVisibility show it.
        footerRootView.setVisibility(View.GONE);
        footerModel = createFooterModel();
        ViewModelBinder.bind(footerRootView, this, footerModel);
    }

    @Override
    public void initHeader(@NotNull ViewGroup headerRootView) {
        super.initHeader(headerRootView);
        ViewModelBinder.bind(headerRootView, this, buildHeaderOptions());
    }

    @Override
    public void lazyLoadAfter() {
        loadCartInfo();
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        loadCartInfo();
    }

    @Override
    protected void initRecycler() {
        super.initRecycler();
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any vertical scroll hides the soft keyboard.
                if (Math.abs(dy) > 0) {
                    KeyboardUtils.hideSoftInput(getRootView());
                }
            }
        });
    }

    private DividerViewModel createSpacer(int height) {
        DividerViewModel model = new DividerViewModel();
        // height is a dimension resource id, resolved here to pixels.
        model.setThickness(ResourceUtils.getDimensionPixelOffset2(height));
        model.setColor(ResourceUtils.getColor3(R.color.color_f0f0f0));
        return model;
    }

    private ShopCartFreeSampleViewModel createFreeSampleModel(ShopCartDataEnttiy data) {
        ShopCartFreeSampleViewModel model = new ShopCartFreeSampleViewModel(data.getFreeSample(),
                data.getCurrencySymbol());
        return model;
    }

    private CouponSelectViewModel createAvailableNumModel(int availableNum) {
        CouponSelectViewModel model = new CouponSelectViewModel();
        model.setAvailableCouponNum(availableNum);
        return model;
    }

    private ShopCartGiftItemEntity findCheckedGift(ShopCartPromotionItemEntity promotion) {
        if (promotion.getGift() == null || ListUtil.isEmpty(promotion.getGift().getItems())) {
            return null;
        }
        for (ShopCartGiftItemEntity gift : promotion.getGift().getItems()) {
            if (gift.isChecked()) {
                return gift;
            }
        }
        return null;
    }

    private CartTipViewModel getOrCreateTips(int groupId, String text,
                                             SparseArray<CartTipViewModel> cache, boolean withLeft) {
        // Looks up the model by group id; an existing model only gets its text replaced, so each
        // group keeps one model per cache across rebuilds.
        CartTipViewModel model = cache.get(groupId);
        if (model == null) {
            model = createTipsModel(text, withLeft);
            cache.put(groupId, model);
        } else {
            model.setText(text);
        }
        return model;
    }

    private ShopCartItemViewModel createCartItemModel(int groupId, int ruleId, ShopCartItemEntity item, boolean selectable) {
        ShopCartItemViewModel model = new ShopCartItemViewModel(groupId, ruleId, cartData.getFreeSampleId(),
                cartData.getCurrencySymbol(), item);
        // Receives the flag computed in buildItemList: false for the last row of a promotion and
        // for gift rows.
        model.setSelectable(selectable);
        return model;
    }

    private EmptyViewModel createEmptyModel(int paddingTop, int paddingBottom) {
        EmptyViewModel model = new EmptyViewModel();
        model.setPaddingTop(paddingTop);
        model.setTextRes(R.string.str_cart_empty_hint);
        model.setHeight(paddingBottom);
        model.setHint(ThemeCache.getInstance().getCartEmptyIcon());
        model.addChild(new EmptyCartButtonViewModel());
        model.setTextColorRes(R.color.color_f0f0f0);
        return model;
    }

    private CartTipViewModel createTipsModel(String tips, boolean useIcon) {
        CartTipViewModel model = new CartTipViewModel(tips, true);
        // The notice icon is used only when useIcon is true, and 0 is passed otherwise.
        model.setDisplayIndex(useIcon ? R.drawable.ic_notice : 0);
        return model;
    }

    private ShopCartStoreTitleViewModel createGroupModel(ShopCartGroupEntity group) {
        ShopCartStoreTitleViewModel model = new ShopCartStoreTitleViewModel(group);
        return model;
    }
}
