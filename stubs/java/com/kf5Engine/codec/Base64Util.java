/*
 * Stand-in for the KF5 engine's codec (not served by any registry): Base64 of a text's UTF-8
 * bytes. Holds only the members the app calls.
 */
package com.kf5Engine.codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Util {

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
