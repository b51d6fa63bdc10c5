/*
 * Lets a page switch its state by delegating all the work: each of the six show and hide calls is
 * forwarded unchanged to stateHelper, so an implementer supplies only that property.
 */
package io.pritatec.state

/**
 * Owns a state helper and hands each state change to it.
 */
interface StateHelperOwner<T : StateViewHost> : StateLayoutController {

    val stateHelper: T

    /**
     * Declared here rather than overridden, so it is reachable only through a StateHelperOwner
     * reference, not a StateLayoutController one.
     */
    fun showEmptyView() {
        stateHelper.showEmptyView()
    }

    override fun showLoadingView() {
        stateHelper.showLoadingView()
    }

    override fun showErrorView() {
        stateHelper.showErrorView()
    }

    override fun showNetWorkErrorView() {
        stateHelper.showNetWorkErrorView()
    }

    override fun showStateLayout() {
        stateHelper.showStateLayout()
    }

    override fun hideStateLayout() {
        stateHelper.hideStateLayout()
    }
}
