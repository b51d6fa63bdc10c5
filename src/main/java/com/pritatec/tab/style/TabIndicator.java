package com.pritatec.tab.style;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * Draws the indicator of a TabHorizontalLayout in place of its own line.
 */
public interface TabIndicator {
    /**
     * @param bounds where the selected tab is, in the strip's coordinates (between two tabs while
     *               the pager scrolls)
     */
    void draw(Canvas canvas, RectF bounds);
}
