/*
 * Calendar-date type on BaseDate that converts to and from yyyy-MM-dd text through one shared
 * formatter, which both static methods use under the class lock.
 */
package io.pritatec.utils.util.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 仅包含全年月日
 * 纯日期不具备唯一性
 *
 */
public class Date extends BaseDate {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    static {
        new SimpleDateFormat("yyyy年MM月dd日", Locale.US);
    }

    public Date() {
        super();
    }

    /**
     * Synchronized because the shared SimpleDateFormat keeps state while parsing; unparseable text
     * surfaces as an IllegalArgumentException wrapping the ParseException.
     */
    public static synchronized Date parseDate(String dateString) {
        Date theDate = null;
        java.util.Date date = null;
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
        theDate = new Date(date);
        return theDate;
    }

    public Date(java.util.Date date) {
        super(date.getTime());
    }

    /**
     * Accepts any BaseDate, so a DateTime value loses its time of day here.
     */
    public static synchronized String formatDate(BaseDate date) {
        return dateFormat.format(date);
    }
}
