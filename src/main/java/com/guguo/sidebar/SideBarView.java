/*
 * Draws a vertical list of index strings and turns a touch position into the index of one entry.
 * onMeasure asks for twice the text size in width and one and a half text-line heights per entry.
 * onDraw and selectAt both divide the bar by slotHeight, so the rows drawn and the rows touched
 * always line up. selectedIndex is shared by the setter, the drawing and the touch handling. The
 * listener hears of a selection only when a touch moves it to a different entry, never when
 * setSelectedIndex is called.
 */
package com.guguo.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical index bar (A, B, C, ...): the entries share the height, the selected one is drawn in
 * the selected colour, and touching or dragging along the bar selects the entry under the finger.
 */
public class SideBarView extends View {

    /**
     * Told which entry the finger is on, and when the bar is touched and let go.
     */
    public interface OnSideSelectedListener {
        /**
         * Called from selectAt with the entry's index, the raw touch y in view coordinates and the
         * entry's string, and only when the index changes.
         */
        void onSideSelected(SideBarView sideBarView, int index, float y, String selectedValue);

        /**
         * Receives true on ACTION_DOWN and false on ACTION_UP or ACTION_CANCEL.
         */
        void onSideTouchState(SideBarView sideBarView, boolean isTouched);
    }

    private final List<String> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSideSelectedListener listener;
    /**
     * -1 means no entry is highlighted; any value outside 0..size-1 simply matches no row in
     * onDraw.
     */
    private int selectedIndex = -1;
    private int selectedColor = Color.RED;
    private int normalColor = 0xFF666666;

    public SideBarView(Context context) {
        this(context, null);
    }

    public SideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // Converts 11sp to pixels, so the text and the row height derived from it follow the
        // screen density and the user's font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setSelectedColor(int color) {
        this.selectedColor = color;
        invalidate();
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        invalidate();
    }

    /**
     * Copies the strings, so later changes to values do not reach the bar; selectedIndex is kept
     * as it is, even if it now lies past the end.
     */
    public void setIndexItems(List<String> values) {
        items.clear();
        if (values != null) {
            items.addAll(values);
        }
        // The wanted height depends on the entry count, so a new measure pass is needed.
        requestLayout();
        invalidate();
    }

    public void setOnSideSelectedListener(OnSideSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Gives the text line height times 1.5: an ascent of -10 and a descent of 3 give 13 * 1.5
        // = 19.5 px per row.
        return (metrics.descent - metrics.ascent) * 1.5f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedWidth = (int) (paint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) (itemHeight() * items.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    /**
     * The entries are stacked from the top at their natural height, squeezed when the bar is
     * shorter than that.
     */
    private float slotHeight() {
        int available = getHeight() - getPaddingTop() - getPaddingBottom();
        if (items.isEmpty()) {
            return 0;
        }
        // For example, 26 entries at 19.5 px want 507 px; with only 390 px available, the slot is
        // 390 / 26 = 15 px.
        return Math.min(itemHeight(), available / (float) items.size());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = slotHeight();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Shifts the baseline so the glyphs' vertical centre sits on centerY: an ascent of -10 and
        // a descent of 3 give a shift of 3.5.
        float baselineShift = -(metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < items.size(); i++) {
            paint.setColor(i == selectedIndex ? selectedColor : normalColor);
            paint.setFakeBoldText(i == selectedIndex);
            float centerY = getPaddingTop() + slot * i + slot / 2;
            canvas.drawText(items.get(i), x, centerY + baselineShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on an empty bar lets the touch pass to the views behind it.
        if (items.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onSideTouchState(this, true);
                }
                selectAt(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                selectAt(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onSideTouchState(this, false);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void selectAt(float y) {
        float slot = slotHeight();
        if (slot <= 0) {
            return;
        }
        // Counts rows from the top padding: with a 15 px slot and 10 px padding, y = 47 gives (47
        // - 10) / 15 = 2.47, truncated to 2.
        int index = (int) ((y - getPaddingTop()) / slot);
        // Clamps drags above the first row or below the last row to the end entries.
        index = Math.max(0, Math.min(index, items.size() - 1));
        // Skipping an unchanged index keeps ACTION_MOVE from reporting the same entry over and
        // over.
        if (index == selectedIndex) {
            return;
        }
        selectedIndex = index;
        invalidate();
        if (listener != null) {
            listener.onSideSelected(this, index, y, items.get(index));
        }
    }
}
