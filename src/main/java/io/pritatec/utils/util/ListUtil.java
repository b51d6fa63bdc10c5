/*
 * Null-tolerant collection checks built on isEmpty, which treats null as empty.
 */
package io.pritatec.utils.util;

import java.util.Collection;

public class ListUtil {

    /**
     * A null collection counts as empty.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean contains(Collection<?> collection, Object o) {
        // A null collection gives false here instead of a NullPointerException from contains.
        return !isEmpty(collection) && collection.contains(o);
    }
}
