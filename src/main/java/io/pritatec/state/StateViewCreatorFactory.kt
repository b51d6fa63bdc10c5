/*
 * Defines how state view creators are made, with a default that wraps any key and view-building
 * lambda into a creator.
 */
package io.pritatec.state

import android.view.View
import android.view.ViewGroup
import io.pritatec.state.view.StateViewCreator

/**
 * 状态视图创建者工厂
 */
interface StateViewCreatorFactory {

    /**
     * 创建一个空布局的提供者
     */
    fun newEmptyViewCreator(stateKey: String): StateViewCreator

    /**
     * 创建一个错误布局的提供者
     */
    fun newErrorViewCreator(stateKey: String): StateViewCreator

    /**
     * 创建一个加载布局的提供者
     */
    fun newLoadingViewCreator(stateKey: String): StateViewCreator

    /**
     * 创建一个网络错误布局的提供者
     */
    fun newNetWorkErrorViewCreator(stateKey: String): StateViewCreator

    /**
     * 创建一个自定义布局的提供者
     */
    fun newStateViewCreator(stateKey: String, block: (ViewGroup) -> View?): StateViewCreator {
        // The anonymous creator captures stateKey and block; block runs again with the passed
        // layout on every attachStateView call and may return null.
        return object : StateViewCreator {
            override val stateKey: String
                get() = stateKey

            override fun attachStateView(stateLayout: ViewGroup): View? {
                return block.invoke(stateLayout)
            }
        }
    }
}
