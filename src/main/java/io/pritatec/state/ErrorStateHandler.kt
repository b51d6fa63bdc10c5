/*
 * Callbacks that report errors to a state view; bindStateViewErrorHandler by default returns
 * onErrorHandlerFunc's handler, which may be null.
 */
package io.pritatec.state

/**
 * 错误状态异常监听
 *
 */
interface ErrorStateHandler {

    /**
     * 处理错误状态更新
     *
     * 该函数回调对状态视图进行处理，回调参数可空
     */
    fun onErrorStateViewUpdate(throwable: Throwable?)

    /**
     * 绑定状态视图错误监听
     */
    fun bindStateViewErrorHandler(): ((Throwable) -> Unit)? {
        return onErrorHandlerFunc()
    }

    /**
     * 错误监听函数
     */
    fun onErrorHandlerFunc(): ((Throwable) -> Unit)?
}
