package io.pritatec.utils.lazyload

/**
 * 这个接口定义了一个懒加载工具的框架
 */
interface LazyLoadable {
    /**
     * 懒加载之前工作
     */
    fun lazyLoadBefore() {}
    /**
     * 懒加载的数据
     */
    fun lazyLoadData()
    /**
     * 懒加载之后工作
     */
    fun lazyLoadAfter() {}
}
