/*
 * Holds the tab views in a LinearLayout strip inside a horizontal scroll view and keeps shared
 * state in step. selectedPosition says which tab is styled as selected; scrollPosition and
 * scrollOffset say where the strip draws the indicator. setTabModel runs first: it rebuilds the
 * strip, wires click listeners and a page listener onto the model's pager, then selects the
 * pager's current page. While a pager is bound, onPageScrolled moves the indicator and
 * onPageSelected restyles the tabs; without a pager, select sets the indicator position itself.
 * After each selection the selected tab is centred on a later frame.
 */
package com.pritatec.tab.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pritatec.tab.model.TabModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tab views tied to a pager: the tab of the current page is selected and has the
 * indicator under it, the indicator follows the pager while it scrolls, and a tab click turns the
 * pager to that tab's page.
 */
public class TabHorizontalLayout extends HorizontalScrollView {
    /** The tab views shown, in order. */
    public final List<View> tabViews = new ArrayList<>();

    /**
     * The only child of the scroll view; its width is the tabs' total width, stretched to the
     * viewport by fillViewport.
     */
    private final TabStrip strip;
    private TabModel model;
    /**
     * The pager this layout's listeners were added to, kept so setTabModel can remove them even
     * after the model has been replaced.
     */
    private ViewPager boundPager;
    private int selectedPosition = -1;
    /**
     * scrollPosition is the page at the left of the visible pair and scrollOffset the fraction
     * from 0 to 1 toward the next one, as ViewPager reports them.
     */
    private int scrollPosition;
    private float scrollOffset;

    private final ViewPager.OnPageChangeListener pagerListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            scrollPosition = position;
            scrollOffset = positionOffset;
            strip.invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public TabHorizontalLayout(Context context) {
        this(context, null);
    }

    public TabHorizontalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // fillViewport stretches the strip to at least the view's width, which lets the
        // equal-weight tabs of a non-scrollable model fill it.
        setFillViewport(true);
        strip = new TabStrip(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the model's tabs; null clears the layout.
     */
    public void setTabModel(TabModel model) {
        // The previous model's listeners come off first, so an old pager no longer drives this
        // layout.
        if (boundPager != null) {
            boundPager.removeOnPageChangeListener(pagerListener);
            if (this.model != null && this.model.getPageChangeListener() != null) {
                boundPager.removeOnPageChangeListener(this.model.getPageChangeListener());
            }
            boundPager = null;
        }
        this.model = model;
        strip.removeAllViews();
        tabViews.clear();
        selectedPosition = -1;
        if (model == null) {
            return;
        }
        for (int i = 0; i < model.getTabViews().size(); i++) {
            View tab = model.getTabViews().get(i);
            // A view can have only one parent, so a tab still attached elsewhere is detached
            // before addView.
            ViewParent parent = tab.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(tab);
            }
            // Scrollable tabs keep their content width. Otherwise each gets width 0 and weight 1,
            // so four tabs in a 400 px strip are 100 px each.
            LinearLayout.LayoutParams params = model.isScrollable()
                    ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            strip.addView(tab, params);
            tabViews.add(tab);
            final int index = i;
            // A tap on a tab of a linked pager always switches the pager; a tab without one only
            // takes taps when the model lets it.
            if ((model.getViewPager() != null || model.isTabClickable()) && !tab.hasOnClickListeners()) {
                tab.setOnClickListener(v -> {
                    // Reads this.model at click time. With a pager, only the page changes here,
                    // and onPageSelected then selects the tab.
                    if (this.model.getViewPager() != null) {
                        this.model.getViewPager().setCurrentItem(index, this.model.isSmoothScroll());
                    } else {
                        select(index);
                    }
                });
            }
        }
        ViewPager pager = model.getViewPager();
        if (pager != null) {
            boundPager = pager;
            pager.addOnPageChangeListener(pagerListener);
            if (model.getPageChangeListener() != null) {
                pager.addOnPageChangeListener(model.getPageChangeListener());
            }
        }
        // Without a pager the first tab is selected. An empty tab list makes select return at
        // once, leaving selectedPosition at -1.
        int initial = pager != null ? pager.getCurrentItem() : 0;
        scrollPosition = initial;
        scrollOffset = 0;
        select(initial);
    }

