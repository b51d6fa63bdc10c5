/*
 * Stand-in for the maker's WeChat sign-in/share SDK (not in this repository; WeChat is a host
 * service no registry serves): a plain stand-in that lets the app's WeChat paths run. Holds only
 * what the app uses.
 */
package io.pritatec.wechat.share;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Builds share requests: a web page with a thumbnail, or an image. The scene picks the target as
 * the caller numbers it.
 */
public class WechatShareRequests {
    public static final int TYPE_WEBPAGE = 1;
    public static final int TYPE_IMAGE = 2;
    private static final int THUMB_SIZE = 120;

    public static Request createWebpage(int scene, String url, Bitmap thumb, String title, String description) {
        Request request = new Request(TYPE_WEBPAGE, scene);
        request.url = url;
        request.title = title;
        request.description = description;
        request.thumbData = thumb == null ? null : toJpeg(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        return request;
    }

    public static Request createImage(int scene, Bitmap image) {
        Request request = new Request(TYPE_IMAGE, scene);
        request.imageData = image == null ? null : toJpeg(image);
        request.thumbData = image == null ? null : toJpeg(Bitmap.createScaledBitmap(image, THUMB_SIZE, THUMB_SIZE, true));
        return request;
    }

    private static byte[] toJpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }

    /**
     * One share request.
     */
    public static class Request {
        public final int type;
        public final int scene;
        public final String transaction;
        public String url;
        public String title;
        public String description;
        public byte[] thumbData;
        public byte[] imageData;

        Request(int type, int scene) {
            this.type = type;
            this.scene = scene;
            this.transaction = (type == TYPE_WEBPAGE ? "webpage" : "img") + System.currentTimeMillis();
        }
    }
}
