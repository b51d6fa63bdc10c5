/*
 * Null-safe string checks. Blank means null, empty or whitespace only; empty means null or zero
 * length. The varargs methods treat a null array as blank and decide element by element. noneBlank
 * and isBlank both reduce to anyBlank on single values.
 */
package io.pritatec.utils.util;

public class StringUtils {

    public static boolean allBlank(String ...text){
        //无内容当然是空了
        if(text == null){
            return true;
        }
        for (String s: text) {
            //只要有一个字符串有内容就算非空了
            if(noneBlank(s)){
                return false;
            }
        }
        // Also reached with zero arguments, so allBlank() is true.
        return true;
    }

    public static boolean anyBlank(String ...text){
        //无内容算作空
        if(text == null){
            return true;
        }
        for (String s: text) {
            //只要有一个字符串为空，那么判定为空
            if(s == null || s.isEmpty() || s.trim().isEmpty()){
                return true;
            }
        }
        // With zero arguments nothing blank is found, so anyBlank() is false.
        return false;
    }

    public static boolean noneBlank(String ...text){
        if(text == null){
            return false;
        }
        for (String str : text) {
            //只要有一个字符串为空，那么判定为空
            if (anyBlank(str)) {
                return false;
            }
        }
        // With zero arguments the loop never runs, so noneBlank() is true.
        return true;
    }

    public static boolean equalsNonBlank(String source, String target) {
        if (anyBlank(source, target)) {
            // Two blank strings never count as equal here: "" and "" give false.
            return false;
        }
        return source.equals(target);
    }

    /**
     * 相当于 Optional.ofNullable(value).orElse("")
     *
     * @param value 为Null的字段
     * @return 空或原值
     */
    public static String nullToEmpty(String value) {
        if (value == null) {
            return "";
        }
        return value;
    }

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    /**
     * True only when every value has at least one character.
     */
    public static boolean isNotEmpty(CharSequence... values) {
        if (values == null) return false;
        for (CharSequence value : values) {
            if (isEmpty(value)) return false;
        }
        return true;
    }

    /**
     * Blank is null, empty or only whitespace.
     */
    public static boolean isBlank(String value) {
        return anyBlank(value);
    }

    public static boolean isNotBlank(String value) {
        return !isBlank(value);
    }
}
