/*
 * Holds the integer resource identifier for the app name string.
 */
package io.pritatec.factory;

public final class R$string {
    public static final int app_name = 2131755037;

    private R$string() {
    }
}
