/*
 * Stand-in for the AllPay payment SDK (com.ixlelio.sdk, not served by any registry): it hands the
 * order to the in-tree CAModule and returns the module's answer to the caller; it never reports a
 * payment on its own. Holds only the members the app calls.
 */
package com.ixlelio.sdk.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtility {

    /**
     * Encrypts the text with an RSA public key (Base64 of its X.509 form), PKCS#1 padding; the
     * result is Base64. Empty when the key or the text cannot be used.
     */
    public static String encrypt(String plainText, String publicKey) {
        try {
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
