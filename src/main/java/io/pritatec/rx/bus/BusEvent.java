package io.pritatec.rx.bus;

import androidx.core.util.Pair;

/**
 * A basic event bus event.
 * 一个基本的事件总线事件。
 *
 */
public class BusEvent extends Pair<String, Object> {

    /**
     * Creates a new event with a tag and an object
     *
     * @param t A unique tag
     *          标签
     * @param o An object.
     */
    public BusEvent(String t, Object o) {
        // first holds the tag and second the payload; RxBus.observe reads them by these positions.
        super(t, o);
    }
}
