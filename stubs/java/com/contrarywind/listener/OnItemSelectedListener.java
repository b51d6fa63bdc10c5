/*
 * Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview, not served by any registry):
 * a vertical wheel of texts that is dragged or flung, settles on one item and reports it. Holds
 * only the members the app calls.
 */
package com.contrarywind.listener;

/**
 * Told the index of the item the wheel settled on after the user moved it.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
