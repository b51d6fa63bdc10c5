/*
 * Runs a LazyLoadable's before and after hooks on every ensureLoaded call, but runs its data load
 * only on the first call.
 */
package io.pritatec.utils.lazyload

/**
 * 这个类用于完成懒加载
 * 如果你写了一堆if用于检查是否加载过数据的话
 * 可以用这个helper来减少if
 */
class LazyLoadHelper(private val load: LazyLoadable) {
    private var loaded = false

    fun ensureLoaded() {
        load.lazyLoadBefore()
        if (!loaded) {
            loaded = true
            load.lazyLoadData()
        }
        load.lazyLoadAfter()
    }

}
