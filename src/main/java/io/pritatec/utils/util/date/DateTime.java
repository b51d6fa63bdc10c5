/*
 * Second-precision timestamp type on BaseDate whose text form is yyyy-MM-dd HH:mm:ss with a
 * 24-hour clock, produced and read by one shared formatter under the class lock.
 */
package io.pritatec.utils.util.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 精确到秒的时间
 * 无明确时区
 *
 */
public class DateTime extends BaseDate {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    static {
        new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.US);
    }

    public DateTime() {
        super();
    }

    /**
     * Parse errors are printed rather than rethrown, unlike Date.parseDate.
     */
    public static synchronized DateTime parseDateTime(String dateString) {
        DateTime theDate = null;
        java.util.Date date = null;
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        theDate = new DateTime(date);
        return theDate;
    }

    public DateTime(java.util.Date date) {
        super(date.getTime());
    }

    /**
     * Renders any BaseDate, so a Date value also shows its time fields.
     */
    public static synchronized String formatDateTime(BaseDate date) {
        return dateFormat.format(date);
    }
}
