/*
 * Formats BigDecimal values with DecimalFormat patterns, and gives "0.00" for null.
 */
package io.pritatec.utils.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class DecimalUtils {

    /**
     * At most two fraction digits, with trailing zeros dropped: 1.50 formats as "1.5" and 3 as
     * "3".
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Same, with up to four fraction digits.
     */
    public static DecimalFormat decimalFormat4 = new DecimalFormat("#.####");
    public static String formatDecimal(DecimalFormat format,BigDecimal value){
        if (value == null) {
            return "0.00";
        }
        // Rounding follows DecimalFormat's default, half-even.
        return format.format(value);
    }
    public static String formatDecimal(BigDecimal value){
        if (value == null) {
            return "0.00";
        }
        return formatDecimal(decimalFormat,value);
    }

}
