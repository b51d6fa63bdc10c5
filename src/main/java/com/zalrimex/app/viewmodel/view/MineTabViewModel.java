/*
 * Drives the profile tab: it shows the cached user and login state, keeps four badges for pending
 * orders, shipped orders, coupons and unread messages, and routes taps to order lists, coupons,
 * addresses, messages, settings, customer service and sharing. bindRootView creates and binds the
 * badges first, because the observers it then starts and updateOrderBadges write into them. Fresh
 * user data comes from refreshUserInfo, which runs on the first lazy load, on each login event and
 * on onStart while this tab's page is selected; each fetch updates the badges and userInfo, then
 * reloads the blurred avatar. Actions that need an account go through ensureLoggedIn, which opens
 * the login screen instead.
 */
package com.zalrimex.app.viewmodel.view;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.zalrimex.app.binding.FragmentMineBindingBase;
import com.zalrimex.app.database.table.ThemeTable;
import com.zalrimex.app.cache.MessageUnreadCache;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.cache.UserSession;
import com.zalrimex.app.entity.RecommendEntity;
import com.zalrimex.app.entity.UserIndexEntity;
import com.zalrimex.app.helper.CustomerServiceHelper;
import com.zalrimex.app.sensorsdata.SensorsDataTracker;
import com.zalrimex.app.ui.dialog.ProductPickDialog;
import com.zalrimex.app.view.activity.CouponListActivity;
import com.zalrimex.app.view.activity.LoginActivity;
import com.zalrimex.app.view.activity.MessageCenterActivity;
import com.zalrimex.app.view.activity.OrderListActivity;
import com.zalrimex.app.view.activity.SelectDeliveryAddressActivity;
import com.zalrimex.app.view.activity.SettingActivity;
import com.zalrimex.app.view.activity.UserInfoActivity;
import com.zalrimex.app.view.activity.WebViewActivity;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.bus.RxBus;
import io.pritatec.utils.lazyload.LazyLoadHelper;
import io.pritatec.utils.lazyload.LazyLoadHost;
import io.pritatec.utils.lazyload.LazyLoadable;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.StatusBarUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.common.base.BaseWebViewModel;
import io.pritatec.viewmodel.helper.LoadingDialogManager;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.jetbrains.annotations.NotNull;

public class MineTabViewModel extends BaseViewModel<BindingHolder<FragmentMineBindingBase>> implements LazyLoadHost, LazyLoadable, ViewPager.OnPageChangeListener {

    private LazyLoadHelper lazyHelper = new LazyLoadHelper(this);
    public ObservableInt topPadding = new ObservableInt();

    /**
     * Seeded from UserSession at construction; afterwards loggedIn is changed only by the login
     * event, and userInfo only by refreshUserInfo.
     */
    public ObservableBoolean loggedIn = new ObservableBoolean(UserSession.getInstance().isLoggedIn());

    public ObservableField<UserIndexEntity> userInfo = new ObservableField<>(UserSession.getInstance().getUserInfo());

    private BadgeViewModel pendingOrderBadge;
    private BadgeViewModel shippedOrderBadge;
    private BadgeViewModel couponBadge;
    private BadgeViewModel messageBadge;

    /**
     * Set by onPageSelected and read by onStart to decide whether to refetch user info.
     */
    private boolean mineTabSelected = false;

    @Bindable
    public String getAvatar() {
        // Falls back from the session user's avatar to the theme's placeholder and then to an
        // empty string, so the getter never returns null.
        String avatar;
        UserIndexEntity userLocation = UserSession.getInstance().getUserInfo();
        if (userLocation != null && StringUtils.noneBlank(userLocation.getAvatar())) {
            avatar = userLocation.getAvatar();
        } else {
            ThemeTable theme = ThemeCache.getInstance().getTheme();
            if (theme != null && StringUtils.noneBlank(theme.avatarPlaceHolder)) {
                avatar = theme.avatarPlaceHolder;
            } else {
                avatar = "";
            }
        }
        return avatar;
    }

    private ImageView getAvatarImageView() {
        return getViewInterface().getBinding().gridImage;
    }

