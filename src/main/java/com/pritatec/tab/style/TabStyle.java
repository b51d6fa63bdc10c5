package com.pritatec.tab.style;

import android.view.View;

/**
 * Restyles a tab of a TabHorizontalLayout when it becomes or stops being the selected one.
 */
public interface TabStyle {
    /**
     * Called for each tab on every selection, also for tabs whose state did not change.
     */
    void apply(View tab, boolean selected);
}
