/*
 * Stand-in for the AllPay payment SDK (com.ixlelio.sdk, not served by any registry): it hands the
 * order to the in-tree CAModule and returns the module's answer to the caller; it never reports a
 * payment on its own. Holds only the members the app calls.
 */
package com.ixlelio.sdk.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    /**
     * The value under key in a JSON object given as text (a nested object comes back as its
     * text); empty when the text is no JSON object or has no such key.
     */
    public static String getParam(String json, String key) {
        if (json == null || json.isEmpty()) {
            return "";
        }
        try {
            return new JSONObject(json).optString(key, "");
        } catch (JSONException e) {
            return "";
        }
    }
}
