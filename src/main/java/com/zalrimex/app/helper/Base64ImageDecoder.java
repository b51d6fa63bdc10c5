/*
 * Decodes a Base64 image string into a Bitmap, dropping a data-URI header first; a null string
 * gives null.
 */
package com.zalrimex.app.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * 将 Base64 编码的图片（可带 data:image/...;base64, 前缀）解码为 Bitmap
 */
public class Base64ImageDecoder {

    public static Bitmap decodeBase64Image(String base64) {
        if (base64 == null) {
            return null;
        }
        String data = base64;
        int comma = data.indexOf(',');
        // Only text that starts with "data:" loses everything up to its first comma; plain Base64
        // is decoded whole.
        if (data.startsWith("data:") && comma >= 0) {
            data = data.substring(comma + 1);
        }
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
