/*
 * Hosts the app's five main tabs: bindRootView builds a pager of five page view models and a tab
 * bar of five TabMainItemViewModels at matching positions (0 home, 1 categories, 2 brands, 3 cart,
 * 4 mine). It then starts the theme, home-event, cart-count, version and splash subscriptions.
 * onPageSelected keeps tab selection, currentTab and previousTab in step, and the two code getters
 * map those indexes to numeric page codes. tabList is only filled in buildTabBar, so applyTabIcons
 * and the cart badge observer do nothing before then. onStart refetches cart, unread and user data
 * and records a page view.
 */
package com.zalrimex.app.ui.page;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalrimex.app.binding.ActivityMainBinding;
import com.zalrimex.app.cache.CartCountCache;
import com.zalrimex.app.cache.MessageUnreadCache;
import com.zalrimex.app.cache.SplashCache;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.cache.UserSession;
import com.zalrimex.app.database.table.ThemeTable;
import com.zalrimex.app.entity.SplashEntity;
import com.zalrimex.app.entity.ThemeEntity;
import com.zalrimex.app.helper.UpdateManager;
import com.zalrimex.app.sensorsdata.SensorsDataTracker;
import com.zalrimex.app.viewmodel.item.TabMainItemViewModel;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.viewmodel.view.BrandsViewModel2;
import com.zalrimex.app.viewmodel.view.CategoriesViewModel;
import com.zalrimex.app.viewmodel.view.HomeViewModel;
import com.zalrimex.app.viewmodel.view.MineTabViewModel;
import com.zalrimex.app.viewmodel.view.ShopCartVModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.http.entity.HttpResult;
import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.bus.RxBus;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.common.PagerViewModel;
import io.pritatec.viewmodel.common.TabViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面
 */