    @Override
    public void bindRootView(View rootView) {
        // Top padding is the status bar height plus 10dp in pixels, so content starts below the
        // status bar.
        topPadding.set(StatusBarUtils.getStatusBarHeight(getContext()) + ResourceUtils.getDimensionPixelSize2(R.dimen.dp_10));
        // Order and coupon badges get a max count of 99 and no plus sign, while the message badge
        // starts from the cached unread count instead.
        pendingOrderBadge = createBadge();
        shippedOrderBadge = createBadge();
        couponBadge = createBadge();
        messageBadge = new BadgeViewModel(MessageUnreadCache.getInstance().getUnreadCount());
        messageBadge.setLarge(false);

        ViewModelBinder.bind(getViewInterface().getBinding().badgeFirst, this, pendingOrderBadge);
        ViewModelBinder.bind(getViewInterface().getBinding().badgeSecond, this, shippedOrderBadge);
        ViewModelBinder.bind(getViewInterface().getBinding().badgeThird, this, couponBadge);
        ViewModelBinder.bind(getViewInterface().getBinding().badgeFourth, this, messageBadge);
        initLoginObserver();
        initMessageCountObserver();
        // Shows counts from the cached user right away, before any fetch returns; a null cached
        // user leaves the badges at their defaults.
        updateOrderBadges(UserSession.getInstance().getUserInfo());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_mine_tab;
    }

    @NotNull
    @Override
    public LazyLoadHelper getLazyHelper() {
        return lazyHelper;
    }

