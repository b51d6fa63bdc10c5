/*
 * Lets a type expose the LazyLoadHelper that guards its one-time data load.
 */
package io.pritatec.utils.lazyload

interface LazyLoadHost {
    val lazyHelper: LazyLoadHelper
}
