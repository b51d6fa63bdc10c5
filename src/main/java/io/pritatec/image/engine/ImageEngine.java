package io.pritatec.image.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;

/**
 * Loads images into views with Glide. The placeholder shows while loading, the error drawable
 * when the load fails.
 */
public class ImageEngine {

    /**
     * Which corners of a rounded image are rounded.
     */
    public enum CornerType {
        ALL, TOP, BOTTOM, LEFT, RIGHT
    }

    private RequestOptions options(Drawable placeholder, Drawable error) {
        // A new options object on each call, so a crop or size set for one load does not carry
        // over to another.
        return new RequestOptions().placeholder(placeholder).error(error);
    }

    public void displayImageUrl(ImageView imageView, String url, Drawable placeholder, Drawable error) {
        Glide.with(imageView).load(url).apply(options(placeholder, error)).into(imageView);
    }

    /**
     * Shows the image at its own size, not scaled to the view.
     */
    public void displayImageUrlOriginSize(ImageView imageView, String url, Drawable placeholder, Drawable error) {
        // Target.SIZE_ORIGINAL has Glide decode the full image, whatever the view's size.
        Glide.with(imageView).load(url)
                .apply(options(placeholder, error).override(Target.SIZE_ORIGINAL))
                .into(imageView);
    }

    public void displayImageDrawableRes(ImageView imageView, int drawableRes, Drawable placeholder, Drawable error) {
        Glide.with(imageView).load(drawableRes).apply(options(placeholder, error)).into(imageView);
    }

    public void displayImageUrlCircle(ImageView imageView, String url, Drawable placeholder, Drawable error) {
        // circleCrop cuts the image to a circle centred on it.
        Glide.with(imageView).load(url).apply(options(placeholder, error).circleCrop()).into(imageView);
    }

    /**
     * Crops the image to the view and rounds the corners that cornerType names (all when null)
     * with the given radius in pixels.
     */
    public void displayImageUrlRound(ImageView imageView, String url, int radius, CornerType cornerType,
                                     Drawable placeholder, Drawable error) {
        CornerType type = cornerType == null ? CornerType.ALL : cornerType;
        // A corner is rounded when the type names one of its two sides. E.g. TOP rounds top-left
        // and top-right, and LEFT rounds top-left and bottom-left.
        float topLeft = type == CornerType.ALL || type == CornerType.TOP || type == CornerType.LEFT ? radius : 0;
        float topRight = type == CornerType.ALL || type == CornerType.TOP || type == CornerType.RIGHT ? radius : 0;
        float bottomRight = type == CornerType.ALL || type == CornerType.BOTTOM || type == CornerType.RIGHT ? radius : 0;
        float bottomLeft = type == CornerType.ALL || type == CornerType.BOTTOM || type == CornerType.LEFT ? radius : 0;
        Glide.with(imageView).load(url)
                .apply(options(placeholder, error).transform(new CenterCrop(),
                        new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)))
                .into(imageView);
    }

    /**
     * Loads the image as a bitmap and hands it to the target instead of the view.
     */
    public void displayImageUrlWithTarget(ImageView imageView, String url, Drawable placeholder, Drawable error,
                                          CustomTarget<Bitmap> target) {
        // The view only ties the load to its lifecycle; the bitmap goes to the target.
        Glide.with(imageView).asBitmap().load(url).apply(options(placeholder, error)).into(target);
    }

    /**
     * Loads the image synchronously at the given size; call it off the main thread. Null when the
     * load fails.
     */
    public Bitmap downloadImage(Context context, String url, int width, int height) {
        try {
            // get blocks until the load ends, and Glide throws when it is called on the main
            // thread. Every failure, interruption included, gives null.
            return Glide.with(context).asBitmap().load(url).submit(width, height).get();
        } catch (Exception e) {
            return null;
        }
    }
}
