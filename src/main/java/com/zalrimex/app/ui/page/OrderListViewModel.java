/*
 * Builds the order list page: a header, a pager of six order lists filtered by status, and a strip
 * of six tabs tied to that pager. bindRootView creates the pager first, because buildTabLayout
 * reads its ViewPager. It selects the page whose order type equals the status given at
 * construction, then binds the tabs. On each page change, onPageSelected checks only the tab at
 * the same index, so tabs and pages must stay in the same order.
 */
package com.zalrimex.app.ui.page;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalrimex.app.binding.HeaderTabPagerBaseBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.viewmodel.item.CommonTabItem;

import com.zalrimex.app.ui.dialog.BottomDialog;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.utils.functions.ClickAction;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.common.HeaderItem;
import io.pritatec.viewmodel.common.HeaderViewModel;
import io.pritatec.viewmodel.common.PagerViewModel;
import io.pritatec.viewmodel.common.TabViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;

import java.util.ArrayList;
import java.util.List;

public class OrderListViewModel extends BaseViewModel<ViewInterface<HeaderTabPagerBaseBinding>> implements ViewPager.OnPageChangeListener {

    /**
     * Order type to open on, compared with each list's order type; for example "shipments" opens
     * the fourth page.
     */
    private String initialStatus;
    private PagerViewModel pagerViewModel;
    private TabViewModel tabLayout;
    /**
     * Filled only by buildTabLayout, in page order, so one index means the same status in tabs and
     * pages.
     */
    private List<CommonTabItem> tabs = new ArrayList<>();

    private OrderListViewModel() {
    }

    public OrderListViewModel(String status) {
        this.initialStatus = status;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_order_list;
    }

    /**
     * Same header layout as the order detail page: title, back item and a more icon that opens a
     * BottomDialog.
     */
    private HeaderViewModel buildToolbar() {
        HeaderViewModel.HeaderBuilder builder = new HeaderViewModel.HeaderBuilder();

        // title
        HeaderItem.DefaultHeaderItem title = new HeaderItem.DefaultHeaderItem(getString(R.string.str_my_orders));
        builder.setTitle(title);

        // back
        HeaderItem.BackHeaderItem left = new HeaderItem.BackHeaderItem(getViewInterface().getActivity());
        builder.setLeft(left);

        HeaderItem rightItem = new HeaderItem();
        rightItem.setIcon(R.drawable.ic_more);
        rightItem.setIconTint(R.color.color_333333);
        rightItem.setWidth(getDimensionSize(R.dimen.dp_22));
        rightItem.setHeight(getDimensionSize(R.dimen.dp_22));
        rightItem.setMarginRight(getDimensionSize(R.dimen.dp_12));
        rightItem.setOnClickAction(new ClickAction<View>() {
            @Override
            public void call(View bean) {
                BottomDialog bottomDialog = new BottomDialog(getContext());
                bottomDialog.show();
            }
        });
        builder.setRight(rightItem);

        return builder.build();
    }

    private CommonTabItem createTab(String title) {
        // Every tab gets the same fixed width taken from the dp_70 dimension.
        int width = getDimensionOffset(R.dimen.dp_70);
        CommonTabItem tabItem = new CommonTabItem(title, width);
        return tabItem;
    }

    private TabViewModel buildTabLayout() {
        CommonTabItem tabAll = createTab(getString(R.string.str_all));
        CommonTabItem tabPending = createTab(getString(R.string.str_pending_payment));
        CommonTabItem tabPaid = createTab(getString(R.string.str_paid));
        CommonTabItem tabShipped = createTab(getString(R.string.str_shipped));
        CommonTabItem tabFinished = createTab(getString(R.string.str_finished));
        CommonTabItem tabCanceled = createTab(getString(R.string.str_canceled));

        tabs.add(tabAll);
        tabs.add(tabPending);
        tabs.add(tabPaid);
        tabs.add(tabShipped);
        tabs.add(tabFinished);
        tabs.add(tabCanceled);
        // "All" is checked here by default. bindRootView then moves the check to the initial page,
        // and afterwards the checks follow the page through onPageSelected.
        tabAll.setChecked(true);

        TabViewModel.TabBuilder builder = new TabViewModel.TabBuilder(this);
        builder.setSmoothScroll(false);
        builder.setSpacing(getDimensionOffset(R.dimen.dp_3));
        builder.setTabHeight(getDimensionOffset(R.dimen.dp_30));
        builder.setTextStyle(getDimensionOffset(R.dimen.dp_2));
        builder.setTabColors(new int[]{ThemeCache.getInstance().getMainColor()});

        builder.addViewModel(tabAll);
        builder.addViewModel(tabPending);
        builder.addViewModel(tabPaid);
        builder.addViewModel(tabShipped);
        builder.addViewModel(tabFinished);
        builder.addViewModel(tabCanceled);

        // pagerViewModel must already exist here, which is why bindRootView creates it before
        // calling this method.
        builder.setViewPager(pagerViewModel.getViewPager());
        // With this view model as the page listener, swiping the pager runs onPageSelected and
        // moves the tab check.
        builder.setPageChangeListener(this);

        tabLayout = builder.build();
        return tabLayout;
    }

    @Override
    public void bindRootView(View rootView) {

        ViewModelBinder.bind(getViewInterface().getBinding().header, this, buildToolbar());

        // The six statuses match the six tabs by index: the paid tab shows the "processing" list
        // and the shipped tab shows "shipments".
        List fragments = new ArrayList<>();
        fragments.add(new com.zalrimex.app.viewmodel.view.OrderListViewModel("all"));
        fragments.add(new com.zalrimex.app.viewmodel.view.OrderListViewModel("pending"));
        fragments.add(new com.zalrimex.app.viewmodel.view.OrderListViewModel("processing"));
        fragments.add(new com.zalrimex.app.viewmodel.view.OrderListViewModel("shipments"));
        fragments.add(new com.zalrimex.app.viewmodel.view.OrderListViewModel("complete"));
        fragments.add(new com.zalrimex.app.viewmodel.view.OrderListViewModel("canceled"));
        pagerViewModel = new PagerViewModel(fragments);

        // Takes the first page whose order type equals initialStatus; an unknown status matches no
        // page, and setCurrentItem is not called.
        for (int i = 0; i < fragments.size(); i++) {
            if (StringUtils.equalsNonBlank(initialStatus, ((com.zalrimex.app.viewmodel.view.OrderListViewModel) fragments.get(i)).getOrderType())) {
                pagerViewModel.setCurrentItem(i);
                break;
            }
        }

        ViewModelBinder.bind(getViewInterface().getBinding().viewPager, this, pagerViewModel);

        ViewModelBinder.bind(getViewInterface().getBinding().tabLayout, this, buildTabLayout());
        // Reading the pager's current item instead of the loop index also syncs the tabs when no
        // status matched.
        onPageSelected(pagerViewModel.getViewPager().getCurrentItem());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // With six tabs, a position from 0 to 5 checks exactly one tab; any other position leaves
        // all of them unchecked.
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setChecked(i == position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
