/*
 * Turns a StateViewProvider into four StateViewCreators, one per built-in state. Each creator
 * calls the matching provider method with the state layout every time its view is attached, and
 * the provider may return null.
 */
package io.pritatec.state

import io.pritatec.state.view.StateViewCreator

/**
 * 状态视图创建工厂默认实现
 *
 * 根据实现类传递的视图提供者进行状态视图切换
 *
 */
internal class StateDefaultCreatorFactory(private var defaultCreatorDefault: StateViewProvider) : StateViewCreatorFactory {
    /**
     * Keys are the fixed literals given in these calls, which are the same keys that StateHelper's
     * show methods select.
     */
    override fun newEmptyViewCreator(stateKey: String): StateViewCreator {
        return newStateViewCreator("empty") {
            defaultCreatorDefault.onAttachEmptyView(it)
        }
    }

    override fun newErrorViewCreator(stateKey: String): StateViewCreator {
        return newStateViewCreator("error") {
            defaultCreatorDefault.onAttachErrorView(it)
        }
    }

    override fun newLoadingViewCreator(stateKey: String): StateViewCreator {
        return newStateViewCreator("loading") {
            defaultCreatorDefault.onAttachLoadingView(it)
        }
    }

    override fun newNetWorkErrorViewCreator(stateKey: String): StateViewCreator {
        return newStateViewCreator("network_error") {
            defaultCreatorDefault.onAttachNetWorkErrorView(it)
        }
    }
}
