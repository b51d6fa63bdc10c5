package io.pritatec.utils.util;

import java.util.regex.Pattern;

public class UrlUtils {

    private static final Pattern WEB_URL = Pattern.compile("^https?://\\S+$", Pattern.CASE_INSENSITIVE);

    /**
     * True for a web link (http or https), false for anything else, null included.
     */
    public static boolean isUrl(String url) {
        // Trimmed first, so surrounding spaces pass, but a space inside the link fails.
        return url != null && WEB_URL.matcher(url.trim()).matches();
    }
}
