/*
 * Holds the settings for one image row in an ImageBuilder and exposes them through getters that
 * the item_image_view_model layout named by getItemLayoutId can read. Width and height are either
 * -1 or -2 (the ViewGroup.LayoutParams values for match_parent and wrap_content) or a dimension
 * resource id, while margins and paddings are always dimension ids. Each getter resolves ids to
 * pixels through the model's resources at read time, so nothing is converted when the builder is
 * filled. The image can come from a resource id, a Bitmap or a URL, with optional placeholder and
 * error drawables.
 */
package io.pritatec.viewmodel.common;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.viewmodel.R;
import io.pritatec.viewmodel.binding.RowBinding;
import io.pritatec.vmodel.BaseViewModel;

public class ImageViewModel extends BaseViewModel<BindingHolder<RowBinding>> {

    /**
     * Must not be null: it is stored without a check and every getter dereferences it.
     */
    private ImageBuilder builder;

    public ImageViewModel(ImageBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void bindRootView(View rootView) {
    }

    public View.OnClickListener getOnClickListener() {
        return builder.onClickListener;
    }

    public int getHeight() {
        // -1 and -2 pass through unchanged; any other value is treated as a dimension id. For
        // example, -2 returns -2, while R.dimen.dp_0 is resolved by getDimensionPixelOffset, which
        // truncates the scaled value to a whole pixel.
        return builder.height != -2 && builder.height != -1 ? getResources().getDimensionPixelOffset(builder.height) : builder.height;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_image_view_model;
    }

    public int getWidth() {
        // Same rule as getHeight, applied to the width.
        return builder.width != -2 && builder.width != -1 ? getResources().getDimensionPixelOffset(builder.width) : builder.width;
    }

    public int getMarginLeft() {
        // The stored value is a dimension id, so a raw pixel count placed in the field would be
        // looked up as a resource and fail or resolve to the wrong dimension.
        return getResources().getDimensionPixelOffset(builder.marginLeft);
    }

    public int getMarginTop() {
        return getResources().getDimensionPixelOffset(builder.marginTop);
    }

    public int getMarginRight() {
        return getResources().getDimensionPixelOffset(builder.marginRight);
    }

    public int getMarginBottom() {
        return getResources().getDimensionPixelOffset(builder.marginBottom);
    }

    public int getPaddingLeft() {
        // Paddings follow the margin rule: ids resolved to truncated pixel offsets on each call.
        return getResources().getDimensionPixelOffset(builder.paddingLeft);
    }

    public int getPaddingTop() {
        return getResources().getDimensionPixelOffset(builder.paddingTop);
    }

    public int getPaddingRight() {
        return getResources().getDimensionPixelOffset(builder.paddingRight);
    }

    public int getPaddingBottom() {
        return getResources().getDimensionPixelOffset(builder.paddingBottom);
    }

    public boolean isVisible() {
        return builder.visible;
    }

    public boolean isClickable() {
        return builder.clickable;
    }

    public int getBackground() {
        // A color resource id, white by default, not a resolved color.
        return builder.background;
    }

    public int getSrc() {
        return builder.src;
    }

    public Drawable getPlaceHolder() {
        return builder.placeHolder;
    }

    public Drawable getErrorHolder() {
        return builder.errorHolder;
    }

    public ImageView.ScaleType getScaleType() {
        return builder.scaleType;
    }

    public boolean isAdjustViewBounds() {
        return builder.adjustViewBounds;
    }

    public Bitmap getBitmap() {
        return builder.bitmap;
    }

    public String getUrl() {
        return builder.url;
    }

    /**
     * Fluent builder whose setters return this. Sizes default to -2 (wrap_content), margins and
     * paddings to R.dimen.dp_0, the scale type to CENTER, and both holders to null.
     */
    public static class ImageBuilder {
        private int width = -2;
        private int height = -2;
        private int marginLeft = R.dimen.dp_0;
        private int marginTop = R.dimen.dp_0;
        private int marginRight = R.dimen.dp_0;
        private int marginBottom = R.dimen.dp_0;
        private int paddingLeft = R.dimen.dp_0;
        private int paddingTop = R.dimen.dp_0;
        private int paddingRight = R.dimen.dp_0;
        private int paddingBottom = R.dimen.dp_0;
        private boolean clickable = true;
        private boolean visible = true;
        private int background = R.color.white;
        private int src = -1;
        private Bitmap bitmap;
        private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER;
        private boolean adjustViewBounds = false;
        private Drawable placeHolder = null;
        private Drawable errorHolder = null;
        private String url = "";
        private View.OnClickListener onClickListener = null;

        @Override
        public String toString() {
            return "Builder{" +
                    "width=" + width +
                    ", height=" + height +
                    ", marginLeft=" + marginLeft +
                    ", marginTop=" + marginTop +
                    ", marginRight=" + marginRight +
                    ", marginBottom=" + marginBottom +
                    ", paddingLeft=" + paddingLeft +
                    ", paddingTop=" + paddingTop +
                    ", paddingRight=" + paddingRight +
                    ", paddingBottom=" + paddingBottom +
                    ", clickable=" + clickable +
                    ", visible=" + visible +
                    ", background=" + background +
                    ", src=" + src +
                    ", bitmap=" + bitmap +
                    ", scaleType=" + scaleType +
                    ", adjustViewBounds=" + adjustViewBounds +
                    ", placeHolder=" + placeHolder +
                    ", errorHolder=" + errorHolder +
                    ", url='" + url + '\'' +
                    ", onClickListener=" + onClickListener +
                    '}';
        }

        /**
         * Accepts -1, -2 or a dimension resource id, never raw pixels; getHeight decides which
         * case applies.
         */
        public ImageBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * Same accepted values as setHeight.
         */
        public ImageBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public ImageBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * Same as setUrl.
         */
        public ImageBuilder setImageUrl(String url) {
            return setUrl(url);
        }

        public ImageBuilder setPlaceHolder(Drawable placeHolder) {
            this.placeHolder = placeHolder;
            return this;
        }

        public ImageBuilder setScaleType(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        public ImageBuilder setErrorHolder(Drawable errorHolder) {
            this.errorHolder = errorHolder;
            return this;
        }

        public ImageBuilder setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        /**
         * Passes this builder to the model without copying it, so later setter calls still change
         * what the model reports.
         */
        public ImageViewModel build() {
            return new ImageViewModel(this);
        }
    }
}
