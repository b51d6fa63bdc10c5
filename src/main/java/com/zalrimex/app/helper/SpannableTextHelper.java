package com.zalrimex.app.helper;

import android.text.style.RelativeSizeSpan;

import com.binaryfork.spanny.Spanny;

import io.pritatec.utils.util.StringUtils;

/**
 * 样式文本构造器
 */
public class SpannableTextHelper {

    /**
     * 符号文本的构造方法，依次拼接 next、previous 与 core
     *
     * @param core 文本的核心数据
     * @param previous 文本前缀，比如 '¥'
     * @param next 放在最前面的文本
     * @param ratio 前缀的相对字体大小，数值越小字体越小
     * @return 符号文本
     */
    public static Spanny buildSpannedText(String core, String previous, String next, float ratio) {
        // A core string that is null or blank becomes empty, and a trailing ".0" is removed, so
        // "12.0" shows as "12".
        core = trimTrailingZero(core);
        previous = null == previous ? "" : previous;
        next = null == next ? "": next;
        Spanny builder = new Spanny();
        // Output order is next, then previous shown at ratio size, then core. Example: next "from
        // ", previous "¥", core "9.9" shows "from ¥9.9" with the ¥ at 75% size.
        builder.append(next);
        builder.append(previous, new RelativeSizeSpan(ratio));
        builder.append(core);
        return builder;
    }

    /**
     * 符号文本的构造方法，使用默认的字体样式，此时文本前缀的字体大小为主体字体的 75%
     *
     * @param core 文本的核心数据
     * @param previous 文本前缀，比如 '¥'
     * @param next 放在最前面的文本
     * @return 符号文本
     */
    public static Spanny buildSpannedText(String core, String previous, String next) {
        // 0.75 is the default size of the prefix compared with the main text.
        return buildSpannedText(core, previous, next, 0.75f);
    }

    /**
     * 符号文本的构造方法
     *
     * @param core 文本的核心数据
     * @param previous 文本前缀，比如 '¥'
     * @return 符号文本
     */
    public static Spanny buildSpannedText(String core, String previous) {
        return buildSpannedText(core, previous, "");
    }

    /**
     * 符号文本的构造方法
     *
     * @param core 文本的支持数据，必须是 double 类型
     * @param prefix 文本前缀，比如 '¥'
     * @param suffix 放在最前面的文本
     * @param ratio 前缀的相对字体大小
     * @return 符号文本
     */
    public static Spanny buildSpannedText(double core, String prefix, String suffix, float ratio) {
        return buildSpannedText(formatNumber(core), prefix, suffix, ratio);
    }

    /**
     * 符号文本的构造方法
     *
     * @param core 文本的支持数据，必须是 double 类型
     * @param prefix 文本前缀，比如 '¥'
     * @param ratio 前缀的相对字体大小
     * @return 符号文本
     */
    public static Spanny buildSpannedText(double core, String prefix, float ratio) {
        return buildSpannedText(core, prefix, "", ratio);
    }

    /**
     * 符号文本的构造方法
     *
     * @param core 文本的支持数据，必须是 double 类型
     * @param prefix 文本前缀，比如 '¥'
     * @param suffix 放在最前面的文本
     * @return 符号文本
     */
    public static Spanny buildSpannedText(double core, String prefix, String suffix) {
        return buildSpannedText(core, prefix, suffix, 0.75f);
    }

    /**
     * 符号文本的构造方法
     *
     * @param core 文本的支持数据，必须是 double 类型
     * @param prefix 文本前缀，比如 '¥'
     * @return 符号文本
     */
    public static Spanny buildSpannedText(double core, String prefix) {
        return buildSpannedText(core, prefix, "");
    }

    /**
     * 符号文本的构造方法
     *
     * @param core 文本的支持数据，必须是 float 类型
     * @param previous 文本前缀，比如 '¥'
     * @param next 放在最前面的文本
     * @param ratio 前缀的相对字体大小
     * @return 符号文本
     */
    public static Spanny buildSpannedText(float core, String previous, String next, float ratio) {
        return buildSpannedText(formatNumber(core), previous, next, ratio);
    }

    /**
     * 符号文本的构造方法
     *
     * @param core 文本的支持数据，必须是 float 类型
     * @param previous 文本前缀，比如 '¥'
     * @param ratio 前缀的相对字体大小
     * @return 符号文本
     */
    public static Spanny buildSpannedText(float core, String previous, float ratio) {
        return buildSpannedText(core, previous, "", ratio);
    }

    /**
     * 符号文本的构造方法
     *
     * @param core 文本的支持数据，必须是 float 类型
     * @param previous 文本前缀，比如 '¥'
     * @param next 放在最前面的文本
     * @return 符号文本
     */
    public static Spanny buildSpannedText(float core, String previous, String next) {
        return buildSpannedText(core, previous, next, 0.75f);
    }

    /**
     * 符号文本的构造方法
     *
     * @param core 文本的支持数据，必须是 float 类型
     * @param previous 文本前缀，比如 '¥'
     * @return 符号文本
     */
    public static Spanny buildSpannedText(float core, String previous) {
        return buildSpannedText(core, previous, "");
    }

    /**
     * 去除掉末尾的 .0 字符，空白文本返回空字符串
     */
    public static String trimTrailingZero(String value) {
        if (StringUtils.noneBlank(value)) {
            // Only one ".0" is removed: "12.0" gives "12", but "12.50" and "1.0E10" are left as
            // they are.
            return value.endsWith(".0") ? value.substring(0, value.length() - 2) : value;
        }
        return "";
    }

    /**
     * 格式化数值
     *
     * @param d 要格式化的数值
     */
    public static String formatNumber(double d) {
        // String.valueOf can give scientific notation for large or small values, such as "1.0E7";
        // that form is kept, since it does not end in ".0".
        return trimTrailingZero(String.valueOf(d));
    }

    /**
     * 格式化数值
     *
     * @param f 要格式化的数值
     */
    public static String formatNumber(float f) {
        // A float becomes text through float precision, so 0.1f shows as "0.1", but some values
        // shown through a double conversion would not look the same.
        return trimTrailingZero(String.valueOf(f));
    }
}
