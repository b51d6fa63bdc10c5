/*
 * Converts a color string such as "#RRGGBB" or "#AARRGGBB" into a color int through
 * Color.parseColor.
 */
package com.zalrimex.app.helper;

import android.graphics.Color;

import androidx.annotation.ColorInt;

/**
 * 颜色解析：将服务端下发的颜色字符串（#RRGGBB 或 #AARRGGBB）转换为颜色值
 */
public class ColorParser {

    @ColorInt
    public static int parseColor(String color) {
        return Color.parseColor(color);
    }
}
