/*
 * Converts between numbers and text: parses any object to float with a fallback, formats doubles,
 * and widens floats through their decimal string.
 */
package io.pritatec.utils.util;

import android.annotation.SuppressLint;

public class NumberUtils {

    public static float toFloat(Object obj, float defaultValue) {
        if(obj == null) {
            return defaultValue;
        }
        try {
            // Any parse failure, such as non-numeric text, prints the trace and returns
            // defaultValue.
            return Float.parseFloat(obj.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * 格式化浮点数值，不能用float精确表示时保留两位小数。
     * @param value 浮点数值
     * @return 格式化后的字符串
     */
    @SuppressLint("DefaultLocale")
    public static String toFormattedString(double value) {
        // The double is boxed, turned into text and parsed as a float, which narrows it to the
        // nearest float.
        float tempValue = toFloat(value, 0);
        // Values a float holds exactly print as they are; others get two decimals. 0.5 gives
        // "0.5", while 0.1 gives "0.10" because 0.1f widened is not 0.1. The format uses the
        // default locale, so the decimal separator can vary.
        if (tempValue == value) {
            return String.valueOf(tempValue);
        } else {
            return String.format("%.2f", value);
        }
    }

    /**
     * 将float类型转化为double类型
     * @param value float类型值
     * @return double类型值
     */
    public static double toDouble(float value) {
        // Going through the string keeps the short decimal form: 0.1f becomes 0.1, where plain
        // widening would give 0.10000000149011612.
        return Double.valueOf(String.valueOf(value));
    }

}
