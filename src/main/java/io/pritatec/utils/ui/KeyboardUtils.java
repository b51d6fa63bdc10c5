/*
 * Shows and hides the soft keyboard through the system InputMethodManager. The Context overloads
 * act only when given an Activity and take the focused view or window token from it. The View
 * overloads work from the view's own context and window token.
 */
package io.pritatec.utils.ui;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public static InputMethodManager getInputMethodManager(Context context) {
        return ((InputMethodManager) (context.getSystemService(Context.INPUT_METHOD_SERVICE)));
    }

    public static IBinder getWindowToken2(Context activity) {
        // Precondition: an Activity that currently has a focused view; for any other context
        // getWindow2 returns null.
        return ActivityManager2.getWindow2(activity).getCurrentFocus().getWindowToken();
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(Context context) {
        if (!(context instanceof Activity)) return;
        // With no focused view, null is passed on and the View overload returns without acting.
        View view = ((Activity) context).getCurrentFocus();
        hideSoftInput(view);
    }


    /**
     * 显示软键盘
     */
    public static void showSoftInput(Context activity, View view) {
        if (!(activity instanceof Activity)) return;
        InputMethodManager imm = getInputMethodManager(activity);
        if (view != null) {
            // Flags 0 make this an explicit request rather than SHOW_IMPLICIT.
            imm.showSoftInput(view, 0);
        }
        // Only called when the activity has a focused view to take the window token from.
        if (((Activity) activity).getCurrentFocus() != null) {
            imm.showSoftInputFromInputMethod(getWindowToken2(activity), 0);
        }
    }

    /**
     * Focuses the view and opens the soft keyboard for it.
     */
    public static void showKeyboard(View view) {
        // Focus is requested first so the input method targets this view.
        view.requestFocus();
        getInputMethodManager(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view) {
        // A view with no window token is not attached to a window, so there is no keyboard to hide
        // from it.
        if (view == null || view.getWindowToken() == null) return;
        InputMethodManager imm = getInputMethodManager(view.getContext());
        if (view != null) {
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


}