    @Override
    public void lazyLoadBefore() {

    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void lazyLoadAfter() {
        // This is the only lazy step with work: it fetches fresh user info.
        refreshUserInfo();
    }

    private void initLoginObserver() {
        // Any String posted on the rx_event_login key re-reads the login state on the main thread
        // and refetches user info; errors go to a consumer tagged with the class name.
        addDisposable2(RxBus.getInstance().toObservable(String.class, "rx_event_login")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    loggedIn.set(UserSession.getInstance().isLoggedIn());
                    refreshUserInfo();
                }, RxErrorHandler.taggedErrorConsumer(MineTabViewModel.class.getSimpleName() + "_initLoginObserver_")));
    }

    private void initMessageCountObserver() {
        // The unread count stream is tied to this view model's lifecycle and updates only the
        // message badge.
        addDisposable2(MessageUnreadCache.getInstance().observeUnreadCount()
                .compose(BindLifecycleTransformer.bindToLifecycle(this))
                .subscribe(count -> {
                    if (messageBadge != null) {
                        messageBadge.setCount(count);
                    }
                }, RxErrorHandler.defaultErrorConsumer()));
    }

    private void refreshUserInfo() {
        UserSession.getInstance().fetchUserInfo()
                .compose(BindLifecycleTransformer.bindToLifecycle(this))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        loadAvatar();
                    }
                })
                .subscribe(userInfo -> {
                    UserIndexEntity info = userInfo.getResult();
                    // Badges are updated before userInfo is set. A null result leaves the badges
                    // unchanged, because updateOrderBadges returns early, but userInfo still
                    // becomes null.
                    updateOrderBadges(info);
                    this.userInfo.set(info);
                    notifyPropertyChanged(9);
                }, RxErrorHandler.defaultErrorConsumer());
    }

    private BadgeViewModel createBadge() {
        BadgeViewModel badge = new BadgeViewModel();
        badge.setMaxCount(99);
        badge.setShowPlus(false);
        return badge;
    }

    private void updateOrderBadges(UserIndexEntity info) {
        if (info == null) {
            return;
        }
        pendingOrderBadge.setCount(info.pendingOrderCount);
        shippedOrderBadge.setCount(info.shippedOrderCount);
        couponBadge.setCount(info.couponCount);
    }

    private void loadAvatar() {
        try {
            // A blur with radius 25 and sampling 5 from glide-transformations, followed by a
            // center crop, is applied in both branches below.
            MultiTransformation<Bitmap> bitmaps = new MultiTransformation<>(
                    new BlurTransformation(25, 5),
                    new com.bumptech.glide.load.resource.bitmap.CenterCrop()
            );
            // The user's own avatar is used only when logged in and the fetched userInfo has a
            // non-blank avatar. Otherwise the theme placeholder is used, or ic_avatar when
            // StringUtils.anyBlank finds the placeholder blank.
            if (UserSession.getInstance().isLoggedIn() && userInfo.get() != null && StringUtils.noneBlank(userInfo.get().avatar)) {
                Glide.with(getAvatarImageView()).load(userInfo.get().avatar).apply(RequestOptions.bitmapTransform(bitmaps)).into(getAvatarImageView());
            } else {
                String imgUrl = "";
                if (ThemeCache.getInstance().getTheme() != null) {
                    imgUrl = ThemeCache.getInstance().getTheme().avatarPlaceHolder;
                }
                Glide.with(getAvatarImageView()).load(StringUtils.anyBlank(imgUrl) ? R.drawable.ic_avatar : imgUrl).apply(RequestOptions.bitmapTransform(bitmaps)).into(getAvatarImageView());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void address() {
        if (ensureLoggedIn()) {
            SelectDeliveryAddressActivity.start(getContext());
        }
    }

    /**
     * The order shortcuts differ only in the status string they pass: all, pending, processing,
     * shipments, complete or canceled.
     */
    public void allOrders() {
        if (ensureLoggedIn()) {
            OrderListActivity.start(getContext(), "all");
        }
    }

    public void pendingOrders() {
        if (ensureLoggedIn()) {
            OrderListActivity.start(getContext(), "pending");
        }
    }

    public void paidOrders() {
        if (ensureLoggedIn()) {
            OrderListActivity.start(getContext(), "processing");
        }
    }

    public void shippedOrders() {
        if (ensureLoggedIn()) {
            OrderListActivity.start(getContext(), "shipments");
        }
    }

    public void completedOrders() {
        if (ensureLoggedIn()) {
            OrderListActivity.start(getContext(), "complete");
        }
    }

    public void canceledOrders() {
        if (ensureLoggedIn()) {
            OrderListActivity.start(getContext(), "canceled");
        }
    }

    public void coupon() {
        if (ensureLoggedIn()) {
            CouponListActivity.start(getContext());
        }
    }

    public void onTopBarClick() {
        if (ensureLoggedIn()) {
            MessageCenterActivity.start(getContext());
        }
    }

    public void onBottomCardClick() {
        // Missing user info is treated as having no terms.
        // With fewer than one term it does nothing.
        List<UserIndexEntity.Term> terms = userInfo.get() == null ? null : userInfo.get().terms;
        if (terms == null || terms.size() < 1) {
            return;
        }
        UserIndexEntity.Term term = terms.get(0);
        WebViewActivity.start(getContext(), term.title, term.url, BaseWebViewModel.WebContentType.URL);
    }

    public void onFooterClick() {
        // Same rules as onBottomCardClick but for the second term, so a list with only one term
        // does nothing.
        List<UserIndexEntity.Term> terms = userInfo.get() == null ? null : userInfo.get().terms;
        if (terms == null || terms.size() < 2) {
            return;
        }
        UserIndexEntity.Term term = terms.get(1);
        WebViewActivity.start(getContext(), term.title, term.url, BaseWebViewModel.WebContentType.URL);
    }

    public void profile() {
        if (ensureLoggedIn()) {
            UserInfoActivity.start(getContext());
        }
    }

    public void setting() {
        // Unlike most shortcuts here, settings open without a login check.
        SettingActivity.start(getContext());
    }

    public void customerService() {
        if (ensureLoggedIn()) {
            // The loading dialog is dismissed on both the success and error paths, and errors show
            // the exception message as a toast.
            LoadingDialogManager.showMessageById(getContext(), R.string.loading);
            addDisposable2(CustomerServiceHelper.createUserSessionObservable()
                    .compose(BindLifecycleTransformer.bindToLifecycle(this))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(userSessionEntity -> {
                        LoadingDialogManager.dismiss();
                        CustomerServiceHelper.openCustomerService(getContext());
                    }, e -> {
                        LoadingDialogManager.dismiss();
                        ToastUtils.showToast(e.getMessage());
                    }));
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Only page position 4 marks this tab as selected; any other position clears the flag.
        mineTabSelected = position == 4;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // The refetch happens only while this tab's page is selected, so an onStart while another
        // page is selected does not fetch.
        if (mineTabSelected) {
            refreshUserInfo();
        }
    }

    private boolean ensureLoggedIn() {
        // Returns false after opening the login screen, so callers skip their action instead of
        // waiting for the login result.
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(getContext());
            return false;
        }
        return true;
    }

    public void login() {
        LoginActivity.start(getContext());
    }

    public void recommend() {
        ThemeTable themeTable = ThemeCache.getInstance().getTheme();
        // Title and URL must both be non-blank, while content and image URL are passed along
        // without checks.
        if (themeTable == null || !StringUtils.noneBlank(themeTable.appRecommendTitle, themeTable.appRecommendUrl)) {
            ToastUtils.showToast(R.string.str_share_data_error);
            return;
        }
        RecommendEntity recommendEntity = new RecommendEntity();
        recommendEntity.setTitle(themeTable.appRecommendTitle);
        recommendEntity.setContent(themeTable.appRecommendContent);
        recommendEntity.setImageUrl(themeTable.appRecommendImageUrl);
        recommendEntity.setLink(themeTable.appRecommendUrl);
        new ProductPickDialog(getContext(), recommendEntity).show();
        // Tracking runs right after show() returns, whether or not the user goes on to share.
        SensorsDataTracker.trackShare("0", getString2(R.string.str_recommend_to_friends));
    }
}
