/*
 * Stand-in for the KF5 engine's request signing (not served by any registry): the signature of a
 * request time is the lower-case hex MD5 of the time in seconds written in decimal. Holds only
 * the members the app calls.
 */
package com.kf5Engine.core.sign;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignUtil {

    public static String getSign(long timeStamp) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(String.valueOf(timeStamp).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
