/*
 * Builds a home-page product block as a horizontal pager of HomeProductViewModel pages. Each page
 * is one tab, or there is a single product-only page. The constructor derives background color and
 * tab style from the content. bindRootView creates the pager once, then on every bind sets up or
 * hides the tab indicator. Tab clicks scroll the pager, and pager scroll changes call the
 * indicator helper, while currentTab lets analytics skip repeated selections.
 */
package com.zalrimex.app.viewmodel.view;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.zalrimex.app.binding.TabDataBinding;
import com.zalrimex.app.entity.HomeContentEntity;
import com.zalrimex.app.entity.HomeProductOnlyEntity;
import com.zalrimex.app.entity.HomeProductTabEntity;
import com.zalrimex.app.entity.HomeTabOnlyEntity;
import com.zalrimex.app.helper.ColorParser;
import com.zalrimex.app.product.viewmodel.HomeProductViewModel;
import com.zalrimex.app.sensorsdata.SensorsDataMktType;
import com.zalrimex.app.sensorsdata.SensorsDataMtk;
import com.zalrimex.app.sensorsdata.SensorsDataTracker;
import com.zalrimex.app.ui.adapter.HomeProductTabAdapter;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.common.RecyclerViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.library.adapter.holder.BindingHolder;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class HomeProductVModel extends BaseViewModel<BindingHolder<TabDataBinding>> {

    private HomeContentEntity content;

    /**
     * True only for tab styles 1 and 3, and only computed when tabs are shown with a non-blank
     * background color.
     */
    public boolean isTabStyled = false;

    /**
     * Defaults to white; replaced by the parsed color from the tab config or product-only config
     * when that color is non-blank.
     */
    public int backgroundColor = ResourceUtils.getColor3(R.color.white);

    /**
     * Last selected tab position; starts at 0 so the initial selection of tab 0 is not tracked.
     */
    private int currentTab = 0;

    /**
     * Recreated on each bind while tabs are shown; pager scroll and tab clicks both report the
     * page index to it.
     */
    private net.lucode.hackware.magicindicator.FragmentContainerHelper magicIndicatorHelper;

    /**
     * Created on the first bind only; later binds reuse it and its pages.
     */
    private RecyclerViewModel productAdapter;

    private boolean isFirstPage;

    /**
     * Snap helper attached to the pager so it settles on whole pages.
     */
    private PagerSnapHelper viewPool = new
        PagerSnapHelper();

    /**
     * Only the config matching isShowProductTab is read; the other one is ignored even when
     * present.
     */
    public HomeProductVModel(HomeContentEntity content, boolean isFirstPage) {
        this.content = content;
        this.isFirstPage = isFirstPage;

        if (content.isShowProductTab()) {
            if (null != content.getProductTab() &&
                StringUtils.noneBlank(content.getProductTab().getBackgroundColor())) {
                isTabStyled = content.getProductTab().getTabStyle() == 1 || content.getProductTab()
                    .getTabStyle() == 3;
                backgroundColor = ColorParser.parseColor(content.getProductTab()
                    .getBackgroundColor());
            }
        } else {
            if (null != content.getProductOnly() &&
                StringUtils.noneBlank(content.getProductOnly().getBackgroundColor())) {
                backgroundColor = ColorParser.parseColor(content.getProductOnly()
                    .getBackgroundColor());
            }
        }
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.view_home_product;
    }

    @Override
    public void bindRootView(final View rootView) {
        // Pages are built once per view model, not on every rebind.
        if (null == productAdapter) {
            productAdapter = new RecyclerViewModel<>(
                getContext());

            // User scrolling is disabled, so pages change only through scrollToPosition from tab
            // clicks.
            productAdapter.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            ViewModelBinder.bind(getViewInterface().getBinding().recyclerInclude, this,
                productAdapter);
            // Clearing the fling listener first is required, since SnapHelper.attachToRecyclerView
            // throws if a fling listener is already set.
            productAdapter.getRecyclerView().setOnFlingListener(null);
            viewPool.attachToRecyclerView(productAdapter.getRecyclerView());

            productAdapter.getAdapter().addAll(buildItems());

            // Cache size equals the page count, so every page view stays cached instead of being
            // rebound.
            productAdapter.getRecyclerView().setItemViewCacheSize(productAdapter.getAdapter()
                .size());

            productAdapter.getAdapter().notifyChanged();

            productAdapter.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView,
                                                 int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    LinearLayoutManager layoutManager =
                        (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (null != layoutManager) {
                        magicIndicatorHelper.handlePageSelected(layoutManager.findFirstVisibleItemPosition());
                    }
                }
            });
        }

        // Runs on every bind, so the navigator and helper are rebuilt each time tabs are shown.
        if (content.isShowProductTab()) {
            magicIndicatorHelper = new net.lucode.hackware.magicindicator.FragmentContainerHelper(getIndicatorView());
            getIndicatorView().setVisibility(View.VISIBLE);
            setupTabs();
        } else {
            getIndicatorView().setVisibility(View.GONE);
        }
    }

    /**
     * displayType 1 yields a single product-only page; any other value yields one page per tab, so
     * getProductTab() and its tabs must be non-null there.
     */
    private List<HomeProductViewModel> buildItems() {
        List<HomeProductViewModel> items = new ArrayList<>();

        if (content.getDisplayType() == 1) {
            items.add(buildProductOnlyItem());
        } else {
            for (HomeTabOnlyEntity tab : content.getProductTab().getTabs()) {
                items.add(buildTabItem(tab));
            }
        }

        return items;
    }

    /**
     * Page settings come from the product-only config; when that is null only the template type,
     * first-page flag and show-more flag are set.
     */
    private HomeProductViewModel buildProductOnlyItem() {
        HomeProductOnlyEntity productOnly = content.getProductOnly();
        HomeProductTabEntity productTab = content.getProductTab();
        HomeProductViewModel viewModel =
            new HomeProductViewModel(content.getTplType(),
                isFirstPage);
        if (null != productOnly) {
            viewModel.setProductOnly(productOnly);
            viewModel.setDisplayCount(productOnly.getShowNum());
            viewModel.setDiscountVisible2(productOnly.isShowDiscount());

            viewModel.setProductBtn(productOnly.getIsShowBtn());

            viewModel.setStrokeVisible(productOnly.isBackgroundWhite());

            viewModel.setContent(content);
        }

        if (null != productTab && ListUtil.isNotEmpty(productTab.getTabs())) {
            // 只有第一个生效
            viewModel.setShowMore(productTab.getTabs().get(0).getIsShowMore());
        }

        return viewModel;
    }

    /**
     * Each tab page takes shared display settings from the tab config and its own show-more flag.
     */
    private HomeProductViewModel buildTabItem(@Nonnull HomeTabOnlyEntity tab) {
        HomeProductTabEntity productTab = content.getProductTab();

        HomeProductViewModel viewModel =
            new HomeProductViewModel(content.getTplType(),
                isFirstPage);
        viewModel.setTabOnly(tab);

        if (null != productTab) {
            viewModel.setDisplayCount(productTab.getShowNum());
            viewModel.setDiscountVisible2(productTab.isShowDiscount());

            viewModel.setProductBtn(productTab.getIsShowButton());

            viewModel.setStrokeVisible(productTab.isBackgroundWhite());

            viewModel.setContent(content);
        }
        viewModel.setShowMore(tab.getIsShowMore());
        return viewModel;
    }

    /**
     * On a tab click the indicator is moved and the pager jumps to the same index.
     */
    private HomeProductTabAdapter createTabAdapter(HomeProductTabEntity productTab) {
        return new HomeProductTabAdapter(productTab, index -> {
            magicIndicatorHelper.handlePageSelected(index);
            if (null != productAdapter.getRecyclerView().getLayoutManager()) {
                productAdapter.getRecyclerView().getLayoutManager()
                    .scrollToPosition(index);
            }
        });
    }

    private MagicIndicator getIndicatorView() {
        return getViewInterface().getBinding().indicator;
    }

    /**
     * With no tabs or at most 4, adjust mode spreads them across the width; more than 4 scroll.
     * Unless style is 3, dp_10 padding then overrides the left padding of 0; for example 3 tabs
     * with style 1 end with adjust mode and dp_10 on both sides.
     */
    private void setupTabs() {
        HomeProductTabEntity productTab = content.getProductTab();
        List<HomeTabOnlyEntity> tabs = productTab.getTabs();

        CommonNavigator navigator = new CommonNavigator(getContext()) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position != currentTab) {
                    trackTabSelected(position);
                }
                currentTab = position;
            }
        };

        navigator.setBackgroundColor(getTabIndicatorColor());
        if (ListUtil.isEmpty(tabs) || tabs.size() <= 4) {
            navigator.setAdjustMode(true);
            navigator.setLeftPadding(0);
        } else {
            navigator.setAdjustMode(false);
        }

        if (productTab.getTabStyle() != 3) {
            // 设置最左边和最右边的padding
            int padding = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_10);
            navigator.setLeftPadding(padding);
            navigator.setRightPadding(padding);
        }

        navigator.setAdapter(createTabAdapter(productTab));
        getIndicatorView().setNavigator(navigator);

        // Selects tab 0 at start; since currentTab is already 0, this does not send a tracking
        // event.
        getIndicatorView().getNavigator().onPageSelected(0);
    }

    /**
     * Style 2 gives a transparent bar, style 4 the parsed selected color, and styles 1, 3 or any
     * other give white.
     */
    private int getTabIndicatorColor() {
        HomeProductTabEntity productTab = content.getProductTab();
        switch (productTab.getTabStyle()) {
            case 2:
                return Color.TRANSPARENT;
            case 4:
                return ColorParser.parseColor(productTab.getTabSelectedColor());
            case 1:
            case 3:
            default:
                return Color.WHITE;
        }
    }

    /**
     * Position numbers are 1-based (tab index 0 is sent as 1); any exception while building or
     * sending is printed and swallowed.
     */
    private void trackTabSelected(int tabIndex) {
        try {
            SensorsDataMtk mtk = new SensorsDataMtk();
            mtk.setMktClass(content.getName());
            mtk.setMktTemplateType(SensorsDataMktType.productCountNames.get(content.getTplType()));
            mtk.setMktName(content.getRemark());
            mtk.setMktPositionNumber(tabIndex + 1);
            SensorsDataTracker.trackMktClick(mtk);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
