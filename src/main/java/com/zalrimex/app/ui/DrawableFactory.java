package com.zalrimex.app.ui;

import android.graphics.drawable.Drawable;

import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.utils.ui.ResourceUtils;

import top.defaults.drawabletoolbox.DrawableBuilder;
import top.defaults.drawabletoolbox.e_2;
import top.defaults.drawabletoolbox.i;

/**
 * Builds background drawables through the chained DrawableBuilder calls. Sizes named as dimension
 * resource ids are turned into pixels with getDimensionPixelOffset2; all other size arguments are
 * used as raw pixels.
 */
public class DrawableFactory {
    /**
     * 创建圆角描边背景
     *
     * @param stroke 描边颜色
     * @param fill 填充颜色
     * @param radius 圆角弧度
     */
    public static Drawable createRoundCornerDrawable(int stroke, int fill, int radius) {
        DrawableBuilder builder = new DrawableBuilder();
        return builder
                .d()
                .k(fill)
                .b()
                .f(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_2))
                .e(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_2))
                .m(stroke)
                .d(radius)
                .a();
    }
    /**
     * 创建描边背景
     *
     * @param stroke 描边颜色
     * @param fill 填充颜色
     * @param radius 圆角弧度
     */
    public static Drawable createStrokeDrawable(int stroke, int fill, int radius) {
        DrawableBuilder builder = new DrawableBuilder();
        return builder
                .d()
                .m(stroke)
                .n(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_1))
                .k(fill)
                .d(radius)
                .a();
    }

    /**
     * 创建默认填充颜色的描边背景
     *
     * @param stroke 描边颜色
     * @param radius 圆角弧度
     */
    public static Drawable createStrokeDrawable(int stroke, int radius) {
        // A fill of 0 is passed through as the fill colour argument.
        return createStrokeDrawable(stroke, 0, radius);
    }

    /**
     * 创建部分边角带圆角的图形
     *
     * @param solid 填充的颜色
     * @param radius 圆角弧度
     */
    public static Drawable createShapeDrawable(int solid, int radius) {
        DrawableBuilder builder = new DrawableBuilder();
        return builder
                .d()
                .k(solid)
                .o(radius)
                .c(radius)
                .a();
    }

    /**
     * 创建单一颜色图形背景
     *
     * @param solid 颜色
     */
    public static Drawable createSolidDrawable(int solid) {
        DrawableBuilder builder = new DrawableBuilder();
        return builder
                .c()
                .k(solid)
                .a();
    }

    /**
     * 创建带点击效果的背景
     *
     * @param solid 默认填充颜色
     */
    public static Drawable createPressStateDrawable(int solid) {
        DrawableBuilder builder = new DrawableBuilder();
        return builder
                .c()
                .k(solid)
                .e()
                .i(ResourceUtils.getColor3(R.color.button_press))
                .a();
    }

    /**
     * 创建只有描边的背景
     *
     * @param stroke 描边的颜色
     */
    public static Drawable createStrokeOnlyDrawable(int stroke) {
        DrawableBuilder builder = new DrawableBuilder();
        return builder
                .c()
                .m(stroke)
                .n(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_1))
                .a();
    }

    /**
     * 创建只有填充的背景
     *
     * @param solid 填充颜色
     */
    public static Drawable createFillDrawable(int solid) {
        DrawableBuilder builder = new DrawableBuilder();
        return builder
                .d()
                .k(solid)
                .a();
    }

    /**
     * 创建带点击效果的填充背景
     *
     * @param solid 默认填充颜色
     */
    public static Drawable createPressFillDrawable(int solid) {
        DrawableBuilder builder = new DrawableBuilder();
        return builder
                .d()
                .k(solid)
                .e()
                .i(ResourceUtils.getColor3(R.color.button_press))
                .a();
    }

    /**
     * 创建部分边角带圆角、按下时有点击效果的状态背景
     *
     * @param radius 圆角弧度的尺寸资源 id
     */
    public static Drawable createSelectorDrawable(int radius) {
        // radius is a resource id, not pixels, unlike createShapeDrawable, where radius is used as
        // a raw value.
        int r = ResourceUtils.getDimensionPixelOffset2(radius);
        i selector = new i();
        Drawable press = new DrawableBuilder()
                .d()
                .o(r)
                .b(r)
                .e()
                .i(ResourceUtils.getColor3(R.color.button_press))
                .a();
        Drawable normal = new DrawableBuilder()
                .d()
                .o(r)
                .b(r)
                .a();
        // The press drawable is registered before the normal one; keep this order when changing
        // the selector.
        return selector
                .b(press)
                .a(normal)
                .a();
    }

    /**
     * 创建描边且带点击效果的背景
     */
    public static Drawable createStrokePressDrawable(int stroke, int fill, int radius) {
        return new DrawableBuilder()
                .d()
                .m(stroke)
                .n(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_1))
                .k(fill)
                .d(radius)
                .e()
                .i(ResourceUtils.getColor3(R.color.button_press))
                .a();
    }

    /**
     * 创建部分边角带圆角、按下时有点击效果的状态背景
     *
     * @param radius 圆角弧度的尺寸资源 id
     */
    public static Drawable createPressGradientDrawable(int radius) {
        int r = ResourceUtils.getDimensionPixelOffset2(radius);
        i selector = new i();
        Drawable press = new DrawableBuilder()
                .d()
                .p(r)
                .c(r)
                .e()
                .i(ResourceUtils.getColor3(R.color.button_press))
                .a();
        Drawable normal = new DrawableBuilder()
                .d()
                .p(r)
                .c(r)
                .a();
        // This builds the same press-then-normal pair as createSelectorDrawable, but with the p
        // and c corner calls instead of o and b.
        return selector
                .b(press)
                .a(normal)
                .a();
    }

    /**
     * 创建带有填充、圆角和指定宽度描边的背景
     */
    public static Drawable createFilledStrokeDrawable(int fill, int stroke, int strokeWidth, int radius) {
        return new DrawableBuilder()
                .d()
                .m(stroke)
                .n(strokeWidth)
                .d(radius)
                .k(fill)
                .a();
    }

    /**
     * 创建带有边角和描边的点击效果
     */
    public static Drawable createRoundPressDrawable(int stroke, int fill, int strokeWidth, int radius) {
        return new DrawableBuilder()
                .d()
                .m(stroke)
                .n(strokeWidth)
                .k(fill)
                .d(radius)
                .e()
                .i(ResourceUtils.getColor3(R.color.button_press))
                .a();
    }

    /**
     * 创建带圆角的填充背景
     */
    public static Drawable createFillStrokeDrawable(int fill, int radius) {
        return new DrawableBuilder()
                .d()
                .d(radius)
                .k(fill)
                .a();
    }

    /**
     * 创建带圆角且有点击效果的填充背景
     */
    public static Drawable createPressStrokeDrawable(int fill, int radius) {
        return new DrawableBuilder()
                .d()
                .d(radius)
                .k(fill)
                .e()
                .i(ResourceUtils.getColor3(R.color.button_press))
                .a();
    }

    /**
     * 创建点击背景
     */
    public static Drawable createPressRippleDrawable(int pressColor) {
        return new DrawableBuilder()
                .d()
                .b(pressColor)
                .e()
                .i(ResourceUtils.getColor3(R.color.button_press))
                .a();
    }

    /**
     * 创建点击圆角背景
     */
    public static Drawable createPressRoundDrawable(int radius) {
        return new DrawableBuilder()
                .d()
                .c(radius)
                .e()
                .i(ResourceUtils.getColor3(R.color.button_press))
                .a();
    }

    /**
     * 创建默认填充颜色的分割线
     */
    public static Drawable createDividerDrawable() {
        Drawable top = new DrawableBuilder()
                .d()
                .k(ResourceUtils.getColor3(R.color.color_dddddd))
                .a();
        Drawable bottom = new DrawableBuilder()
                .d()
                .k(ResourceUtils.getColor3(R.color.white))
                .a();
        return new e_2()
                .a(top)
                .a(bottom)
                .d(ResourceUtils.getDimensionPixelSize2(R.dimen.dp_0_5))
                .a();
    }

    /**
     * 创建默认填充颜色缩入的分割线
     */
    public static Drawable createInsetDividerDrawable() {
        Drawable top = new DrawableBuilder()
                .d()
                .k(ResourceUtils.getColor3(R.color.color_dddddd))
                .a();
        Drawable bottom = new DrawableBuilder()
                .d()
                .k(ResourceUtils.getColor3(R.color.white))
                .a();
        return new e_2()
                .a(top)
                .a(bottom)
                .a(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_0_5))
                .a();
    }

    /**
     * 创建缩入的分割线
     */
    public static Drawable createLayerDrawable(int stroke, int fill, int left, int top, int right, int height) {
        Drawable l = new DrawableBuilder()
                .d()
                .k(stroke)
                .a();
        Drawable b = new DrawableBuilder()
                .d()
                .k(fill)
                .a();
        return new e_2()
                .a(l)
                .a(b)
                .a(height, left, top, right)
                .a();
    }

    /**
     * 创建缩入的分割线，缩入与圆角均为尺寸资源 id
     */
    public static Drawable createPaddedLayerDrawable(int stroke, int fill, int left, int top, int right, int bottom, int radius) {
        Drawable l = new DrawableBuilder()
                .d()
                .k(stroke)
                .d(ResourceUtils.getDimensionPixelOffset2(radius))
                .a();
        Drawable b = new DrawableBuilder()
                .d()
                .k(fill)
                .d(ResourceUtils.getDimensionPixelOffset2(radius))
                .a();
        return new e_2()
                .a(l)
                .a(b)
                .a(ResourceUtils.getDimensionPixelOffset2(left),
                        ResourceUtils.getDimensionPixelOffset2(top),
                        ResourceUtils.getDimensionPixelOffset2(right),
                        ResourceUtils.getDimensionPixelOffset2(bottom))
                .a();
    }

    /**
     * 创建一个渐变背景
     */
    public static Drawable createGradientBackground(int radius) {
        DrawableBuilder builder = new DrawableBuilder();
        return builder.d()
                .a(true)
                .h(0)
                .a(270)
                .l(ResourceUtils.getColor3(R.color.color_eeeeee))
                .g(-1)
                .d(radius)
                .a();
    }

    /**
     * 创建部分边角带圆角的填充背景，圆角为尺寸资源 id
     */
    public static Drawable createGradientDrawable(int fill, int left, int right) {
        return new DrawableBuilder()
                .d()
                .o(ResourceUtils.getDimensionPixelOffset2(left))
                .c(ResourceUtils.getDimensionPixelOffset2(right))
                .k(fill)
                .a();
    }
}
