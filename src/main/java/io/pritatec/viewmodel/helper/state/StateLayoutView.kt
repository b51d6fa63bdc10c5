/*
 * Extends StatefulView so that each state switch also drives the optional loading listener:
 * showing the loading layout starts it, and hiding the layout or showing the empty, error or
 * network-error layout stops it.
 */
package io.pritatec.viewmodel.helper.state

import io.pritatec.state.StateViewHost
import io.pritatec.state.StatefulView
import io.pritatec.state.loading.StateLoadingListener

/**
 * 具备了显示各种状态的界面, 状态切换后同时改变 LoadingView 的状态
 */
interface StateLayoutView<T : StateViewHost> : StatefulView<T> {

    /**
     * 所处理的加载控件
     */
    val loadingView: StateLoadingListener?

    /**
     * 隐藏状态布局
     */
    override fun hideStateLayout() {
        super.hideStateLayout()
        loadingView?.onStopLoading()
    }

    /**
     * 显示空布局
     */
    override fun showEmptyView() {
        super.showEmptyView()
        loadingView?.onStopLoading()
    }

    /**
     * 显示错误布局
     */
    override fun showErrorView() {
        super.showErrorView()
        loadingView?.onStopLoading()
    }

    /**
     * 显示加载控件
     */
    override fun showLoadingView() {
        super.showLoadingView()
        // Runs after the inherited switch; a null loadingView just skips the notification.
        loadingView?.onStartLoading()
    }

    /**
     * 显示网络错误布局
     */
    override fun showNetWorkErrorView() {
        super.showNetWorkErrorView()
        loadingView?.onStopLoading()
    }
}
