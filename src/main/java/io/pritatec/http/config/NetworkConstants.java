/*
 * Holds an error code, the number 50001 rendered as a string.
 */
package io.pritatec.http.config;

public class NetworkConstants {

    public final static String errorCode = String.valueOf(50001);

}
