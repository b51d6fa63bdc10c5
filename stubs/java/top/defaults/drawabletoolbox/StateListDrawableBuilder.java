/*
 * Stand-in for the drawabletoolbox library (top.defaults:drawabletoolbox, not served by any
 * registry): builds a StateListDrawable from a drawable per view state. Holds only the members
 * the app calls.
 */
package top.defaults.drawabletoolbox;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class StateListDrawableBuilder {

    private Drawable disabled;
    private Drawable selected;
    private Drawable normal;

    /**
     * Shown while the view is disabled.
     */
    public StateListDrawableBuilder disabled(Drawable drawable) {
        disabled = drawable;
        return this;
    }

    /**
     * Shown while the view is selected (and enabled).
     */
    public StateListDrawableBuilder selected(Drawable drawable) {
        selected = drawable;
        return this;
    }

    /**
     * Shown in every other state.
     */
    public StateListDrawableBuilder normal(Drawable drawable) {
        normal = drawable;
        return this;
    }

    public StateListDrawable build() {
        StateListDrawable drawable = new StateListDrawable();
        if (disabled != null) {
            drawable.addState(new int[]{-android.R.attr.state_enabled}, disabled);
        }
        if (selected != null) {
            drawable.addState(new int[]{android.R.attr.state_selected}, selected);
        }
        if (normal != null) {
            drawable.addState(new int[]{}, normal);
        }
        return drawable;
    }
}
