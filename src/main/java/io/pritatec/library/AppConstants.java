/*
 * Holds a static, non-final brand name that any code can read or reassign at runtime.
 */
package io.pritatec.library;

public class AppConstants {

    public static String brandName = "examplebrand";

}
