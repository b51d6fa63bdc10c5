/*
 * Text span that replaces its characters with a bold tag: a rounded rectangle outlined in the
 * given color, with a white inside and the text in that color. getSize reserves the width and draw
 * paints into it. Both set the text size on the passed paint first so the measured text width
 * matches.
 */
package com.zalrimex.app.view.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.utils.ui.ResourceUtils;

public class TagSpan extends ReplacementSpan {
    /**
     * Sizes come from dimension resources once, when the class is loaded.
     */
    private static final float strokeWidth = ResourceUtils.getDimension2(R.dimen.dp_1);
    private static final float outerRadius = ResourceUtils.getDimension2(R.dimen.dp_3);
    private static final float innerRadius = ResourceUtils.getDimension2(R.dimen.dp_2);
    private static final float tagHeight = ResourceUtils.getDimension2(R.dimen.dp_19);
    private static final int textSize = ResourceUtils.getDimensionPixelSize2(R.dimen.font_12);
    private static final float horizontalPadding = ResourceUtils.getDimension2(R.dimen.dp_4);
    private static final int extraWidth = ResourceUtils.getDimensionPixelSize2(R.dimen.dp_5);

    private int color;

    public TagSpan(int color) {
        this.color = color;
    }



    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {

        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        float textWidth = paint.measureText(text, start, end);
        /**
         * 矩阵外框大小
         */
        float paddingRight = textWidth + horizontalPadding*2;
        // The tag is centred vertically between the line's top and bottom.
        float rectTop = top + (bottom - top - tagHeight) / 2;
        float rectBottom = tagHeight + rectTop;
        RectF outerRect = new RectF(x, rectTop, x + paddingRight, rectBottom);

        //画边框
        paint.setColor(color);
        // Filling the outer shape and then a white shape inset by strokeWidth on each side leaves
        // a colored border of that width.
        canvas.drawRoundRect(outerRect, outerRadius, outerRadius, paint);

        /**
         * 矩阵的内框大小
         */
        RectF betweenRect = new RectF(x + strokeWidth, rectTop + strokeWidth, x + paddingRight - strokeWidth, rectBottom - strokeWidth);

        //画背景
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(betweenRect, innerRadius, innerRadius, paint);

        //画字体颜色
        paint.setColor(color);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Subtracting half of top plus bottom centres the glyph box on the rectangle's middle:
        // with top -14 and bottom 4 the baseline sits 5 pixels below the centre.
        float baseline = outerRect.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2;
        canvas.drawText(text, start, end, x + horizontalPadding, baseline, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fontMetricsInt) {
        paint.setTextSize(textSize);
        float textWidth =  paint.measureText(text, start, end);
        // Width is the rounded text width plus padding on both sides, plus extraWidth of space
        // after the drawn tag; with text width 30.4, padding 4 and extra 5 that is 30 + 8 + 5 =
        // 43.
        return (int) (Math.round(textWidth) + horizontalPadding * 2) + extraWidth;
    }
}
