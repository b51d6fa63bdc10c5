/*
 * Lets a list item compare its content with another item's comparison object.
 */
package io.pritatec.library.adapter.diff;

public interface DiffItem<T> {

    boolean isDataEquals(T obj);

    T getDiffCompareObject();
}
