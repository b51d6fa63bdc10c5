/*
 * Tells whether two classes are equal; false when either is null.
 */
package io.pritatec.utils.ui;

public class ClassUtils {

    public static boolean isSameClass(Class<?> src, Class<?> target) {
        return src == null || target == null ? false : src.equals(target);
    }
}
