/*
 * Frame container that draws a shadow behind its single child. Attributes are read once in the
 * constructor into fields that configure a fill paint with a shadow layer. onMeasure reserves room
 * around the child for the shadow. dispatchDraw then paints a rounded rectangle at the child's
 * bounds with that paint before drawing the child over it.
 */
package com.zalrimex.app.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrimex.app.R;

public class ShadowLayout extends FrameLayout {

    /**
     * Fills the rectangle with its own color at shadowAlpha; where the child drawn afterwards is
     * opaque it hides the rectangle's body, leaving the shadow layer visible around it.
     */
    private Paint shadowPaint = new Paint();
    private float cornerRadius;
    private float shadowRadius;
    private float shadowDy;
    private int shadowAlpha;

    private float shadowSpread;
    private int shadowColor;
    private float shadowDx;

    public ShadowLayout(@NonNull Context context) {
        this(context,null);
    }

    private void readAttributes(@Nullable AttributeSet attributeSet){
        Context context = getContext();
        // Values are read by position in the ShadowLayout styleable array, so the indices must
        // match the order of that array's attributes.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ShadowLayout);
        cornerRadius = typedArray.getDimension(1, 0);
        shadowColor = typedArray.getColor(3, Color.TRANSPARENT);
        shadowRadius = typedArray.getFloat(6, 0);
        shadowDx = typedArray.getFloat(4, 0);
        shadowDy = typedArray.getFloat(5, 0);
        // Stored as a fraction and scaled to 0–255 with truncation: 0.5 gives 127.
        shadowAlpha = (int) ((typedArray.getFloat(2,0.0f))*255);
        shadowSpread = typedArray.getFloat(0, 0);
        typedArray.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Hardware-accelerated rendering on older platform levels does not draw paint shadow
        // layers on shapes. The view therefore switches itself to a software layer before drawing.
        if(getLayerType() != LAYER_TYPE_SOFTWARE)
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Assumes exactly one child, which onMeasure enforces by throwing otherwise.
        View childView = getChildAt(0);
        int left = childView.getLeft();
        int top = childView.getTop();
        int right = childView.getRight();
        int bottom = childView.getBottom();

        canvas.drawRoundRect(left, top, right, bottom,
                cornerRadius, cornerRadius, shadowPaint);
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's own size comes from the default frame measurement first; the child is then
        // measured again with specs that leave room for the shadow.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        if (childCount != 1) {
            throw new IllegalStateException("子View只能有一个");
        }
        //父容器宽度
        int parentWidth = getMeasuredWidth();
        //父容器高度
        int parentHeight = getMeasuredHeight();

        int childWidthMeasureMode = 0;
        int childWidthMeasureSize = 0;
        int childHeightMeasureSize = 0;
        int childHeightMeasureMode = MeasureSpec.EXACTLY;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        View view = getChildAt(0);
        //如果自定义控件代码写的不合理,这里可能会报错
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        // Each side reserves the larger of the spread and the child's margin, plus 1, truncated: a
        // spread of 8.5 with a margin of 4 gives 9.
        int bottomMargin = (int) (1 + Math.max(shadowSpread, params.bottomMargin));
        int leftMargin = (int) (1 + Math.max(shadowSpread, params.leftMargin));
        int rightMargin = (int) (1 + Math.max(shadowSpread, params.rightMargin));
        int topMargin = (int) (1 + Math.max(shadowSpread, params.topMargin));

        // With no limit from the parent the child gets an unlimited spec too. Otherwise
        // match_parent and wrap_content both use the parent size minus both margins, and a fixed
        // size is passed through exactly.
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            childWidthMeasureMode = MeasureSpec.UNSPECIFIED;
            childWidthMeasureSize = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                childWidthMeasureMode = MeasureSpec.EXACTLY;
                childWidthMeasureSize = parentWidth - leftMargin - rightMargin;
            } else if (ViewGroup.LayoutParams.WRAP_CONTENT == params.width) {
                childWidthMeasureMode = MeasureSpec.AT_MOST;
                childWidthMeasureSize = parentWidth - leftMargin - rightMargin;
            } else {
                childWidthMeasureMode = MeasureSpec.EXACTLY;
                childWidthMeasureSize = params.width;
            }
        }
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            childHeightMeasureMode = MeasureSpec.UNSPECIFIED;
            childHeightMeasureSize = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                childHeightMeasureMode = MeasureSpec.EXACTLY;
                childHeightMeasureSize = parentHeight - bottomMargin - topMargin;
            } else if (ViewGroup.LayoutParams.WRAP_CONTENT == params.height) {
                childHeightMeasureMode = MeasureSpec.AT_MOST;
                childHeightMeasureSize = parentHeight - bottomMargin - topMargin;
            }else{
                childHeightMeasureMode = MeasureSpec.EXACTLY;
                childHeightMeasureSize = params.height;
            }
        }
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthMeasureSize, childWidthMeasureMode);
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightMeasureSize, childHeightMeasureMode);
        measureChild(view,childWidthMeasureSpec,childHeightMeasureSpec);
        widthMode = MeasureSpec.getMode(widthMeasureSpec);
        heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int childViewHeight = view.getMeasuredHeight();
        int childViewWidth = view.getMeasuredWidth();
        int desiredWidth = parentWidth;
        int desiredHeight = parentHeight;
        // Only when the parent offered an upper bound does this view size itself around the child;
        // a child 100 wide with side margins of 9 gives 118.
        if (heightMode == MeasureSpec.AT_MOST) {    //wrap_content
            desiredHeight = topMargin + childViewHeight + bottomMargin;
        }
        if (widthMode == MeasureSpec.AT_MOST) {    //wrap_content
            desiredWidth = rightMargin + childViewWidth + leftMargin;
        }

        // The size never falls below the child plus the spread on both sides; with a spread of
        // 8.5, a child 100 wide needs at least 117.
        if (desiredWidth < childViewWidth + 2 * shadowSpread) {
            desiredWidth = (int) (childViewWidth + 2 * shadowSpread);
        }
        if (desiredHeight < childViewHeight + 2 * shadowSpread) {
            desiredHeight = (int) (childViewHeight + 2 * shadowSpread);
        }
        // The measured size is replaced only when it differs from what the default measurement
        // chose.
        if(desiredHeight != parentHeight || desiredWidth != parentWidth)
            setMeasuredDimension(desiredWidth, desiredHeight);
    }

    public void setShadowColor(int color){
        shadowColor = color;
        // The shadow layer is rebuilt with the stored radius and offsets so only the color
        // changes, and invalidate redraws it.
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        invalidate();
    }

    public ShadowLayout(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, -1);
    }

    public ShadowLayout(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Attributes must be read before initPaint, which builds the paint from them.
        readAttributes(attributeSet);
        initPaint();
    }

    private void initPaint() {
        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setAlpha(shadowAlpha);
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }
}
