/*
 * Holds the header name used for the signature entry.
 */
package app.sign;

public class SignKeys {
    public static String signKey = "sign";
}
