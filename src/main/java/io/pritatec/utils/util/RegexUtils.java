/*
 * Checks that the whole input has an email shape: local part, @, domain labels, and a final label
 * of two or more letters; null gives false.
 */
package io.pritatec.utils.util;

import java.util.regex.Pattern;

public class RegexUtils {

    private static final Pattern EMAIL =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    public static boolean isEmail(CharSequence input) {
        return input != null && EMAIL.matcher(input).matches();
    }
}
