/*
 * Describes one text item through a TextBuilder, with getters that the item_text_view_model layout
 * can read. Most sizes are stored as dimension resource ids and resolved on each getter call: text
 * size, margins and paddings through ResourceUtils, width and height through BaseApp's resources,
 * with -1 and -2 kept unchanged. Text colour and maxWidth are exceptions, since they already hold
 * a colour value and a pixel count by the time they are stored. The content is an ObservableField
 * that the builder and the model share, so setting it later changes the text both report.
 */
package io.pritatec.viewmodel.common;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ObservableField;

import io.pritatec.library.BaseApp;
import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.viewmodel.R;
import io.pritatec.viewmodel.binding.TextStyleBindingBase;
import io.pritatec.vmodel.BaseViewModel;

public class TextViewModel extends BaseViewModel<BindingHolder<TextStyleBindingBase>> {

    /**
     * Shared with the caller's TextBuilder, not copied.
     */
    private TextBuilder builder;


    public int getTextColor() {
        // Already a colour value, not an id, so nothing is resolved here.
        return builder.textColor;
    }

    public int getTextSelectColor() {
        // Unlike getTextColor, this resolves a colour resource id (black by default) on every
        // call.
        return ResourceUtils.getColor(builder.textSelectColorRes);
    }

    public int getTextSize() {
        // textSizeRes is a dimension id, R.dimen.font_15 by default, turned into whole pixels
        // here.
        return ResourceUtils.getDimensionPixelSize(builder.textSizeRes);
    }

    public int getTextStyle() {
        return builder.textStyle;
    }

    /**
     * Reached only through TextBuilder.build().
     */
    private TextViewModel(TextBuilder textBuilder) {
        this.builder = textBuilder;
    }

    @Override
    public String toString() {
        return "TextViewModel{" +
                "builder=" + builder +
                '}';
    }

    @Override
    public void bindRootView(View rootView) {
    }

    public int getLines() {
        // Same value as getMaxLine: 1 unless the builder's field was changed.
        return builder.maxLine;
    }

    public View.OnClickListener getOnClickListener() {
        // Either the builder's listener or null when none was set.
        return builder.onClickListener == null ? null : builder.onClickListener;
    }

    public int getHeight() {
        // -1 and -2 pass through unchanged; any other value is read as a dimension id. For
        // example, -2 returns -2, while a dimen id is resolved by getDimensionPixelOffset, which
        // truncates the scaled value.
        return builder.height != -2 && builder.height != -1 ? BaseApp.me().getResources().getDimensionPixelOffset(builder.height) : builder.height;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_text_view_model;
    }

    public int getMarginBottom() {
        // The field holds a dimension id, R.dimen.dp_0 by default, resolved on each call.
        return ResourceUtils.getDimensionPixelSize(builder.marginBottom);
    }

    public int getMarginLeft() {
        return ResourceUtils.getDimensionPixelSize(builder.marginLeft);
    }

    public int getMarginRight() {
        return ResourceUtils.getDimensionPixelSize(builder.marginRight);
    }

    public int getMarginTop() {
        return ResourceUtils.getDimensionPixelSize(builder.marginTop);
    }

    public int getMaxWidth() {
        // Already in pixels, because setMaxWidth converts its argument when called.
        return builder.maxWidth;
    }

    public int getWidth() {
        // Same rule as getHeight, applied to the width.
        return builder.width != -2 && builder.width != -1 ? BaseApp.me().getResources().getDimensionPixelOffset(builder.width) : builder.width;
    }

    public Drawable getBackground() {
        return builder.background;
    }

    public ObservableField<String> getContent() {
        // Returns the ObservableField itself, so setting a value on it changes the text the
        // builder holds as well.
        return builder.content;
    }

    public int getDrawableRight() {
        // A resource id, 0 by default.
        return builder.drawableRight;
    }

    public TextUtils.TruncateAt getEllipsize() {
        return builder.ellipsize;
    }

    public boolean isEnabled() {
        return builder.enable;
    }

    public int getGravity() {
        return builder.gravity;
    }

    public String getHint() {
        return builder.hint;
    }

    public int getMaxLength() {
        // -1 by default.
        return builder.maxLength;
    }

    public int getMaxLine() {
        return builder.maxLine;
    }

    public int getPaddingBottom() {
        // Paddings follow the margin rule: dimension ids resolved on each call.
        return ResourceUtils.getDimensionPixelSize(builder.paddingBottom);
    }

    public int getPaddingLeft() {
        return ResourceUtils.getDimensionPixelSize(builder.paddingLeft);
    }

    public int getPaddingRight() {
        return ResourceUtils.getDimensionPixelSize(builder.paddingRight);
    }

    public int getPaddingTop() {
        return ResourceUtils.getDimensionPixelSize(builder.paddingTop);
    }

