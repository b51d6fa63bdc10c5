/*
 * Null-tolerant visibility helpers; hide uses GONE, so the hidden view also gives up its layout
 * space.
 */
package io.pritatec.utils.util;

import android.view.View;

public class ViewUtils {

    public static void show(View view) {
        if (view == null) return;
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        if (view == null) return;
        view.setVisibility(View.GONE);
    }
}
