/*
 * View model for the item_header layout. It holds observable title text and style, an icon
 * drawable with its size and tint, paddings and visibility flags. Setters that take resource ids
 * turn them into pixels, colours or drawables through ResourceUtils at call time, and each returns
 * this for chaining. Many getters and setters are aliases over the same observable: for example
 * getIconTint and getMarginEnd both return marginEnd, so a change through one name shows through
 * the others. The constructor builds one click listener that runs an optional ClickAction and then
 * reports the click to SensorsDataAutoTrackHelper. Two nested subclasses preset a back header and
 * a plain titled header.
 */
package io.pritatec.viewmodel.common;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.functions.ClickAction;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.R;
import io.pritatec.viewmodel.binding.CardItemBinding;
import io.pritatec.vmodel.BaseViewModel;

import java.lang.ref.WeakReference;

public class HeaderItem extends BaseViewModel<BindingHolder<CardItemBinding>> {

    @Override
    public void bindRootView(View rootView) {

    }

    public ObservableInt getPaddingEnd() {
        return paddingEnd;
    }

    public ObservableInt getIconPadding() {
        return iconPadding;
    }
    public static class BackHeaderItem extends HeaderItem {

        /**
         * Held weakly so the header does not keep the activity alive.
         */
        private WeakReference<Activity> activityRef;
        public BackHeaderItem(Activity activity) {
            activityRef = new WeakReference<>(activity);
            // The HeaderItem constructor has already run here, so the click listener exists before
            // the back action is stored.
            initDefaults();
        }

        private void initDefaults() {
            setTitle("");
            setTextColor(R.color.color_333333);
            setMarginEndColor(R.color.color_333333);
            setPaddingStartRes(R.dimen.dp_12);
            setTextSize(R.dimen.font_15);
            setIcon(R.drawable.ic_back);
            // Width and height take raw pixels, so the dp_22 resource is resolved first;
            // setTextSize and setPaddingStartRes take resource ids instead.
            setWidth(ResourceUtils.getDimensionPixelSize2(R.dimen.dp_22));
            setHeight(ResourceUtils.getDimensionPixelSize2(R.dimen.dp_22));
            // Finishes the activity on the first click and then clears the reference. A later
            // click finds get() null and does nothing.
            addDisposable2((view) -> {
                if(activityRef.get() != null)
                {
                    activityRef.get().finish();
                    activityRef.clear();
                }
            });
        }
    }

    public static class DefaultHeaderItem extends HeaderItem {

        public DefaultHeaderItem(String title) {
            // A raw value of 1, not a resource id; it is the value getTitleMargin returns.
            setIconPadding(1);
            setTitle(StringUtils.nullToEmpty(title));
            setTextColor(R.color.color_333333);
            // showBack also backs getIconVisible, so this hides the icon.
            setShowBack(false);
            setTextSize(R.dimen.font_16);
        }
    }

    public ObservableBoolean getVisible() {
        return visible;
    }


    public HeaderItem setTitle(String title) {
        // A null title is stored as an empty string.
        this.title.set(StringUtils.nullToEmpty(title));
        return this;
    }

    public HeaderItem setHeight(int height) {
        this.height.set(height);
        return this;
    }


    public HeaderItem setIcon(int iconId) {
        // The drawable is looked up once, when set; the observable holds the drawable, not the id.
        this.icon.set(ResourceUtils.getDrawable3(iconId));
        return this;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_header;
    }

    public HeaderItem setMarginEndColor(int marginEndColor) {
        // marginEnd receives a resolved colour int, not a size.
        this.marginEnd.set(ResourceUtils.getColor3(marginEndColor));
        return this;
    }

    public HeaderItem setWidth(int width) {
        this.width.set(width);
        return this;
    }

    public HeaderItem setTextSize(int textSize) {
        // Converts a dimension resource id to pixels; the default of 10 on textSize is a raw value
        // that never passes through this conversion.
        this.textSize.set(ResourceUtils.getDimensionPixelSize2(textSize));
        return this;
    }

    /**
     * Raw pixels; setPaddingStartRes below takes a dimension resource id instead.
     */
    public HeaderItem setPaddingStart(int paddingStart) {
        this.paddingStart.set(paddingStart);
        return this;
    }

    public HeaderItem setPaddingStartRes(int paddingStart) {
        this.paddingStart.set(ResourceUtils.getDimensionPixelOffset2(paddingStart));
        return this;
    }

    /**
     * Expects a colour resource id and stores the resolved colour.
     */
    public HeaderItem setTextColor(int textColor) {
        this.textColor.set(ResourceUtils.getColor3(textColor));
        return this;
    }

    public HeaderItem setIconPadding(int iconPadding) {
        this.iconPadding.set(iconPadding);
        return this;
    }
    //头部
    private ObservableBoolean visible = new ObservableBoolean(true);
    private ObservableField<String> title = new ObservableField<>("");//标题
    private ObservableBoolean bold = new ObservableBoolean(false);//标题字体加粗
    private ObservableBoolean showBack = new ObservableBoolean(true);//是否显示返回图标
    private ObservableBoolean showDivider = new ObservableBoolean(true);//是否显示分割线
    private ObservableBoolean showMore = new ObservableBoolean(true);//是否显示更多图标

    //上下文图标和文字等 皆为默认值
    private ObservableInt paddingStart = new ObservableInt(0);//间距
    private ObservableInt textSize = new ObservableInt(10);
    /**
     * The default colour is resolved when the object is constructed, using the inherited
     * getColor2.
     */
    private ObservableInt textColor = new ObservableInt(getColor2(R.color.color_333333));

