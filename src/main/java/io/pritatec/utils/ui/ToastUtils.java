/*
 * Shows one custom toast at a time, centered on screen, from a layout with a text view and an
 * optional icon above the text. init must receive the Application first. Every show path ends in
 * the three-argument showToast, which checks init, cancels the previous toast and builds a new
 * one. The string-resource overloads resolve text through ResourceUtils, which needs its own init.
 */
package io.pritatec.utils.ui;

import android.app.Application;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import io.pritatec.utils.R;

public class ToastUtils {

    private static Application application;
    /**
     * Holds the toast shown last so that the next call can cancel it.
     */
    private static Toast mToast;

    public static void init(Application application) {
        ToastUtils.application = application;
    }

    protected static void checkInit() {
        if (application == null) {
            throw new RuntimeException("Please initialize at Application");
        }
    }

    public static void showToast(int id) {
        showToast(ResourceUtils.getString3(id), Toast.LENGTH_SHORT);
    }

    public static void showToast(int id, int iconRes) {
        showToast(ResourceUtils.getString3(id), iconRes, Toast.LENGTH_SHORT);
    }

    public static void showToast(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(CharSequence text, int duration) {
        showToast(text, 0, duration);
    }

    public static void showToast(CharSequence text, int iconRes, int duration) {
        checkInit();
        if (mToast != null) {
            // Cancelling first makes a new message replace the old one instead of waiting behind
            // it.
            mToast.cancel();
            mToast = null;
        }
        // The duration given here is replaced by setDuration below, and the empty text by the
        // custom view.
        mToast = Toast.makeText(application, "", Toast.LENGTH_SHORT);
        View mView = LayoutInflater.from(application).inflate(R.layout.view_toast, null, false);
        TextView hint = mView.findViewById(R.id.tv_hint);
        // The icon goes in the top slot, above the text; iconRes 0 shows no icon.
        hint.setCompoundDrawablesRelativeWithIntrinsicBounds(0, iconRes, 0, 0);
        hint.setText(text);
        mToast.setView(mView);
        mToast.setDuration(duration);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    public static void show(CharSequence text) {
        showToast(text);
    }

    public static void showWithIcon(int id, int iconRes) {
        showToast(id, iconRes);
    }
}
