/*
 * Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview, not served by any registry):
 * a vertical wheel of texts that is dragged or flung, settles on one item and reports it. Holds
 * only the members the app calls.
 */
package com.contrarywind.adapter;

/**
 * The items a WheelView shows.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