    private ObservableInt iconPadding = new ObservableInt(0);

    private ObservableField<Drawable> icon = new ObservableField<>();
    private ObservableInt paddingEnd = new ObservableInt(0);
    private ObservableInt marginEnd = new ObservableInt();
    /**
     * Width and height start at WRAP_CONTENT, which the icon keeps until setWidth or setHeight is
     * called.
     */
    private ObservableInt width = new ObservableInt(ViewGroup.LayoutParams.WRAP_CONTENT);
    private ObservableInt height = new ObservableInt(ViewGroup.LayoutParams.WRAP_CONTENT);

    /**
     * Null until a click action is set; the listener checks for this.
     */
    private ClickAction<View> clickCallback;

    public HeaderItem setShowBack(boolean showBack) {
        this.showBack.set(showBack);
        return this;
    }

    public HeaderItem addDisposable2(ClickAction<View> clickAction) {
        // Only one action is kept; a later call, including through setClickAction or
        // setOnClickAction, replaces it.
        this.clickCallback = clickAction;
        return this;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    private View.OnClickListener clickListener;

    private View.OnClickListener createClickListener() {
        return view -> {
            // The action runs first; the analytics call runs on every click, even with no action
            // set.
            if (clickCallback != null)
                clickCallback.call(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        };
    }

    public HeaderItem() {
        // The lambda reads clickCallback when clicked, so an action set after construction is
        // still used.
        clickListener = createClickListener();
    }


    public ObservableBoolean getShowBack() {
        return showBack;
    }

    public ObservableField<Drawable> getIcon() {
        return icon;
    }

    public ObservableInt getHeight() {
        return height;
    }

    public ObservableInt getMarginEnd() {
        return marginEnd;
    }

    public ObservableInt getWidth() {
        return width;
    }


    public ObservableInt getTextSize() {
        return textSize;
    }

    public ObservableBoolean getBold() {
        return bold;
    }

    public ObservableBoolean getShowDivider() {
        return showDivider;
    }

    public ObservableBoolean getShowMore() {
        return showMore;
    }

    public ObservableInt getPaddingStart() {
        return paddingStart;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableInt getTextColor() {
        return textColor;
    }

    /**
     * These three have no setters here and keep their defaults: clickable true, containerAnimate
     * false, titleVisible true.
     */
    private ObservableBoolean clickable = new ObservableBoolean(true);
    private ObservableBoolean containerAnimate = new ObservableBoolean(false);
    private ObservableBoolean titleVisible = new ObservableBoolean(true);

    public ObservableBoolean getContainerVisible() {
        // Alias of getVisible: both return the same observable.
        return visible;
    }

    public ObservableBoolean getIconVisible() {
        return showBack;
    }

    public ObservableField<Drawable> getIconDrawable() {
        return icon;
    }

    public ObservableInt getTitleColor() {
        return textColor;
    }

    public ObservableInt getTitleTextSize() {
        return textSize;
    }

    public ObservableInt getIconSize() {
        // Only the width backs the icon size; the height comes from getIconHeight.
        return width;
    }

    public ObservableInt getIconHeight() {
        return height;
    }

    /**
     * The colour set through setMarginEndColor tints the icon.
     */
    public ObservableInt getIconTint() {
        return marginEnd;
    }

    public ObservableInt getTitleMargin() {
        // The title margin is the value stored by setIconPadding.
        return iconPadding;
    }

    public ObservableInt getContainerPadding() {
        return paddingStart;
    }

    public ObservableInt getTitlePadding() {
        // paddingEnd has no setter in this class and stays 0.
        return paddingEnd;
    }

    public ObservableBoolean getClickable() {
        return clickable;
    }

    public ObservableBoolean getContainerAnimate() {
        return containerAnimate;
    }

    public ObservableBoolean getTitleVisible() {
        return titleVisible;
    }

    public HeaderItem setClickAction(ClickAction<View> clickAction) {
        return addDisposable2(clickAction);
    }

    public HeaderItem setOnClickAction(ClickAction<View> clickAction) {
        return addDisposable2(clickAction);
    }

    public HeaderItem setIconRes(int iconId) {
        return setIcon(iconId);
    }

    /**
     * Takes a colour resource id; the icon tint is kept in marginEnd (see getIconTint).
     */
    public HeaderItem setIconColor(int colorRes) {
        // setIconColor, setIconColorRes and setIconTint all route to setMarginEndColor, so each
        // expects a colour resource id.
        return setMarginEndColor(colorRes);
    }

    public HeaderItem setIconColorRes(int colorRes) {
        return setMarginEndColor(colorRes);
    }

    public HeaderItem setIconTint(int colorRes) {
        return setMarginEndColor(colorRes);
    }

    public HeaderItem setIconWidth(int width) {
        // Raw pixels, like setWidth.
        return setWidth(width);
    }

    public HeaderItem setIconHeight(int height) {
        return setHeight(height);
    }

    /**
     * Raw pixels; the item's container is padded by this on both sides (see getContainerPadding).
     */
    public HeaderItem setMarginEnd(int margin) {
        return setPaddingStart(margin);
    }

    public HeaderItem setMarginRight(int margin) {
        // Same as setMarginEnd: the value lands in paddingStart.
        return setPaddingStart(margin);
    }

    public HeaderItem setTitleColor(int colorRes) {
        // Takes a colour resource id, like setTextColor.
        return setTextColor(colorRes);
    }
}
