/*
 * Static text helpers: one formats a timestamp with a caller-given pattern, the other spells a
 * millisecond length as days, hours, minutes and seconds using caller-given unit labels.
 */
package io.pritatec.utils.util.date;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormatUtil {
    
    
    static {
        String[] week = { "日", "一", "二", "三", "四", "五", "六" };
    }
    
    /**
     * 格式化指定的时间戳
     * 
     * @param pattern 时间戳的格式，如yyyy-MM-dd HH:mm:ss
     * @param date 时间戳
     */
    public static String format2(String pattern, java.util.Date date) {
        // A new formatter per call keeps calls independent, using the default locale.
        DateFormat df = new SimpleDateFormat(pattern, Locale.getDefault());
        return df.format(date);
    }
    
    
    /**
     * 格式化时间间隔
     * <p>
     * 1日3时2分1秒
     * 前面没有的不显示
     * </p>
     * 
     * @param days 时间长度，单位：毫秒
     * @param unit 时间单位数组 {"日","小时","分","秒"}
     */
    public static String formatDuration(long days, String[] unit) {
        // Each unit is the total in that unit minus the larger units already taken; 90061000 ms
        // gives 1, 1, 1, 1, so {"日","小时","分","秒"} yields "1日1小时1分1秒".
        StringBuilder sb = new StringBuilder();
        //天
        long day = days / (24 * 60 * 60 * 1000);
        //小时
        long hour = (days / (60 * 60 * 1000) - day * 24);
        //分钟
        long min = ((days / (60 * 1000)) - day * 24 * 60 - hour * 60);
        //秒
        long s = (days / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        
        // Parts that are zero or negative are skipped, so 3600000 ms prints only hours and
        // anything under 1000 ms returns an empty string.
        if (day > 0) {
            sb.append(day);
            sb.append(unit[0]);
        }
        if (hour > 0) {
            sb.append(hour);
            sb.append(unit[1]);
        }
        if (min > 0) {
            sb.append(min);
            sb.append(unit[2]);
        }
        if (s > 0) {
            sb.append(s);
            sb.append(unit[3]);
        }
        
        return sb.toString();
    }
    
    
}
