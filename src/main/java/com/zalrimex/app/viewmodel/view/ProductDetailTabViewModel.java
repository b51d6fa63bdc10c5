/*
 * Builds the tab strip for the product-detail ViewPager, one tab per product section that has
 * content. bindRootView builds the TabViewModel and binds it into the layout's include slot; tabs
 * then move the pager when clicked, and a page-change listener restyles them when the page
 * changes. The showTabs, showThirdTab and showFourthTab flags expose how many tabs were built.
 */
package com.zalrimex.app.viewmodel.view;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;

import com.pritatec.tab.view.ControlScrollViewPager;
import com.zalrimex.app.binding.ViewGroupBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.ProductDetailEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.base.listener.OnPageChangeAdapter;
import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.common.TabViewModel;
import io.pritatec.viewmodel.common.TextViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;

import java.util.List;

import javax.annotation.Nonnull;

public class ProductDetailTabViewModel extends BaseViewModel<BindingHolder<ViewGroupBinding>> {

    private ControlScrollViewPager viewPager;
    /**
     * Assigned in bindRootView; the page-change listener reads it, so it is only usable once
     * binding has run.
     */
    private TabViewModel tabHelper;
    private ProductDetailEntity product;

    public ObservableBoolean showTabs = new ObservableBoolean(false);
    public ObservableBoolean showThirdTab = new ObservableBoolean(false);
    public ObservableBoolean showFourthTab = new ObservableBoolean(false);

    public ProductDetailTabViewModel(@Nonnull ControlScrollViewPager viewPager, ProductDetailEntity product) {
        this.viewPager = viewPager;
        this.product = product;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_product_detail_tab;
    }

    @Override
    public void bindRootView(View view) {
        tabHelper = buildTabs();

        ViewModelBinder.bind(getViewInterface().getBinding().include, this, tabHelper);
    }

    private TabViewModel buildTabs() {
        TabViewModel.TabBuilder tabBuilder = new TabViewModel.TabBuilder(this);

        tabBuilder.setTabWidth(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_44));
        tabBuilder.setShowIndicator(true);
        tabBuilder.setTabColors(new int[]{ThemeCache.getInstance().getMainColor()});
        tabBuilder.setTabHeight(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_20));
        tabBuilder.setSpacing(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_3));
        tabBuilder.setTextStyle(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_4));
        tabBuilder.setSmoothScroll(true);
        tabBuilder.setScrollable(true);
        tabBuilder.setTabClickable(true);
        tabBuilder.setViewPager(viewPager);

        tabBuilder.setPageChangeListener(new OnPageChangeAdapter() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Every tab view is cast to TextView, matching the TextViewModel tabs that
                // createTab builds.
                List<View> tabs = tabHelper.getTabLayout().tabViews;

                for (int i = 0; i < tabs.size(); i++) {
                    TextView tab = (TextView) tabs.get(i);
                    int textColor;
                    int fontStyle;

                    // The selected tab gets the theme main color in bold and every other tab gray
                    // in normal weight, so the whole strip is restyled on each page change.
                    if (i == position) {
                        textColor = ThemeCache.getInstance().getMainColor();
                        fontStyle = Typeface.BOLD;
                    } else {
                        textColor = getColor2(R.color.color_333333);
                        fontStyle = Typeface.NORMAL;
                    }

                    tab.setTextColor(textColor);
                    tab.setTypeface(Typeface.DEFAULT, fontStyle);
                }
            }
        });

        // Tabs are added in a fixed order, description, specifications, nutrition, FAQ, skipping
        // empty sections; tabCount is both the running count and the next tab's index, which is
        // also its pager page. Example: a blank description with specifications and nutrition
        // present puts specifications at 0 and nutrition at 1.
        int tabCount = 0;

        if (StringUtils.noneBlank(product.getDesc())) {
            tabBuilder.addViewModel(createTab(R.string.str_product_desc, tabCount));
            tabCount++;
        }
        if (ListUtil.isNotEmpty(product.getSpecifications())) {
            tabBuilder.addViewModel(createTab(R.string.str_product_specification, tabCount));
            tabCount++;
        }
        if (StringUtils.noneBlank(product.getNutrition())) {
            tabBuilder.addViewModel(createTab(R.string.str_product_nutrition, tabCount));
            tabCount++;
        }
        if (StringUtils.noneBlank(product.getDetailFaq())) {
            tabBuilder.addViewModel(createTab(R.string.str_common_problem, tabCount));
            tabCount++;
        }

        // With two tabs, as in that example, showTabs is true and showThirdTab and showFourthTab
        // are false; a single tab leaves showTabs false.
        showTabs.set(tabCount > 1);
        showThirdTab.set(tabCount > 2);
        showFourthTab.set(tabCount > 3);

        return tabBuilder.build();
    }

    private TextViewModel createTab(int resId, int tabIndex) {
        TextViewModel.TextBuilder tabBuilder = new TextViewModel.TextBuilder();

        tabBuilder.setGravity(Gravity.CENTER);
        tabBuilder.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        tabBuilder.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Tab 0 starts highlighted the same way the page listener styles the selected page, so the
        // strip looks right before any page change.
        tabBuilder.setTextColor(tabIndex == 0 ? ThemeCache.getInstance().getMainColor() :
                ResourceUtils.getColor3(R.color.color_333333));
        tabBuilder.setTextStyle(tabIndex == 0 ? Typeface.BOLD : Typeface.NORMAL);
        tabBuilder.setTextSize(R.dimen.font_14);
        tabBuilder.setContent(getString2(resId));
        // A click jumps to the tab's page with smooth scrolling and is then reported to the
        // Sensors Data click tracker.
        tabBuilder.setOnClickListener(v -> {
            if (viewPager != null) {
                viewPager.setCurrentItem(tabIndex, true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        return tabBuilder.build();
    }
}
