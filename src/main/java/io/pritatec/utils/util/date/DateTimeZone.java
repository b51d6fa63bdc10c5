/*
 * Timestamp type on BaseDate whose text carries a numeric zone offset after the seconds, so
 * parsing fixes the instant whatever the local zone; one shared formatter under the class lock
 * handles both directions.
 */
package io.pritatec.utils.util.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时区独立
 *
 */
public class DateTimeZone extends BaseDate {
    /**
     * Z reads and writes an offset such as +0800; output uses the formatter's default zone.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

    static {
        new SimpleDateFormat("yyyy年MM月dd日'T'HH:mm:ssZ", Locale.US);
    }

    public DateTimeZone() {
        super();
    }

    public static synchronized DateTimeZone parseDateTimeZone(String dateString) {
        DateTimeZone theDate = null;
        java.util.Date date = null;
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        theDate = new DateTimeZone(date);
        return theDate;
    }

    public DateTimeZone(java.util.Date date) {
        super(date.getTime());
    }

    /**
     * Any BaseDate can be formatted, and the same instant prints differently under different
     * default zones.
     */
    public static synchronized String formatDateTimeZone(BaseDate date) {
        return dateFormat.format(date);
    }

}
