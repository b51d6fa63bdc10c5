/*
 * Adds finishing operations over the activity stack that ActivityStack holds statically, so every
 * instance sees and changes the same activities. finishAll finishes each tracked activity and then
 * empties the stack. finishOthers finishes and removes every activity whose class differs from the
 * one given. getTop reads the activity pushed last.
 */
package io.pritatec.utils.ui;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

import io.pritatec.utils.ui.activity.ActivityStack;

import java.util.ArrayList;
import java.util.Iterator;

public class ActivityManager2 extends ActivityStack {

    /**
     * Returns null for any context that is not an Activity, null included.
     */
    public static Window getWindow2(Context activity) {
        if (!(activity instanceof Activity)) return null;
        return ((Activity) activity).getWindow();
    }

    /**
     * 从堆栈移除并结束所有Activity
     */
    public void finishAll() {
        for (Activity activity : this) {
            if (activity == null) continue;
            activity.finish();
        }
        // The stack is cleared after the loop rather than during it, so it is not changed while
        // being iterated.
        this.clear();
    }


    /**
     * @return 获取栈顶activity
     */
    public Activity getTop() {
        // The top is the element pushed last; null when nothing is tracked.
        return this.isEmpty() ? null : getStack().lastElement();
    }

    /**
     * 结束除了某个activity
     */
    public void finishOthers(Class<? extends Activity> cls) {
        // Iterates a copy, so removing from the iterator only touches the copy; finished activities
        // are also removed from the shared stack.
        Iterator<Activity> iterator = new ArrayList<>(activities).iterator();
        while (iterator.hasNext()) {
            Activity other = iterator.next();
            if (other == null) continue;
            Class<?> otherClass = other.getClass();
            // Only an exact class match is kept: a subclass of cls is finished too, and a null cls
            // finishes every activity.
            if (ClassUtils.isSameClass(otherClass, cls)) continue;
            iterator.remove();
            activities.remove(other);
            other.finish();
        }
    }
}
