/*
 * Wraps one shared ActivityManager2 stack in static methods. Callers add and remove activities,
 * and the lookups read its top, its bottom entry, or the entry just below the top.
 */
package io.pritatec.utils;

import android.app.Activity;

import io.pritatec.utils.ui.ActivityManager2;

public class ActivityUtils {

    public static final ActivityManager2 activityStack = new ActivityManager2();

    public static Activity getPreviousActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }

        // With fewer than two entries there can be no entry below the current one.
        if (activityStack.size() < 2) {
            return null;
        }

        // Takes the position just below the top, for example index 1 when the top sits at index 2
        // of three; a negative result returns null.
        int index = activityStack.indexOf(getCurrentActivity()) - 1;

        return index < 0 || index >= activityStack.size() ? null : activityStack.get(index);
    }

    public static Activity getCurrentActivity() {
        return activityStack.getTop();
    }

    public static Activity getTopActivity() {
        return getCurrentActivity();
    }

    /**
     * The activity at the bottom of the stack, the first one added; null when the stack is empty.
     */
    public static Activity getRootActivity() {
        return activityStack.isEmpty() ? null : activityStack.get(0);
    }

    public static void finishAll() {
        activityStack.finishAll();
    }

    public static boolean remove(Activity activity) {
        return activityStack.remove(activity);
    }

    public static void add(Activity activity) {
        activityStack.add(activity);
    }

    public static void finishAllExcept(Class<? extends Activity> activityClass) {
        activityStack.finishOthers(activityClass);
    }
}
