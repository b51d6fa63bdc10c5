/*
 * Builds the login screen as a title bar plus a two-page view pager, phone login and password
 * login, with a tab bar driving the pager. Tabs and pages share the same order, index 0 for phone
 * and 1 for password, and that order is what keeps the checked tab in step with the visible page.
 */
package com.zalrimex.app.ui.page;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalrimex.app.binding.MultiIncludeBaseBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.viewmodel.item.CommonTabItem;
import com.zalrimex.app.viewmodel.view.PasswordLoginViewModel;
import com.zalrimex.app.viewmodel.view.PhoneLoginViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.viewmodel.common.HeaderItem;
import io.pritatec.viewmodel.common.HeaderViewModel;
import io.pritatec.viewmodel.common.TabViewModel;
import io.pritatec.viewmodel.common.ViewPagerPresenter;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;

import java.util.ArrayList;
import java.util.List;

public class LoginPageViewModel extends BaseViewModel<ViewInterface<MultiIncludeBaseBinding>> {

    /**
     * Filled by buildTabBar in page order; the page listener uses the index into this list as the
     * page index.
     */
    private List<CommonTabItem> tabs = new ArrayList<>();
    private ViewPagerPresenter pagerAdapter;
    private PhoneLoginViewModel phoneLoginPage;
    private PasswordLoginViewModel passwordLoginPage;
    private TabViewModel tabBar;

    @Override
    public void bindRootView(View view) {
        initViews();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_login;
    }

    private void initViews() {
        ViewModelBinder.bind(getViewInterface().getBinding().header, this, buildTitleBar());
        // The pager must be built before the tab bar, because buildTabBar reads
        // pagerAdapter.getViewPager(); in the reverse order pagerAdapter would still be null
        // there.
        pagerAdapter = buildPagerAdapter();
        ViewModelBinder.bind(getViewInterface().getBinding().reuseViewPager, this, pagerAdapter);
        tabBar = buildTabBar();
        ViewModelBinder.bind(getViewInterface().getBinding().tabHorizontal, this, tabBar);
    }

    private HeaderViewModel buildTitleBar() {
        HeaderItem.BackHeaderItem backHeaderItem = new HeaderItem.BackHeaderItem(getViewInterface().getActivity());
        backHeaderItem.setIconColor(R.color.white);
        backHeaderItem.setIcon(R.drawable.ic_close);
        HeaderViewModel.HeaderBuilder builder = new HeaderViewModel.HeaderBuilder();
        builder.setBackground(R.color.transparent);
        HeaderItem.DefaultHeaderItem titleItem = new HeaderItem.DefaultHeaderItem(getString2(R.string.str_login));
        titleItem.setTitleColor(R.color.white);
        builder.addHeader(titleItem);
        builder.addLeftView(backHeaderItem);
        return builder.build();
    }

    private TabViewModel buildTabBar() {
        CommonTabItem phoneTab = createTab(getString2(R.string.str_phone_login));
        CommonTabItem passwordTab = createTab(getString2(R.string.str_password_login));
        // Starts with the phone tab checked to match page 0, which the pager shows first.
        phoneTab.setChecked(true);
        tabs.add(phoneTab);
        tabs.add(passwordTab);
        TabViewModel.TabBuilder builder = new TabViewModel.TabBuilder(this);
        builder.setSpacing(getDimensionOffset(R.dimen.dp_3));
        builder.setTabHeight(getDimensionOffset(R.dimen.dp_50));
        builder.setTextStyle(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_2));
        builder.setTabColors(new int[]{ThemeCache.getInstance().getMainColor()});
        builder.addViewModel(phoneTab);
        builder.addViewModel(passwordTab);
        builder.setPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Exactly one tab is checked: the one whose index equals the selected page. For
                // example, selecting page 1 checks the password tab and unchecks the phone tab.
                for (int position = 0; position < tabs.size(); position++) {
                    tabs.get(position).setChecked(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        builder.setViewPager(pagerAdapter.getViewPager());
        // Assigns tabBar here as well as in initViews, so the field is set even before the return
        // value is stored.
        tabBar = builder.build();
        return tabBar;
    }

    private ViewPagerPresenter buildPagerAdapter() {
        List<BaseViewModel> pageList = new ArrayList<>();
        phoneLoginPage = new PhoneLoginViewModel();
        // Pages are added in the same order as the tabs, so each tab index maps to the page at
        // that index.
        passwordLoginPage = new PasswordLoginViewModel(false);
        pageList.add(phoneLoginPage);
        pageList.add(passwordLoginPage);
        ViewPagerPresenter pagerAdapter = new ViewPagerPresenter(pageList);
        return pagerAdapter;
    }

    private CommonTabItem createTab(String title) {
        CommonTabItem commonTabItem = new CommonTabItem(title);
        commonTabItem.setTextColor(getColor2(R.color.color_666666));
        commonTabItem.setHeight(getDimensionOffset(R.dimen.dp_60));
        // Every tab is created with setVisible(false); the tab bar still receives both.
        commonTabItem.setVisible(false);
        return commonTabItem;
    }
}
