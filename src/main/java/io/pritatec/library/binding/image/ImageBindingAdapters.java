/*
 * Data binding adapters that put images into an ImageView. They either set a Bitmap, Drawable or
 * resource id directly, or hand a URL or resource to the ImageEngine obtained from the ImageHelper
 * singleton for plain, original-size, circular or rounded display. Extending CommonBindingAdapters
 * makes the general view adapters reachable through this class too. The unannotated methods at the
 * end forward to the URL adapters.
 */
package io.pritatec.library.binding.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import io.pritatec.image.ImageHelper;
import io.pritatec.image.engine.ImageEngine;
import io.pritatec.library.binding.CommonBindingAdapters;

public class ImageBindingAdapters extends CommonBindingAdapters {

    @BindingAdapter(value = "android:bind_image_bitmap")
    public static void bindImageBitmap(ImageView imageView, Bitmap bitmap) {
        // A null bitmap keeps whatever image the view already shows, which in a recycled row may
        // belong to a previous item.
        if (bitmap == null) {
            return;
        }
        imageView.setImageBitmap(bitmap);
    }

    /**
     *  设置imageView 原始大小显示
     *
     *  @android:bind_image_url_original="@{}"
     */
    @BindingAdapter(value = {"android:bind_image_url_original", "android:bind_image_placeHolder", "android:bind_image_error_placeHolder"}, requireAll = false)
    public static void bindImageUrlOriginSize(ImageView imageView, String url, Drawable placeHolder, Drawable errorPlaceHolder) {
        // Placeholders left out of the layout arrive as null because requireAll is false. What
        // happens with null is up to the image engine.
        ImageHelper.getInstance().getImageEngine().displayImageUrlOriginSize(imageView, url, placeHolder, errorPlaceHolder);
    }
    /***
     *  设置imageView的Drawable
     *
     *  @android:bind_image_drawable="@{}"
     */
    @BindingAdapter(value = "android:bind_image_drawable")
    public static void bindImageDrawable(ImageView imageView, Drawable drawable) {
        if (drawable == null) {
            return;
        }
        imageView.setImageDrawable(drawable);
    }

    /**
     * 设置imageView
     * @android:bind_image_url="@{}"
     * @android:bind_image_placeHolder="@{}"
     * @android:bind_image_error_placeHolder="@{}"
     */
    @BindingAdapter(value = {"android:bind_image_url", "android:bind_image_placeHolder", "android:bind_image_error_placeHolder"}, requireAll = false)
    public static void bindImageUrl(ImageView imageView, String url, Drawable placeHolder, Drawable errorPlaceHolder) {
        ImageHelper.getInstance().getImageEngine().displayImageUrl(imageView, url, placeHolder, errorPlaceHolder);
    }

    @BindingAdapter(value = "android:bind_drawable_res")
    public static void bindDrawableRes(ImageView imageView, int drawableRes) {
        // Zero is never a valid resource id. Both 0 and -1 are skipped, so the current image
        // stays.
        if (drawableRes == 0 || drawableRes == -1) {
            return;
        }
        // Goes through the image engine with no placeholders, unlike bindDrawableXmlRes, which
        // sets the resource directly.
        ImageHelper.getInstance().getImageEngine().displayImageDrawableRes(imageView, drawableRes, null, null);
    }

    @BindingAdapter(value = "android:bind_drawable_xml_res")
    public static void bindDrawableXmlRes(ImageView imageView, int drawableRes) {
        if (drawableRes == 0 || drawableRes == -1) {
            return;
        }
        // setImageResource loads the drawable on the calling thread and bypasses the image engine.
        imageView.setImageResource(drawableRes);
    }

    /***
     *  设置imageView的圆形的Help
     *
     *  @android:bind_image_circleUrl=""
     */
    @BindingAdapter(value = {"android:bind_image_circleUrl", "android:bind_image_placeHolder", "android:bind_image_error_placeHolder"}, requireAll = false)
    public static void bindImageCircleUrl(ImageView imageView, String url, Drawable placeHolder, Drawable errorPlaceHolder) {
        ImageHelper.getInstance().getImageEngine().displayImageUrlCircle(imageView, url, placeHolder, errorPlaceHolder);
    }

    /***
     *  设置imageView的圆角Help
     * "android:bind_image_roundUrl", "android:bind_image_radius", "android:bind_image_placeHolder", "android:bind_image_error_placeHolder", "android:bind_image_corner_type"
     *
     *  ImageEngine.CornerType
     */
    @BindingAdapter(value = {"android:bind_image_roundUrl", "android:bind_image_radius", "android:bind_image_placeHolder", "android:bind_image_error_placeHolder", "android:bind_image_corner_type"}, requireAll = false)
    public static void bindImageRoundUrl(ImageView imageView, String url, float radius, Drawable placeHolder, Drawable errorPlaceHolder, ImageEngine.CornerType cornerType) {
        // The float radius is cut to an int before it reaches the engine, so 7.9 becomes 7. An
        // unset radius arrives as 0 and an unset corner type as null.
        ImageHelper.getInstance().getImageEngine().displayImageUrlRound(imageView, url, (int) radius, cornerType, placeHolder, errorPlaceHolder);
    }

    /**
     * loadImage, setImageUrl and the round-image methods below are code-side aliases with no
     * annotation. The four-argument forms load like bind_image_url, and the radius forms load like
     * bind_image_roundUrl.
     */
    public static void loadImage(ImageView imageView, String url, Drawable placeHolder, Drawable errorPlaceHolder) {
        bindImageUrl(imageView, url, placeHolder, errorPlaceHolder);
    }

    public static void setImageUrl(ImageView imageView, String url, Drawable placeHolder, Drawable errorPlaceHolder) {
        bindImageUrl(imageView, url, placeHolder, errorPlaceHolder);
    }

    /**
     * With a radius the image gets rounded corners (all of them when cornerType is null).
     */
    public static void loadImage(ImageView imageView, String url, float radius, Drawable placeHolder, Drawable errorPlaceHolder, ImageEngine.CornerType cornerType) {
        bindImageRoundUrl(imageView, url, radius, placeHolder, errorPlaceHolder, cornerType);
    }

    public static void loadRoundImage(ImageView imageView, String url, float radius, Drawable placeHolder, Drawable errorPlaceHolder, ImageEngine.CornerType cornerType) {
        bindImageRoundUrl(imageView, url, radius, placeHolder, errorPlaceHolder, cornerType);
    }

    public static void setRoundImageUrl(ImageView imageView, String url, float radius, Drawable placeHolder, Drawable errorPlaceHolder, ImageEngine.CornerType cornerType) {
        bindImageRoundUrl(imageView, url, radius, placeHolder, errorPlaceHolder, cornerType);
    }
}
