/*
 * Builds the tab strip for a home product section. Each tab entry becomes a two-state title view,
 * and a line indicator marks the current tab. Text colors and the selected background are resolved
 * once in the constructor from the entity's tab style and selected-color string, and every title
 * view the navigator requests shares them. A tab click passes that tab's index to the supplied
 * consumer and then reports the click to analytics.
 */
package com.zalrimex.app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.entity.HomeProductTabEntity;
import com.zalrimex.app.helper.ColorParser;
import com.zalrimex.app.view.widget.HomeProductTabTitleView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.ListUtil;
import io.reactivex.functions.Consumer;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class HomeProductTabAdapter extends CommonNavigatorAdapter {
    private HomeProductTabEntity tabEntity;
    private Consumer<Integer> onTabClick;
    private Drawable selectedBgDrawable;
    private int selectedColor;
    private int normalColor;

    public HomeProductTabAdapter(HomeProductTabEntity tabEntity,
                                 Consumer<Integer> onTabClick) {
        this.tabEntity = tabEntity;
        this.onTabClick = onTabClick;
        // Parsed selected color. Style 3 swaps it for white text, because that style paints the
        // selected color as the tab background instead.
        int selectedColor = ColorParser.parseColor(tabEntity.getTabSelectedColor());
        // Style 4 uses white for unselected text. Every other style uses the color_333333
        // resource.
        normalColor = tabEntity.getTabStyle() == 4 ? Color.WHITE :
                ResourceUtils.getColor3(R.color.color_333333);
        this.selectedColor = tabEntity.getTabStyle() == 3 ? Color.WHITE : selectedColor;
        // Must run after tabEntity is assigned, since it reads the tab style and the selected
        // color.
        initBgDrawable();
    }

    // 根据tab样式生成选中项背景
    private void initBgDrawable() {
        // A style outside 1 to 4 matches no case and leaves selectedBgDrawable null, and that null
        // is then handed to every title view.
        switch (tabEntity.getTabStyle()) {
            case 3:
                selectedBgDrawable = new ColorDrawable(
                        ColorParser.parseColor(tabEntity.getTabSelectedColor())
                );
                break;
            case 4:
                selectedBgDrawable = DrawableFactory.createPaddedLayerDrawable(
                        ColorParser.parseColor(tabEntity.getTabSelectedColor()),
                        Color.WHITE,
                        R.dimen.dp_0,
                        R.dimen.dp_9,
                        R.dimen.dp_0,
                        R.dimen.dp_9,
                        R.dimen.dp_12
                );
                break;
            // Styles 1 and 2 mark selection only by text color, so the background stays
            // transparent.
            case 1:
            case 2:
                selectedBgDrawable = new ColorDrawable(Color.TRANSPARENT);
                break;
        }
    }

    @Override
    public int getCount() {
        // A null or empty tab list counts as zero tabs instead of throwing.
        return ListUtil.isEmpty(tabEntity.getTabs()) ? 0 : tabEntity.getTabs().size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        HomeProductTabTitleView titleView = new HomeProductTabTitleView(context);
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(selectedColor);
        titleView.setSelectedBgDrawable(selectedBgDrawable);
        titleView.setTextSize(13f);
        titleView.setSingleLine(false);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.dp_8),
                0, context.getResources().getDimensionPixelOffset(R.dimen.dp_8),0);
        // Assumes index is within getCount, since it reads the tab list directly.
        titleView.setText(tabEntity.getTabs().get(index).getTabName());
        // The lambda captures index, so each view reports its own position. An exception from the
        // consumer is printed and swallowed, so the analytics call below still runs.
        titleView.setOnClickListener(v -> {
            if (onTabClick != null) {
                try {
                    onTabClick.accept(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The indicator line always uses the parsed selected color, even in style 3 where the
        // selected text is white.
        indicator.setColors(ColorParser.parseColor(
                tabEntity.getTabSelectedColor()
        ));
        indicator.setLineHeight(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_2));
        indicator.setMode(1);
        // When the entity turns the indicator off, it is still created and returned, just set to
        // GONE.
        indicator.setVisibility(tabEntity.isTabIndicatorVisible() ? View.VISIBLE : View.GONE);
        return indicator;
    }
}
