/*
 * Stand-in for the drawabletoolbox library (top.defaults:drawabletoolbox, not served by any
 * registry): a chained builder of GradientDrawable shapes (shape, fill, stroke, dashes, corner
 * radii, linear gradient) with an optional ripple on top. Holds only the members the app calls.
 */
package top.defaults.drawabletoolbox;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

public class DrawableBuilder {

    private int shape = GradientDrawable.RECTANGLE;
    private int solidColor = Color.TRANSPARENT;
    private int strokeColor = Color.TRANSPARENT;
    private int strokeWidth = 0;
    private boolean dashed = false;
    private int dashWidth = 0;
    private int dashGap = 0;
    private int cornerRadius = 0;
    private int topLeftRadius = -1;
    private int topRightRadius = -1;
    private int bottomLeftRadius = -1;
    private int bottomRightRadius = -1;
    private boolean ripple = false;
    private int rippleColor = 0x1F000000;
    private boolean gradient = false;
    private int gradientType = GradientDrawable.LINEAR_GRADIENT;
    private int angle = 0;
    private int startColor = Color.TRANSPARENT;
    private int endColor = Color.TRANSPARENT;

    public DrawableBuilder rectangle() {
        shape = GradientDrawable.RECTANGLE;
        return this;
    }

    public DrawableBuilder oval() {
        shape = GradientDrawable.OVAL;
        return this;
    }

    public DrawableBuilder solidColor(int color) {
        solidColor = color;
        return this;
    }

    public DrawableBuilder strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public DrawableBuilder strokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    /**
     * A dashed stroke; the stroke is one pixel wide unless a width is set.
     */
    public DrawableBuilder dashed() {
        dashed = true;
        return this;
    }

    public DrawableBuilder dashWidth(int width) {
        dashWidth = width;
        return this;
    }

    public DrawableBuilder dashGap(int gap) {
        dashGap = gap;
        return this;
    }

    /**
     * The radius of every corner that has no radius of its own.
     */
    public DrawableBuilder cornerRadius(int radius) {
        cornerRadius = radius;
        return this;
    }

    public DrawableBuilder topLeftRadius(int radius) {
        topLeftRadius = radius;
        return this;
    }

    public DrawableBuilder topRightRadius(int radius) {
        topRightRadius = radius;
        return this;
    }

    public DrawableBuilder bottomLeftRadius(int radius) {
        bottomLeftRadius = radius;
        return this;
    }

    public DrawableBuilder bottomRightRadius(int radius) {
        bottomRightRadius = radius;
        return this;
    }

    public DrawableBuilder ripple() {
        ripple = true;
        return this;
    }

    public DrawableBuilder rippleColor(int color) {
        rippleColor = color;
        return this;
    }

    public DrawableBuilder gradient(boolean useGradient) {
        gradient = useGradient;
        return this;
    }

    public DrawableBuilder gradientType(int type) {
        gradientType = type;
        return this;
    }

    /**
     * The direction of a linear gradient in degrees, a multiple of 45 (0 is left to right, 90
     * bottom to top, 270 top to bottom).
     */
    public DrawableBuilder angle(int angle) {
        this.angle = angle;
        return this;
    }

    public DrawableBuilder startColor(int color) {
        startColor = color;
        return this;
    }

    public DrawableBuilder endColor(int color) {
        endColor = color;
        return this;
    }

    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        if (gradient) {
            drawable.setGradientType(gradientType);
            drawable.setOrientation(orientationOf(angle));
            drawable.setColors(new int[]{startColor, endColor});
        } else {
            drawable.setColor(solidColor);
        }
        int width = strokeWidth > 0 ? strokeWidth : (dashed ? 1 : 0);
        if (width > 0) {
            if (dashed) {
                drawable.setStroke(width, strokeColor, dashWidth, dashGap);
            } else {
                drawable.setStroke(width, strokeColor);
            }
        }
        if (topLeftRadius >= 0 || topRightRadius >= 0 || bottomLeftRadius >= 0 || bottomRightRadius >= 0) {
            float tl = topLeftRadius >= 0 ? topLeftRadius : cornerRadius;
            float tr = topRightRadius >= 0 ? topRightRadius : cornerRadius;
            float br = bottomRightRadius >= 0 ? bottomRightRadius : cornerRadius;
            float bl = bottomLeftRadius >= 0 ? bottomLeftRadius : cornerRadius;
            drawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        } else if (cornerRadius > 0) {
            drawable.setCornerRadius(cornerRadius);
        }
        if (!ripple) {
            return drawable;
        }
        // The shape itself masks the ripple, so the ripple keeps to the shape's corners.
        return new RippleDrawable(ColorStateList.valueOf(rippleColor), drawable, null);
    }

    private static GradientDrawable.Orientation orientationOf(int angle) {
        switch (((angle % 360) + 360) % 360) {
            case 45:
                return GradientDrawable.Orientation.BL_TR;
            case 90:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135:
                return GradientDrawable.Orientation.BR_TL;
            case 180:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225:
                return GradientDrawable.Orientation.TR_BL;
            case 270:
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315:
                return GradientDrawable.Orientation.TL_BR;
            default:
                return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
