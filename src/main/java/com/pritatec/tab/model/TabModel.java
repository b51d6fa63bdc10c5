package com.pritatec.tab.model;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.pritatec.tab.style.TabIndicator;
import com.pritatec.tab.style.TabStyle;
import com.pritatec.tab.view.ControlScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything a TabHorizontalLayout shows: the tab views, the pager they switch and the look of the
 * indicator under the selected tab.
 */
public class TabModel {
    /**
     * The list is stored as given, not copied.
     */
    private List<View> tabViews = new ArrayList<>();
    private boolean smoothScroll = true;
    private int[] colors;
    private TabIndicator tabIndicator;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private ControlScrollViewPager viewPager;
    /**
     * Both indicatorHeight and indicatorWidth default to 0, so no line is drawn until both are
     * set.
     */
    private float indicatorHeight;
    private float indicatorWidth;
    /**
     * When this is false, neither the line nor a TabIndicator is drawn.
     */
    private boolean showIndicator = true;
    private int indicatorRadius;
    private TabStyle tabStyle;
    private boolean boldSelected;
    private boolean tabClickable = true;
    private boolean scrollable = true;

    public TabModel setTabViews(List<View> tabViews) {
        // null becomes an empty list, so readers never get null.
        this.tabViews = tabViews == null ? new ArrayList<>() : tabViews;
        return this;
    }

    /**
     * Whether a tab click animates the pager to its page.
     */
    public TabModel setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
        return this;
    }

    /**
     * The indicator's colour; two or more make a left-to-right gradient.
     */
    public TabModel setColors(int[] colors) {
        this.colors = colors;
        return this;
    }

    /**
     * When set, it draws in place of the line, and the width, thickness, colours and radius here
     * are not used.
     */
    public TabModel setTabIndicator(TabIndicator tabIndicator) {
        this.tabIndicator = tabIndicator;
        return this;
    }

    /**
     * Added to the pager next to the layout's own listener.
     */
    public TabModel setPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
        return this;
    }

    /**
     * With a pager, the selection follows the pager's pages. Without one, tab clicks select tabs
     * directly.
     */
    public TabModel setViewPager(ControlScrollViewPager viewPager) {
        this.viewPager = viewPager;
        return this;
    }

    /**
     * The indicator's thickness in pixels, its distance from the tab bottom being zero; 0 hides it.
     */
    public TabModel setSpacing(float spacing) {
        this.indicatorHeight = spacing;
        return this;
    }

    /**
     * The indicator's length in pixels, centred under the tab; 0 hides it.
     */
    public TabModel setTabHeight(float tabHeight) {
        // The indicator is never wider than the tab under it.
        this.indicatorWidth = tabHeight;
        return this;
    }

    public TabModel setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    /**
     * The corner radius of the indicator in pixels.
     */
    public TabModel setTextStyle(int textStyle) {
        this.indicatorRadius = textStyle;
        return this;
    }

    /**
     * Applied to every tab on each selection; true is passed for the selected tab only.
     */
    public TabModel setTabStyle(TabStyle tabStyle) {
        this.tabStyle = tabStyle;
        return this;
    }

    /**
     * Whether the text of the selected tab (when it is a TextView) is drawn bold.
     */
    public TabModel setBoldSelected(boolean boldSelected) {
        this.boldSelected = boldSelected;
        return this;
    }

    /**
     * Whether a click on a tab that has no click listener of its own switches the pager.
     */
    public TabModel setTabClickable(boolean tabClickable) {
        this.tabClickable = tabClickable;
        return this;
    }

    /**
     * Scrollable tabs keep their own widths and the strip scrolls; otherwise they share the width
     * equally.
     */
    public TabModel setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
        return this;
    }

    public List<View> getTabViews() {
        return tabViews;
    }

    public boolean isSmoothScroll() {
        return smoothScroll;
    }

    public int[] getColors() {
        return colors;
    }

    public TabIndicator getTabIndicator() {
        return tabIndicator;
    }

    public ViewPager.OnPageChangeListener getPageChangeListener() {
        return pageChangeListener;
    }

    public ControlScrollViewPager getViewPager() {
        return viewPager;
    }

    public float getIndicatorHeight() {
        return indicatorHeight;
    }

    public float getIndicatorWidth() {
        return indicatorWidth;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    public int getIndicatorRadius() {
        return indicatorRadius;
    }

    public TabStyle getTabStyle() {
        return tabStyle;
    }

    public boolean isBoldSelected() {
        return boldSelected;
    }

    public boolean isTabClickable() {
        return tabClickable;
    }

    public boolean isScrollable() {
        return scrollable;
    }
}
