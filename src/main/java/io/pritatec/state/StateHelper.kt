/*
 * Wires a StateViewProvider into a StateViewManager over the given layout and exposes show and
 * hide calls that select states by key. Construction registers the visibility listeners and the
 * default creators. The show methods select the empty, error, loading or network_error view, while
 * hiding the loading view or showing content hides the whole state layout. Error callbacks are
 * forwarded to the optional errorHandler and yield nothing when it is null.
 */
package io.pritatec.state

import android.view.ViewGroup
import io.pritatec.state.view.StateViewManager

/**
 * 状态视图管理工具类
 *
 * 该工具类中实现了管理视图相关操作方式
 *
 * 例如：showLoadingView、showEmptyView、showNetWorkErrorView等状态视图操作方法
 * 可引入的实现方式，hideLoadingView等状态视图隐藏方法和操作类方法
 * 可设置的状态操作监听器，状态监听类可以监听状态显示或者隐藏后的一些操作
 * 可手动设置的异常默认提示视图样式类
 *
 */
open class StateHelper(
    stateLayout: ViewGroup,
    private var stateView: StateViewProvider, private var errorHandler: ErrorStateHandler? = null, private vararg var stateVisibleListeners: StateViewManager.StateViewListener
) : StateViewHost, ErrorStateHandler {

    /**
     * Both fields must stay declared above the init block, because registerStateViews reads them
     * during construction.
     */
    private var defaultCreatorFactory = StateDefaultCreatorFactory(stateView)
    private var stateManager = StateViewManager(stateLayout)

    /**
     * Because this runs in the constructor, an overriding registerStateViews executes before the
     * subclass's own properties are initialized.
     */
    init {
        registerStateViews()
    }

    /**
     * 注册状态视图列表
     *
     * 可以注册自定义的状态视图，在实现此方法时，应该先调用super.registerStateViews()
     * 以使得空布局、错误布局或加载布局正常的显示，或自行为这些布局注册视图，同时要为自定义的布局指定唯一的key
     */
    open fun registerStateViews() {
        stateManager.setListeners(stateVisibleListeners.toList())
        stateManager.addCreator(defaultCreatorFactory.newEmptyViewCreator("network_error"))
        stateManager.addCreator(defaultCreatorFactory.newErrorViewCreator("error"))
        stateManager.addCreator(defaultCreatorFactory.newLoadingViewCreator("loading"))
        stateManager.addCreator(defaultCreatorFactory.newNetWorkErrorViewCreator("network_error"))
    }

    override fun bindStateViewErrorHandler(): ((Throwable) -> Unit)? {
        return onErrorHandlerFunc()
    }

    override fun hideLoadingView() {
        hideStateLayout()
    }

    override fun hideStateLayout() {
        stateManager.hide()
    }

    /**
     * Returns null when no errorHandler was given, so callers must handle a missing handler.
     */
    override fun onErrorHandlerFunc(): ((Throwable) -> Unit)? {
        return errorHandler?.onErrorHandlerFunc()
    }

    /**
     * 默认状态异常不显示错误提示视图
     * 如需要显示错误提示视图在对应页面手动调用
     */
    override fun onErrorStateViewUpdate(throwable: Throwable?) {
        errorHandler?.onErrorStateViewUpdate(throwable)
    }

    override fun showContentView() {
        hideStateLayout()
    }

    override fun showEmptyView() {
        stateManager.selectStateView("empty")
    }

    override fun showErrorView() {
        stateManager.selectStateView("error")
    }

    override fun showLoadingView() {
        stateManager.selectStateView("loading")
    }

    override fun showNetWorkErrorView() {
        stateManager.selectStateView("network_error")
    }

    override fun showStateLayout() {
        stateManager.show()
    }
}
