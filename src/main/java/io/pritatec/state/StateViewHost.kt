/*
 * Adds showing an empty view to the StateLayoutController operations.
 */
package io.pritatec.state

interface StateViewHost : StateLayoutController {
    /**
     * 显示空视图
     */
    fun showEmptyView()
}
