/*
 * Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served by any registry): the
 * callback for a tap outside the shown photo.
 */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
