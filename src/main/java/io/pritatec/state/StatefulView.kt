/*
 * Forwards showEmptyView to the stateHelper that StateHelperOwner supplies.
 */
package io.pritatec.state

interface StatefulView<T : StateViewHost> : StateHelperOwner<T>, StateViewHost {
    /**
     * 显示空视图
     */
    override fun showEmptyView() {
        stateHelper.showEmptyView()
    }
}
