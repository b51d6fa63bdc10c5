/*
 * Builds Android Drawable backgrounds with drawabletoolbox's DrawableBuilder,
 * StateListDrawableBuilder and LayerDrawableBuilder: rectangles or ovals with a fill colour, an
 * optional stroke, corner radii, and a ripple whose colour is always the button_press resource.
 * Colour arguments are colour ints. Radii and insets are raw pixels in most methods, but
 * createSelectorDrawable, createPressGradientDrawable, createPaddedLayerDrawable and
 * createGradientDrawable take dimension resource ids and convert them through
 * ResourceUtils.getDimensionPixelOffset2. Many public methods are aliases that delegate to
 * createFillStrokeDrawable, createStrokeDrawable or createFilledStrokeDrawable, and the preset
 * backgrounds at the end combine those with colour and dimension resources. The class holds no
 * fields.
 */
package com.zalrimex.app.ui;

import android.graphics.drawable.Drawable;

import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.utils.ui.ResourceUtils;

import top.defaults.drawabletoolbox.DrawableBuilder;
import top.defaults.drawabletoolbox.LayerDrawableBuilder;
import top.defaults.drawabletoolbox.StateListDrawableBuilder;

/**
 * All members are static, so the class is used without creating an instance.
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
        // Draws a dashed outline with 2dp dashes and 2dp gaps, both converted from dimension
        // resources to pixels, while radius is taken as pixels unchanged.
        DrawableBuilder builder = new DrawableBuilder();
        return builder
                .rectangle()
                .solidColor(fill)
                .dashed()
                .dashWidth(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_2))
                .dashGap(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_2))
                .strokeColor(stroke)
                .cornerRadius(radius)
                .build();
    }
    /**
     * 创建描边背景
     *
     * @param stroke 描边颜色
     * @param fill 填充颜色
     * @param radius 圆角弧度
     */
    public static Drawable createStrokeDrawable(int stroke, int fill, int radius) {
        // The stroke width is fixed at the dp_1 dimension; fill and radius come from the caller,
        // with the radius already in pixels.
        DrawableBuilder builder = new DrawableBuilder();
        return builder
                .rectangle()
                .strokeColor(stroke)
                .strokeWidth(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_1))
                .solidColor(fill)
                .cornerRadius(radius)
                .build();
    }

    /**
     * 创建默认填充颜色的描边背景
     *
     * @param stroke 描边颜色
     * @param radius 圆角弧度
     */
    public static Drawable createStrokeDrawable(int stroke, int radius) {
        // Delegates with a fill colour int of 0 and keeps the 1dp stroke of the three-argument
        // overload.
        return createStrokeDrawable(stroke, 0, radius);
    }

    /**
     * 创建部分边角带圆角的图形
     *
     * @param solid 填充的颜色
     * @param radius 圆角弧度
     */
    public static Drawable createShapeDrawable(int solid, int radius) {
        // Rounds only the top-left and bottom-right corners by radius pixels; the other two
        // corners stay square.
        DrawableBuilder builder = new DrawableBuilder();
        return builder
                .rectangle()
                .solidColor(solid)
                .topLeftRadius(radius)
                .bottomRightRadius(radius)
                .build();
    }

    /**
     * 创建单一颜色图形背景
     *
     * @param solid 颜色
     */
    public static Drawable createSolidDrawable(int solid) {
        // Uses an oval rather than a rectangle, so a square view shows a circle of the colour.
        DrawableBuilder builder = new DrawableBuilder();
        return builder
                .oval()
                .solidColor(solid)
                .build();
    }

    /**
     * 创建带点击效果的背景
     *
     * @param solid 默认填充颜色
     */
    public static Drawable createPressStateDrawable(int solid) {
        // Oval counterpart of createPressFillDrawable, with the same button_press ripple colour.
        DrawableBuilder builder = new DrawableBuilder();
        return builder
                .oval()
                .solidColor(solid)
                .ripple()
                .rippleColor(ResourceUtils.getColor3(R.color.button_press))
                .build();
    }

    /**
     * 创建只有描边的背景
     *
     * @param stroke 描边的颜色
     */
    public static Drawable createStrokeOnlyDrawable(int stroke) {
        // An oval with a 1dp outline and no fill colour set.
        DrawableBuilder builder = new DrawableBuilder();
        return builder
                .oval()
                .strokeColor(stroke)
                .strokeWidth(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_1))
                .build();
    }

    /**
     * 创建只有填充的背景
     *
     * @param solid 填充颜色
     */
    public static Drawable createFillDrawable(int solid) {
        // A plain rectangle with no stroke and no corner radius.
        DrawableBuilder builder = new DrawableBuilder();
        return builder
                .rectangle()
                .solidColor(solid)
                .build();
    }

    /**
     * 创建带点击效果的填充背景
     *
     * @param solid 默认填充颜色
     */
    public static Drawable createPressFillDrawable(int solid) {
        // Rectangle counterpart of createPressStateDrawable; createItemBackground calls it with
        // white.
        DrawableBuilder builder = new DrawableBuilder();
        return builder
                .rectangle()
                .solidColor(solid)
                .ripple()
                .rippleColor(ResourceUtils.getColor3(R.color.button_press))
                .build();
    }

    /**
     * 创建部分边角带圆角、按下时有点击效果的状态背景
     *
     * @param radius 圆角弧度的尺寸资源 id
     */
    public static Drawable createSelectorDrawable(int radius) {
        // radius is a dimension resource id, converted to pixels once and reused for both
        // drawables; for example, R.dimen.dp_2 rounds the top-left and bottom-left corners by that
        // dimension.
        int r = ResourceUtils.getDimensionPixelOffset2(radius);
        StateListDrawableBuilder selector = new StateListDrawableBuilder();
        Drawable press = new DrawableBuilder()
                .rectangle()
                .topLeftRadius(r)
                .bottomLeftRadius(r)
                .ripple()
                .rippleColor(ResourceUtils.getColor3(R.color.button_press))
                .build();
        Drawable normal = new DrawableBuilder()
                .rectangle()
                .topLeftRadius(r)
                .bottomLeftRadius(r)
                .build();
        // The ripple variant is registered for the normal state and the plain rounded shape for
        // the disabled state, so an enabled view gets touch feedback and a disabled one does not.
        return selector
                .normal(press)
                .disabled(normal)
                .build();
    }

    /**
     * 创建描边且带点击效果的背景
     */
    public static Drawable createStrokePressDrawable(int stroke, int fill, int radius) {
        // Same shape as createStrokeDrawable(stroke, fill, radius), with a button_press ripple
        // added.
        return new DrawableBuilder()
                .rectangle()
                .strokeColor(stroke)
                .strokeWidth(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_1))
                .solidColor(fill)
                .cornerRadius(radius)
                .ripple()
                .rippleColor(ResourceUtils.getColor3(R.color.button_press))
                .build();
    }

    /**
     * 创建部分边角带圆角、按下时有点击效果的状态背景
     *
     * @param radius 圆角弧度的尺寸资源 id
     */
    public static Drawable createPressGradientDrawable(int radius) {
        // radius is a dimension resource id, converted to pixels and shared by both drawables, as
        // in createSelectorDrawable.
        int r = ResourceUtils.getDimensionPixelOffset2(radius);
        StateListDrawableBuilder selector = new StateListDrawableBuilder();
        Drawable press = new DrawableBuilder()
                .rectangle()
                .topRightRadius(r)
                .bottomRightRadius(r)
                .ripple()
                .rippleColor(ResourceUtils.getColor3(R.color.button_press))
                .build();
        Drawable normal = new DrawableBuilder()
                .rectangle()
                .topRightRadius(r)
                .bottomRightRadius(r)
                .build();
        // This builds the same press-then-normal pair as createSelectorDrawable, but with the
        // right-hand corners rounded instead of the left-hand ones.
        return selector
                .normal(press)
                .disabled(normal)
                .build();
    }

    /**
     * 创建带有填充、圆角和指定宽度描边的背景
     */
    public static Drawable createFilledStrokeDrawable(int fill, int stroke, int strokeWidth, int radius) {
        // Unlike createStrokeDrawable, the caller supplies the stroke width in pixels and the fill
        // comes first in the argument list; the fill-first aliases further down keep this order.
        return new DrawableBuilder()
                .rectangle()
                .strokeColor(stroke)
                .strokeWidth(strokeWidth)
                .cornerRadius(radius)
                .solidColor(fill)
                .build();
    }

    /**
     * 创建带有边角和描边的点击效果
     */
    public static Drawable createRoundPressDrawable(int stroke, int fill, int strokeWidth, int radius) {
        // Takes the stroke colour before the fill, the reverse of createFilledStrokeDrawable, and
        // adds the button_press ripple.
        return new DrawableBuilder()
                .rectangle()
                .strokeColor(stroke)
                .strokeWidth(strokeWidth)
                .solidColor(fill)
                .cornerRadius(radius)
                .ripple()
                .rippleColor(ResourceUtils.getColor3(R.color.button_press))
                .build();
    }

    /**
     * 创建带圆角的填充背景
     */
    public static Drawable createFillStrokeDrawable(int fill, int radius) {
        // Rounds all four corners by radius pixels with no stroke; four aliases and several preset
        // backgrounds delegate here.
        return new DrawableBuilder()
                .rectangle()
                .cornerRadius(radius)
                .solidColor(fill)
                .build();
    }

    /**
     * 创建带圆角且有点击效果的填充背景
     */
    public static Drawable createPressStrokeDrawable(int fill, int radius) {
        // Ripple version of createFillStrokeDrawable, with the same fill-first arguments and pixel
        // radius.
        return new DrawableBuilder()
                .rectangle()
                .cornerRadius(radius)
                .solidColor(fill)
                .ripple()
                .rippleColor(ResourceUtils.getColor3(R.color.button_press))
                .build();
    }

    /**
     * 创建点击背景
     */
    public static Drawable createPressRippleDrawable(int pressColor) {
        return new DrawableBuilder()
                .rectangle()
                .bottomLeftRadius(pressColor)
                .ripple()
                .rippleColor(ResourceUtils.getColor3(R.color.button_press))
                .build();
    }

    /**
     * 创建点击圆角背景
     */
    public static Drawable createPressRoundDrawable(int radius) {
        // Rounds only the bottom-right corner, with the radius in pixels, and adds the
        // button_press ripple.
        return new DrawableBuilder()
                .rectangle()
                .bottomRightRadius(radius)
                .ripple()
                .rippleColor(ResourceUtils.getColor3(R.color.button_press))
                .build();
    }

    /**
     * 创建默认填充颜色的分割线
     */
    public static Drawable createDividerDrawable() {
        // The grey layer is added first and so lies beneath the white one.
        Drawable top = new DrawableBuilder()
                .rectangle()
                .solidColor(ResourceUtils.getColor3(R.color.color_dddddd))
                .build();
        Drawable bottom = new DrawableBuilder()
                .rectangle()
                .solidColor(ResourceUtils.getColor3(R.color.white))
                .build();
        // The top inset is set after the white layer is added, so a 0.5dp strip at the top shows
        // the grey layer as a divider line above the white fill.
        return new LayerDrawableBuilder()
                .add(top)
                .add(bottom)
                .insetTop(ResourceUtils.getDimensionPixelSize2(R.dimen.dp_0_5))
                .build();
    }

    /**
     * 创建默认填充颜色缩入的分割线
     */
    public static Drawable createInsetDividerDrawable() {
        Drawable top = new DrawableBuilder()
                .rectangle()
                .solidColor(ResourceUtils.getColor3(R.color.color_dddddd))
                .build();
        Drawable bottom = new DrawableBuilder()
                .rectangle()
                .solidColor(ResourceUtils.getColor3(R.color.white))
                .build();
        // Same two layers as createDividerDrawable, but the 0.5dp inset is at the bottom, which
        // leaves the grey line along the bottom edge.
        return new LayerDrawableBuilder()
                .add(top)
                .add(bottom)
                .insetBottom(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_0_5))
                .build();
    }

    /**
     * 创建缩入的分割线
     */
    public static Drawable createLayerDrawable(int stroke, int fill, int top, int right, int bottom, int left) {
        // The stroke colour fills the lower layer, which shows only where the upper fill layer is
        // inset.
        Drawable l = new DrawableBuilder()
                .rectangle()
                .solidColor(stroke)
                .build();
        Drawable b = new DrawableBuilder()
                .rectangle()
                .solidColor(fill)
                .build();
        // The method takes insets top first, but they are passed on as left, top, right, bottom,
        // so callers must follow the method's own parameter order; all four are pixels.
        return new LayerDrawableBuilder()
                .add(l)
                .add(b)
                .inset(left, top, right, bottom)
                .build();
    }

    /**
     * 创建缩入的分割线，缩入与圆角均为尺寸资源 id
     */
    public static Drawable createPaddedLayerDrawable(int stroke, int fill, int left, int top, int right, int bottom, int radius) {
        // Every size argument, including radius, is a dimension resource id converted to pixels,
        // and both layers share the same corner radius so their edges line up.
        Drawable l = new DrawableBuilder()
                .rectangle()
                .solidColor(stroke)
                .cornerRadius(ResourceUtils.getDimensionPixelOffset2(radius))
                .build();
        Drawable b = new DrawableBuilder()
                .rectangle()
                .solidColor(fill)
                .cornerRadius(ResourceUtils.getDimensionPixelOffset2(radius))
                .build();
        // Unlike createLayerDrawable, the parameter order here already matches the left, top,
        // right, bottom order of inset.
        return new LayerDrawableBuilder()
                .add(l)
                .add(b)
                .inset(ResourceUtils.getDimensionPixelOffset2(left),
                        ResourceUtils.getDimensionPixelOffset2(top),
                        ResourceUtils.getDimensionPixelOffset2(right),
                        ResourceUtils.getDimensionPixelOffset2(bottom))
                .build();
    }

    /**
     * 创建一个渐变背景
     */
    public static Drawable createGradientBackground(int radius) {
        DrawableBuilder builder = new DrawableBuilder();
        // Only this method sets a gradient, and its radius is in pixels, unlike the resource-id
        // radius of createPressGradientDrawable.
        return builder.rectangle()
                .gradient(true)
                .gradientType(0)
                .angle(270)
                .startColor(ResourceUtils.getColor3(R.color.color_eeeeee))
                .endColor(-1)
                .cornerRadius(radius)
                .build();
    }

    /**
     * 创建部分边角带圆角的填充背景，圆角为尺寸资源 id
     */
    public static Drawable createGradientDrawable(int fill, int left, int right) {
        // left and right are dimension resource ids for the top-left and bottom-right radii
        // respectively, so the two diagonal corners can differ.
        return new DrawableBuilder()
                .rectangle()
                .topLeftRadius(ResourceUtils.getDimensionPixelOffset2(left))
                .bottomRightRadius(ResourceUtils.getDimensionPixelOffset2(right))
                .solidColor(fill)
                .build();
    }

    /**
     * 创建圆角填充背景（同 createFillStrokeDrawable）
     */
    public static Drawable createRoundDrawable(int fill, int radius) {
        // Gives the same result as createFillStrokeDrawable, so changing that method changes this
        // alias and the three below it.
        return createFillStrokeDrawable(fill, radius);
    }

    /**
     * 创建圆角填充背景（同 createFillStrokeDrawable）
     */
    public static Drawable createRoundedDrawable(int fill, int radius) {
        // Fill-first alias of createFillStrokeDrawable, with the radius in pixels.
        return createFillStrokeDrawable(fill, radius);
    }

    /**
     * 创建圆角按钮背景（同 createFillStrokeDrawable）
     */
    public static Drawable createRoundButtonDrawable(int fill, int radius) {
        // Fill-first alias of createFillStrokeDrawable, with the radius in pixels.
        return createFillStrokeDrawable(fill, radius);
    }

    /**
     * 创建圆角矩形背景（同 createFillStrokeDrawable）
     */
    public static Drawable createRoundRectDrawable(int fill, int radius) {
        // Fill-first alias of createFillStrokeDrawable, with the radius in pixels.
        return createFillStrokeDrawable(fill, radius);
    }

    /**
     * 创建圆角描边背景（同 createStrokeDrawable）
     */
    public static Drawable createRoundStrokeDrawable(int stroke, int radius) {
        // Stroke-first alias that yields a 1dp stroke and a fill colour of 0 through
        // createStrokeDrawable.
        return createStrokeDrawable(stroke, radius);
    }

    /**
     * 创建带填充、指定宽度描边的圆角背景（同 createFilledStrokeDrawable）
     */
    public static Drawable createRoundStrokeDrawable(int fill, int stroke, int strokeWidth, int radius) {
        // This overload shares a name with the two-argument one but uses fill-first order, because
        // it forwards to createFilledStrokeDrawable.
        return createFilledStrokeDrawable(fill, stroke, strokeWidth, radius);
    }

    /**
     * 创建圆角描边背景（同 createStrokeDrawable）
     */
    public static Drawable createRoundedBorderDrawable(int stroke, int radius) {
        // Same result as the two-argument createRoundStrokeDrawable.
        return createStrokeDrawable(stroke, radius);
    }

    /**
     * 创建带填充的圆角描边背景（同 createStrokeDrawable）
     */
    public static Drawable createStrokeFillDrawable(int stroke, int fill, int radius) {
        // Stroke-first alias: a 1dp stroke, a fill and a pixel radius through
        // createStrokeDrawable.
        return createStrokeDrawable(stroke, fill, radius);
    }

    /**
     * 创建带填充的圆角描边背景（同 createStrokeDrawable）
     */
    public static Drawable createBorderDrawable(int stroke, int fill, int radius) {
        // Identical to createStrokeFillDrawable.
        return createStrokeDrawable(stroke, fill, radius);
    }

    /**
     * 创建带填充、指定宽度描边的圆角背景（同 createFilledStrokeDrawable）
     */
    public static Drawable createFillStrokeRoundDrawable(int fill, int stroke, int strokeWidth, int radius) {
        // Fill-first alias whose stroke width is the caller's, in pixels.
        return createFilledStrokeDrawable(fill, stroke, strokeWidth, radius);
    }

    /**
     * 创建带填充、指定宽度描边的圆角背景（同 createFilledStrokeDrawable）
     */
    public static Drawable createStrokeRoundDrawable(int fill, int stroke, int strokeWidth, int radius) {
        // Fill-first alias identical to createFillStrokeRoundDrawable.
        return createFilledStrokeDrawable(fill, stroke, strokeWidth, radius);
    }

    /**
     * 创建输入框背景：浅灰色圆角填充
     */
    public static Drawable createInputBackground() {
        // The dp_4 resource is converted to pixels before it is passed, because
        // createFillStrokeDrawable expects a pixel radius.
        return createFillStrokeDrawable(ResourceUtils.getColor3(R.color.color_f4f4f4),
                ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_4));
    }

    /**
     * 创建卡片背景：白色圆角填充
     */
    public static Drawable createCardBackground() {
        // Same pattern as createInputBackground, but white with the dp_8 radius.
        return createFillStrokeDrawable(ResourceUtils.getColor3(R.color.white),
                ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_8));
    }

    /**
     * 创建列表项背景：白色填充、按下时有点击效果
     */
    public static Drawable createItemBackground() {
        // White rectangle with the button_press ripple and square corners.
        return createPressFillDrawable(ResourceUtils.getColor3(R.color.white));
    }

    /**
     * 创建面板背景：浅灰色圆角填充
     */
    public static Drawable createPanelBackground() {
        // Same colour as createInputBackground, but with the larger dp_16 radius.
        return createFillStrokeDrawable(ResourceUtils.getColor3(R.color.color_f4f4f4),
                ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_16));
    }

    /**
     * 创建行背景：白色填充
     */
    public static Drawable createRowBackground() {
        // White rectangle with no stroke, radius or ripple.
        return createFillDrawable(ResourceUtils.getColor3(R.color.white));
    }

    /**
     * 创建分区背景：白色填充、顶部分割线
     */
    public static Drawable createSectionBackground() {
        // Returns the layered divider from createDividerDrawable, with a grey line along the top
        // of a white fill.
        return createDividerDrawable();
    }
}
