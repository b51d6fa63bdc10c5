/*
 * Builds request headers from the current Unix time in seconds, a signature that SignUtil computes
 * from that same time, and Basic authorization wrapping the app id.
 */
package app.sign;

import com.kf5Engine.codec.Base64Util;
import com.kf5Engine.core.sign.SignUtil;

import java.util.Map;
import java.util.TreeMap;

public class SignHeaders {

    public static Map<String, String> buildHeaders(String appId) {
        long timeStamp = System.currentTimeMillis() / 1000;
        // The TreeMap keeps header names sorted.
        Map<String, String> headers = new TreeMap<>();

        headers.put("time", String.valueOf(timeStamp));
        headers.put(SignKeys.signKey, SignUtil.getSign(timeStamp));
        headers.put("type", "Android");
        headers.put("Authorization", "Basic " + Base64Util.encode("appid:" + appId));
        headers.put("version", "1.1");

        return headers;
    }
}
