/*
 * Shows the user's coupons as a header, a pager with three child lists (built with the values 1, 2
 * and 3) and three tabs linked to that pager. bindRootView must build the pager before the tabs,
 * because the tab builder takes couponList.getViewPager(). As pages change, onPageSelected marks
 * only the tab at the selected index as checked. The header's right icon opens a bottom dialog.
 */
package com.zalrimex.app.ui.page;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalrimex.app.binding.CouponListBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.viewmodel.item.CommonTabItem;
import com.zalrimex.app.ui.dialog.BottomDialog;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.utils.functions.ClickAction;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.viewmodel.common.HeaderItem;
import io.pritatec.viewmodel.common.HeaderViewModel;
import io.pritatec.viewmodel.common.TabViewModel;
import io.pritatec.viewmodel.common.PagerViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;

import java.util.ArrayList;
import java.util.List;

public class CouponListViewModel extends BaseViewModel<ViewInterface<CouponListBinding>> implements ViewPager.OnPageChangeListener {

    /**
     * Kept so the built tab view model stays reachable; nothing else in this class reads it.
     */
    private TabViewModel tabLayout;
    /**
     * Tabs in the same index order as the pager children. onPageSelected relies on this index
     * pairing.
     */
    private List<CommonTabItem> tabItems = new ArrayList<>();
    private PagerViewModel couponList;



    @Override
    public void bindRootView(View root) {
        HeaderViewModel header = createHeader();
        ViewModelBinder.bind(getViewInterface().getBinding().includeHeader, this, header);

        List<BaseViewModel> children = new ArrayList<>();
        // Each child's position in this list is its page index, and it pairs with the tab at the
        // same index in tabItems.
        children.add(new com.zalrimex.app.viewmodel.view.CouponListViewModel(1));
        children.add(new com.zalrimex.app.viewmodel.view.CouponListViewModel(2));
        children.add(new com.zalrimex.app.viewmodel.view.CouponListViewModel(3));
        couponList = new PagerViewModel(children);
        ViewModelBinder.bind(getViewInterface().getBinding().includeViewPager, this, couponList);

        TabViewModel tab = createTabLayout();
        ViewModelBinder.bind(getViewInterface().getBinding().includeTabLayout, this, tab);
    }



    private HeaderViewModel createHeader(){

        HeaderViewModel.HeaderBuilder headerBuilder = new HeaderViewModel.HeaderBuilder();

        HeaderItem headerTitle = new HeaderItem.DefaultHeaderItem(getString(R.string.str_my_coupons));

        HeaderItem back =  new HeaderItem.BackHeaderItem(getViewInterface().getActivity());

        HeaderItem questionItem = new HeaderItem();
        questionItem.setIconRes(R.drawable.ic_more);
        questionItem.setIconColorRes(R.color.color_333333);
        questionItem.setIconWidth(getDimensionSize(R.dimen.dp_22));
        questionItem.setIconHeight(getDimensionSize(R.dimen.dp_22));
        questionItem.setMarginEnd(getDimensionSize(R.dimen.dp_12));
        // Each tap creates and shows a new BottomDialog.
        questionItem.setClickAction(new ClickAction<View>() {
            @Override
            public void call(View view) {
                BottomDialog dialog = new BottomDialog(getContext());
                dialog.show();
            }
        });

        headerBuilder.addHeader(headerTitle);
        headerBuilder.addLeftView(back);
        headerBuilder.addRightView(questionItem);


        return headerBuilder.build();

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_counpon_list;
    }

    private TabViewModel createTabLayout() {
        CommonTabItem usableTab = new CommonTabItem(getString(R.string.str_useable));
        CommonTabItem usedTab = new CommonTabItem(getString(R.string.str_used));
        CommonTabItem invalidTab = new CommonTabItem(getString(R.string.str_invalid));

        tabItems.add(usableTab);
        tabItems.add(usedTab);
        tabItems.add(invalidTab);

        // The first tab is checked up front because onPageSelected fires only when the page
        // changes.
        usableTab.setChecked(true);

        TabViewModel.TabBuilder tabBuilder = new TabViewModel.TabBuilder(this);
        tabBuilder.setSmoothScroll(true);
        tabBuilder.setSpacing(getDimensionOffset(R.dimen.dp_3));
        tabBuilder.setTabHeight(getDimensionOffset(R.dimen.dp_30));
        tabBuilder.setTextStyle(ResourceUtils.getDimensionPixelOffset(R.dimen.dp_2));
        // A single color taken from the theme's main color.
        tabBuilder.setTabColors(new int[]{ThemeCache.getInstance().getMainColor()});

        tabBuilder.addViewModel(usableTab);
        tabBuilder.addViewModel(usedTab);
        tabBuilder.addViewModel(invalidTab);

        tabBuilder.setViewPager(couponList.getViewPager());

        tabBuilder.setPageChangeListener(this);
        tabLayout = tabBuilder.build();

        return tabLayout;
    }





    @Override
    public void onPageScrolled(int i, float offset, int position) {

    }

    @Override
    public void onPageSelected(int i) {
        // Example: selecting page 1 unchecks tabs 0 and 2 and checks only the used tab.
        for(int item = 0; item < tabItems.size(); item++){
            tabItems.get(item).setChecked(i == item);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


}
