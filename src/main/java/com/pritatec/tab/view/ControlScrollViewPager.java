/*
 * Makes the one-argument setCurrentItem use a stored smoothScroll flag; the two-argument form
 * still takes its own flag.
 */
package com.pritatec.tab.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose page changes by setCurrentItem(int) are animated or not, as set.
 */
public class ControlScrollViewPager extends ViewPager {
    private boolean smoothScroll = true;

    public ControlScrollViewPager(Context context) {
        super(context);
    }

    public ControlScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPagerSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void setCurrentItem(int item) {
        // The flag starts as true, so the change is animated unless setViewPagerSmoothScroll
        // turned it off.
        super.setCurrentItem(item, smoothScroll);
    }
}
