/*
 * Shows one child View per page in a centred horizontal row and marks the current one through the
 * selected state. Builder.apply rebuilds the children from its settings and then reapplies
 * currentPosition, clamped to the new count, so the mark survives a rebuild. setCurrentPosition
 * alone only updates the selected flags of the children already there.
 */
package com.pritatec.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of marks, one per page, the mark of the current page in its selected state (the mark
 * drawable is expected to be a selector on state_selected).
 */
public class IndicatorView extends LinearLayout {
    /**
     * Remembered so apply can restore it after replacing the marks; the setter does not
     * range-check it.
     */
    private int currentPosition;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            // A position outside the children leaves every mark unselected.
            getChildAt(i).setSelected(i == position);
        }
    }

    /**
     * The look of an IndicatorView; apply puts the marks in.
     */
    public static class Builder {
        private int count;
        private int indicatorWidth;
        private int indicatorHeight;
        private int indicatorSpacing;
        private int indicatorDrawable;

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setIndicatorWidth(int indicatorWidth) {
            this.indicatorWidth = indicatorWidth;
            return this;
        }

        public Builder setIndicatorHeight(int indicatorHeight) {
            this.indicatorHeight = indicatorHeight;
            return this;
        }

        /**
         * The gap between two marks.
         */
        public Builder setIndicatorSpacing(int indicatorSpacing) {
            this.indicatorSpacing = indicatorSpacing;
            return this;
        }

        public Builder setIndicatorDrawable(int indicatorDrawable) {
            this.indicatorDrawable = indicatorDrawable;
            return this;
        }

        public void apply(IndicatorView view) {
            view.removeAllViews();
            for (int i = 0; i < count; i++) {
                View mark = new View(view.getContext());
                // A resource id of 0 means none was set, and the mark then has no background.
                if (indicatorDrawable != 0) {
                    mark.setBackgroundResource(indicatorDrawable);
                }
                LayoutParams params = new LayoutParams(indicatorWidth, indicatorHeight);
                // Spacing goes before every mark but the first, so n marks have n - 1 gaps: 3
                // marks 10 px wide with 5 px spacing take 40 px.
                if (i > 0) {
                    params.leftMargin = indicatorSpacing;
                }
                view.addView(mark, params);
            }
            // With currentPosition 4 and a new count of 3, the mark moves to 2. A count of 0 gives
            // min(4, 0) = 0, which selects nothing because there are no children.
            view.setCurrentPosition(Math.min(view.currentPosition, Math.max(count - 1, 0)));
        }
    }
}