public class MainViewModel extends BaseViewModel<ViewInterface<ActivityMainBinding>>
        implements ViewPager.OnPageChangeListener {
    public Drawable tabBackground = DrawableFactory.createLayerDrawable(getColor2(R.color.color_1a000000), getColor2(R.color.white), getDimensionSize(R.dimen.dp_0_5), 0, 0, 0);
    private PagerViewModel tabPagerAdapter;
    /**
     * Used both as the pager's default position and as the tab marked selected when the tab bar is
     * built.
     */
    private int initialTab = 0;
    private int currentTab = initialTab;
    /**
     * -1 means there is no previous tab, and getPreviousTabCode then returns 0.
     */
    private int previousTab = -1;
    private List<TabMainItemViewModel> tabList = new ArrayList<>();

    public MainViewModel() {
        super();
    }

    public MainViewModel(int initialTab) {
        this();
        this.initialTab = initialTab;
        this.currentTab = initialTab;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void bindRootView(View rootView) {
        // 获取配置
        loadGlobalConfig();
        // 页面元素
        List<BaseViewModel> viewModelList = new ArrayList<>();
        viewModelList.add(new HomeViewModel());
        viewModelList.add(new CategoriesViewModel());
        viewModelList.add(new BrandsViewModel2());
        viewModelList.add(new ShopCartVModel());
        MineTabViewModel mineTabVModel = new MineTabViewModel();
        viewModelList.add(mineTabVModel);
        // The order of this list sets the pager positions that the tab indexes, the code getters
        // and the cast of position 0 to HomeViewModel in observeHomepageEvent depend on.
        tabPagerAdapter = new PagerViewModel(viewModelList);
        tabPagerAdapter.setDefaultPosition(initialTab);
        ViewModelBinder.bind(getViewInterface().getBinding().viewPagerBinding, this, tabPagerAdapter);
        // The mine page also receives pager page-change callbacks, alongside this class, which is
        // registered through the tab builder.
        tabPagerAdapter.getViewPager().addOnPageChangeListener(mineTabVModel);
        // buildTabBar reads tabPagerAdapter's ViewPager, so the pager must be bound first.
        ViewModelBinder.bind(getViewInterface().getBinding().tabLayoutBinding, this, buildTabBar());
        // 应用主题
        applyTabIcons();
        // 监听显示首页事件
        observeHomepageEvent();
        // 监听购物车数量变化
        observeCartCount();
        // 检查应用版本
        checkAppVersion();
        // 加载广告
        loadSplashAd();
    }

    private void checkAppVersion() {
        addDisposable2(UpdateManager.checkForUpdate(getViewInterface().getActivity(), false)
                .compose(BindLifecycleTransformer.bindToLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.defaultConsumer()));
    }

    private void loadGlobalConfig() {
        // 获取主题配置
        addDisposable2(ThemeCache.getInstance().fetchTheme()
                .compose(BindLifecycleTransformer.bindToLifecycle(this))
                .doOnNext(new Consumer<HttpResult<ThemeEntity>>() {
                    @Override public void accept(HttpResult<ThemeEntity> result) throws Exception {
                        // Reapplies icons when a fresh theme arrives; on error only the tagged
                        // handler runs and the tabs keep their current icons.
                        applyTabIcons();
                    }
                })
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.taggedConsumer(MainViewModel.class.getSimpleName() + "_getGlobalConfig_")));
    }

    private void observeHomepageEvent() {
        // 监听显示首页事件
        addDisposable2(RxBus.getInstance()
                .toObservable(String.class, "rx_event_show_homepage")
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<String>() {
                    @Override public boolean test(String s) throws Exception {
                        // Drops events that arrive before the pager exists.
                        return tabPagerAdapter != null;
                    }
                })
                .doOnNext(new Consumer<String>() {
                    @Override public void accept(String s) {
                        ((HomeViewModel) tabPagerAdapter.getViewModel(0)).scrollToTop();
                        tabPagerAdapter.getViewPager().setCurrentItem(0, true);
                    }
                })
                .compose(BindLifecycleTransformer.bindToLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.taggedConsumer(MainViewModel.class.getSimpleName() + "_initShowHomepageObserver_")));
    }

    private void observeCartCount() {
        // 监听购物车数量变化
        addDisposable2(CartCountCache.getInstance().observeCount()
                .subscribe(new Consumer<Integer>() {
                    @Override public void accept(Integer count) {
                        // Index 3 is the cart tab; the size check skips counts that arrive before
                        // buildTabBar has filled tabList.
                        if (tabList.size() > 3) {
                            tabList.get(3).setBadgeCount(count);
                        }
                    }
                }, RxErrorHandler.defaultConsumer()));
    }

    private TabViewModel buildTabBar() {
        TabMainItemViewModel tabHomeVModel = createTab(0);
        TabMainItemViewModel tabCategoriesVModel = createTab(1);
        TabMainItemViewModel tabBrandsVModel = createTab(2);
        TabMainItemViewModel tabShoppingCartVModel = createTab(3);
        // Seeds the cart badge from the cached count; later changes arrive through
        // observeCartCount.
        tabShoppingCartVModel.setBadgeCount(CartCountCache.getInstance().getCount());
        TabMainItemViewModel tabMyVModel = createTab(4);
        tabList.add(tabHomeVModel);
        tabList.add(tabCategoriesVModel);
        tabList.add(tabBrandsVModel);
        tabList.add(tabShoppingCartVModel);
        tabList.add(tabMyVModel);

        // Marks the initial tab selected. Because currentTab already equals initialTab,
        // isTabSwitch is false, so no unread reload or page view happens here.
        onPageSelected(initialTab);

        TabViewModel.TabBuilder b = new TabViewModel.TabBuilder(this);
        b.setSpacing(0);
        b.setTabHeight(0);
        b.setTabClickable(false);
        b.addViewModel(tabHomeVModel);
        b.addViewModel(tabCategoriesVModel);
        b.addViewModel(tabBrandsVModel);
        b.addViewModel(tabShoppingCartVModel);
        b.addViewModel(tabMyVModel);
        b.setScrollable(false);
        b.setPageChangeListener(this);
        // Links the tab bar to the pager, so page changes reach onPageSelected through the
        // listener set above.
        b.setViewPager(tabPagerAdapter.getViewPager());
        return b.build();
    }

    /*创建指定的tab*/
    private TabMainItemViewModel createTab(int position) {
        return new TabMainItemViewModel();
    }

    /*设置选中的tab*/
    public void setCurrentTab(int position) {
        // Resets previousTab so getPreviousTabCode returns 0 afterwards; it does not move the
        // pager, which selectTab does.
        previousTab = -1;
        currentTab = position;
    }

    /*选中tab页面*/
    public void selectTab(int position) {
        // tabPagerAdapter is null until bindRootView has run.
        tabPagerAdapter.setCurrentItem(position);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so the cart count, unread count and user info are refetched each
        // time.
        loadTabConfig();
        loadNavigationConfig();
        loadRecommendConfig();
        trackPageView();
    }

    /**
     * 获取当前页面Code
     */
    public int getCurrentTabCode() {
        // Maps the pager index to a page code. Example: currentTab 3 (cart) gives 7; any index
        // outside 0 to 4 falls back to 1, the home code.
        switch (currentTab) {
            case 0:
                return 1;
            case 1:
                return 17;
            case 2:
                return 18;
            case 3:
                return 7;
            case 4:
                return 10;
        }
        return 1;
    }

    /*获取上个页面的Code*/
    public int getPreviousTabCode() {
        // Same mapping as getCurrentTabCode, but an unknown index, including -1 for no previous
        // tab, gives 0.
        switch (previousTab) {
            case 0:
                return 1;
            case 1:
                return 17;
            case 2:
                return 18;
            case 3:
                return 7;
            case 4:
                return 10;
        }
        return 0;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Selects the tab whose index equals position and clears every other one; a position
        // outside 0 to 4 leaves none selected.
        for (int i = 0; i < tabList.size(); i++) {
            TabMainItemViewModel tab = tabList.get(i);
            tab.setSelected(i == position);
        }
        // Example: currentTab 0 and the user moves to 3, so previousTab becomes 0, currentTab
        // becomes 3, the unread count is refetched and a page view is tracked. Reselecting the
        // current tab stops after the selection loop.
        boolean isTabSwitch = position != currentTab;
        if (isTabSwitch) {
            previousTab = currentTab;
            currentTab = position;
            loadNavigationConfig();
        }

        // A page view is tracked only on a real switch with a known previous tab.
        if (isTabSwitch && previousTab > -1) {
            trackPageView();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void loadTabConfig() {
        // 获取购物车数据
        addDisposable2(CartCountCache.getInstance().fetchCount()
                .compose(BindLifecycleTransformer.bindToLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.defaultConsumer()));
    }

    private void loadNavigationConfig() {
        addDisposable2(MessageUnreadCache.getInstance().fetchUnreadCount()
                .compose(BindLifecycleTransformer.bindToLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.defaultConsumer()));
    }

    private void loadRecommendConfig() {
        addDisposable2(UserSession.getInstance().fetchUserInfo()
                .compose(BindLifecycleTransformer.bindToLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.defaultConsumer()));
    }

    private void trackPageView() {
        // Records the hosting activity as the viewed page; it is called from onStart and on each
        // tab switch.
        SensorsDataTracker.trackActivityPageView(getViewInterface().getActivity());
    }

    /**
     * 解析底部tab主题
     */
    private void applyTabIcons() {
        // With no cached theme, every tab gets only its bundled drawables and empty strings for
        // the theme icons.
        ThemeTable theme = ThemeCache.getInstance().getTheme();
        for (int i = 0; i < tabList.size(); i++) {
            int defaultIcon = 0;
            int checkedIcon = 0;
            String xmlDefaultIcon = "";
            String xmlCheckedIcon = "";
            switch (i) {
                // 首页
                case 0:
                    defaultIcon = R.drawable.ic_tab_home;
                    checkedIcon = R.drawable.ic_tab_home_active;
                    if (theme != null) {
                        xmlDefaultIcon = theme.appBottomTabHomeDefaultIcon;
                        xmlCheckedIcon = theme.appBottomTabHomeCheckedIcon;
                    }
                    break;
                // 分类
                case 1:
                    defaultIcon = R.drawable.ic_tab_categories;
                    checkedIcon = R.drawable.ic_tab_categories_active;
                    if (theme != null) {
                        xmlDefaultIcon = theme.appBottomTabCategoryDefaultIcon;
                        xmlCheckedIcon = theme.appBottomTabCategoryCheckedIcon;
                    }
                    break;
                // 品牌
                case 2:
                    defaultIcon = R.drawable.ic_tab_brands;
                    checkedIcon = R.drawable.ic_tab_brands_active;
                    if (theme != null) {
                        xmlDefaultIcon = theme.appBottomTabBrandDefaultIcon;
                        xmlCheckedIcon = theme.appBottomTabBrandCheckedIcon;
                    }
                    break;
                // 购物车
                case 3:
                    defaultIcon = R.drawable.ic_tab_cart;
                    checkedIcon = R.drawable.ic_tab_cart_active;
                    if (theme != null) {
                        xmlDefaultIcon = theme.appBottomTabCartDefaultIcon;
                        xmlCheckedIcon = theme.appBottomTabCartCheckedIcon;
                    }
                    break;
                case 4:
                    // 我的
                    defaultIcon = R.drawable.ic_tab_mine;
                    checkedIcon = R.drawable.ic_tab_mine_active;
                    if (theme != null) {
                        xmlDefaultIcon = theme.appBottomTabMyDefaultIcon;
                        xmlCheckedIcon = theme.appBottomTabMyCheckedIcon;
                    }
                    break;
            }
            // 应用到界面
            tabList.get(i).bindTab(defaultIcon, checkedIcon, xmlDefaultIcon, xmlCheckedIcon);
        }
    }

    /**
     * 加载启动页广告
     */
    private void loadSplashAd() {
        addDisposable2(SplashCache.getInstance().fetchSplash()
                .compose(BindLifecycleTransformer.bindToLifecycle(this))
                .doOnNext(new Consumer<HttpResult<SplashEntity>>() {
                    @Override public void accept(HttpResult<SplashEntity> result) throws Exception {
                        SplashEntity entity = result.getResult();
                        // Only a non-blank image URL starts the image load. That load is a
                        // separate subscription whose errors go to the default handler and do not
                        // affect the outer chain.
                        if (entity != null && StringUtils.noneBlank(entity.getImageUrl())) {
                            SplashCache.getInstance().loadImage(entity.getImageUrl())
                                    .subscribe(Functions.emptyConsumer(), RxErrorHandler.defaultConsumer());
                        }
                    }
                })
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.defaultConsumer()));
    }
}