    private void select(int position) {
        // Out-of-range positions are ignored, so a page without a matching tab leaves the previous
        // selection in place.
        if (model == null || position < 0 || position >= tabViews.size()) {
            return;
        }
        selectedPosition = position;
        for (int i = 0; i < tabViews.size(); i++) {
            View tab = tabViews.get(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            // Uses Typeface.DEFAULT for both states, so a tab's own typeface family is replaced
            // whenever boldSelected is on.
            if (model.isBoldSelected() && tab instanceof TextView) {
                ((TextView) tab).setTypeface(Typeface.DEFAULT, selected ? Typeface.BOLD : Typeface.NORMAL);
            }
            if (model.getTabStyle() != null) {
                model.getTabStyle().apply(tab, selected);
            }
        }
        // With a pager bound, the indicator position comes from onPageScrolled; otherwise it jumps
        // straight to the new tab.
        if (boundPager == null) {
            scrollPosition = position;
            scrollOffset = 0;
        }
        strip.invalidate();
        // Posted so the scroll runs after layout, once the tab's getLeft and getWidth hold real
        // values.
        post(this::scrollToSelected);
    }

    private void scrollToSelected() {
        if (selectedPosition < 0 || selectedPosition >= tabViews.size()) {
            return;
        }
        View tab = tabViews.get(selectedPosition);
        // A tab at left 500 and 120 px wide, in a 360 px view, gives 500 + 60 - 180 = 380.
        // Negative targets clamp to 0.
        int target = tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2;
        smoothScrollTo(Math.max(0, target), 0);
    }

    /**
     * The row of tabs; draws the indicator behind them.
     */
    private class TabStrip extends LinearLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF bounds = new RectF();

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default; clearing willNotDraw lets the indicator be
            // drawn.
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (model == null || !model.isShowIndicator() || tabViews.isEmpty()) {
                return;
            }
            int current = Math.max(0, Math.min(scrollPosition, tabViews.size() - 1));
            // On the last tab next equals current, so the offset has no effect.
            int next = Math.min(current + 1, tabViews.size() - 1);
            View from = tabViews.get(current);
            View to = tabViews.get(next);
            // Interpolates the two tabs' edges linearly: with from at 0..100, to at 100..180 and
            // offset 0.5, left is 50 and right is 140.
            float left = from.getLeft() + (to.getLeft() - from.getLeft()) * scrollOffset;
            float right = from.getRight() + (to.getRight() - from.getRight()) * scrollOffset;
            bounds.set(left, 0, right, getHeight());
            if (model.getTabIndicator() != null) {
                model.getTabIndicator().draw(canvas, bounds);
                return;
            }
            // The line is never wider than the tab span it sits under.
            float width = Math.min(model.getIndicatorWidth(), right - left);
            float height = model.getIndicatorHeight();
            if (width <= 0 || height <= 0) {
                return;
            }
            float center = (left + right) / 2;
            // The line sits on the strip's bottom edge, height pixels tall and centred on the
            // span.
            RectF line = new RectF(center - width / 2, getHeight() - height, center + width / 2, getHeight());
            int[] colors = model.getColors();
            // The shader is reset on each draw so a gradient from an earlier frame does not
            // override a single colour.
            paint.setShader(null);
            if (colors == null || colors.length == 0) {
                paint.setColor(0xFF000000);
            } else if (colors.length == 1) {
                paint.setColor(colors[0]);
            } else {
                // The gradient runs from the line's left edge to its right edge, with the colours
                // spaced evenly because positions is null.
                paint.setShader(new LinearGradient(line.left, 0, line.right, 0, colors, null, Shader.TileMode.CLAMP));
            }
            canvas.drawRoundRect(line, model.getIndicatorRadius(), model.getIndicatorRadius(), paint);
        }
    }
}
