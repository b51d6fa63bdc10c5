/*
 * Supplies the view for each built-in state, given the state layout; returning null is allowed for
 * any of them.
 */
package io.pritatec.state

import android.view.View
import android.view.ViewGroup

/**
 * 状态视图提供者
 *
 * 该类负责对每一种状态的视图提供接口，使用者、实现类通过实现此接口实现，并返回自定义的状态视图
 *
 */
interface StateViewProvider {
    fun onAttachEmptyView(stateLayout: ViewGroup): View?
    fun onAttachErrorView(stateLayout: ViewGroup): View?
    fun onAttachLoadingView(stateLayout: ViewGroup): View?
    fun onAttachNetWorkErrorView(stateLayout: ViewGroup): View?
}
