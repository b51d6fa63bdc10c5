package io.pritatec.rx.disposable

import io.reactivex.disposables.Disposable

/**
 * 订阅管理容器
 */
interface DisposableHost<T> {
    /**
     * 获取订阅信息管理容器
     */
    fun getDisposableContainer(): T

    /**
     * 添加订阅信息管理容器
     */
    fun addDisposable(disposable: Disposable)

    /**
     * 添加订阅信息管理容器
     */
    fun addDisposable(vararg disposables: Disposable)

    /**
     * 移除订阅信息管理容器
     */
    fun removeDisposable(disposable: Disposable)

    /**
     * 移除订阅信息管理容器
     */
    fun removeDisposable(vararg disposables: Disposable)

    /**
     *清空订阅管理容器 -> 资源内存回收，如果还需要使用必须重新初始化
     */
    fun clearDisposable()

    /**
     *注销订阅管理容器 -> 资源内存回收，如果还需要使用必须重新初始化
     */
    fun unRegister()
}
