/*
 * Show and hide operations for a state layout; by default, hiding the loading view and showing
 * content both just hide the state layout.
 */
package io.pritatec.state

/**
 * 状态布局控制器
 *
 */
interface StateLayoutController {
    fun showLoadingView()

    fun hideLoadingView() {
        hideStateLayout()
    }

    fun showErrorView()

    fun showNetWorkErrorView()

    fun showContentView() {
        hideStateLayout()
    }

    fun showStateLayout()

    fun hideStateLayout()
}