    /**
     * Fluent builder whose setters return this. Width and height default to -2 (wrap_content),
     * spacing fields to R.dimen.dp_0, the line count to 1, gravity to START and the style to
     * NORMAL.
     */
    public static class TextBuilder {
        private ObservableField<String> content = new ObservableField<>();
        private String hint = "";
        private boolean visible = true;
        private boolean enable = true;
        private int height = -2;
        private int width = -2;
        private int textSizeRes = R.dimen.font_15;
        /**
         * Resolved through ResourceUtils when each TextBuilder is created, so resources must be
         * reachable at that moment.
         */
        private int textColor = ResourceUtils.getColor(R.color.black);
        private int textSelectColorRes = R.color.black;
        private Drawable background = null;
        private int drawableLeft = 0;
        private int drawableRight = 0;
        private int drawableTop = 0;
        private int drawableBottom = 0;
        private int drawablePadding = R.dimen.dp_0;
        private int paddingLeft = R.dimen.dp_0;
        private int paddingRight = R.dimen.dp_0;
        private int paddingTop = R.dimen.dp_0;
        private int paddingBottom = R.dimen.dp_0;
        private int marginLeft = R.dimen.dp_0;
        private int marginTop = R.dimen.dp_0;
        private int marginRight = R.dimen.dp_0;
        private int marginBottom = R.dimen.dp_0;
        private int maxLine = 1;
        private int maxLength = -1;
        private int gravity = Gravity.START;
        private int textStyle = Typeface.NORMAL;
        /**
         * Integer.MAX_VALUE pixels, so no practical cap until setMaxWidth is called.
         */
        private int maxWidth = Integer.MAX_VALUE;
        private TextUtils.TruncateAt ellipsize = null;
        private View.OnClickListener onClickListener = null;

        @Override
        public String toString() {
            return "Builder{" +
                    "content=" + content +
                    ", hint='" + hint + '\'' +
                    ", visible=" + visible +
                    ", enable=" + enable +
                    ", height=" + height +
                    ", width=" + width +
                    ", textSizeRes=" + textSizeRes +
                    ", textColor=" + textColor +
                    ", textSelectColorRes=" + textSelectColorRes +
                    ", background=" + background +
                    ", drawableLeftRes=" + drawableLeft +
                    ", drawableRightRes=" + drawableRight +
                    ", drawableTopResRes=" + drawableTop +
                    ", drawableBottomRes=" + drawableBottom +
                    ", drawablePaddingRes=" + drawablePadding +
                    ", paddingLeftRes=" + paddingLeft +
                    ", paddingRightRes=" + paddingRight +
                    ", paddingTopRes=" + paddingTop +
                    ", paddingBottomRes=" + paddingBottom +
                    ", marginLeftRes=" + marginLeft +
                    ", marginTopRes=" + marginTop +
                    ", marginRightRes=" + marginRight +
                    ", marginBottomRes=" + marginBottom +
                    ", maxLine=" + maxLine +
                    ", maxLength=" + maxLength +
                    ", gravity=" + gravity +
                    ", textStyle=" + textStyle +
                    ", maxWidth=" + maxWidth +
                    ", ellipsize=" + ellipsize +
                    ", onClickListener=" + onClickListener +
                    '}';
        }

        public TextBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public TextBuilder setMaxWidth(int maxWidth) {
            // Unlike the other size setters, this converts the dimension id to pixels now, so it
            // must receive an id rather than a pixel count.
            this.maxWidth = ResourceUtils.getDimensionPixelOffset(maxWidth);
            return this;
        }

        public TextBuilder setPaddingLeft(int paddingLeft) {
            // Stores a dimension id that getPaddingLeft resolves later.
            this.paddingLeft = paddingLeft;
            return this;
        }

        public TextBuilder setPaddingRight(int paddingRight) {
            this.paddingRight = paddingRight;
            return this;
        }

        public TextBuilder setTextColor(int textColor) {
            // Expects a resolved colour value, not a colour resource id.
            this.textColor = textColor;
            return this;
        }

        public TextBuilder setTextSize(int textSize) {
            // Expects a dimension id, despite the parameter name.
            this.textSizeRes = textSize;
            return this;
        }

        public TextBuilder setTextStyle(int textStyle) {
            this.textStyle = textStyle;
            return this;
        }

        public TextBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public TextBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public TextBuilder setContent(String content) {
            // Sets the value on the existing ObservableField rather than replacing it, so a model
            // already built from this builder sees the new text.
            this.content.set(content);
            return this;
        }

        public TextBuilder setBackground(Drawable background) {
            this.background = background;
            return this;
        }

        public TextBuilder setEllipsize(TextUtils.TruncateAt ellipsize) {
            this.ellipsize = ellipsize;
            return this;
        }

        public TextBuilder setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        public TextViewModel build() {
            // Passes this builder to the model without copying it, so later setter calls still
            // change what the model reports.
            return new TextViewModel(this);
        }
    }
}
