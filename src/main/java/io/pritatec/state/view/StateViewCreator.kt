package io.pritatec.state.view

import android.view.View
import android.view.ViewGroup

/**
 * StateView 的创建接口，由用户实现 attachStateView 来创建 stateKey 对应的 StateView。
 */
interface StateViewCreator {
    val stateKey: String
    /**
     * A null return makes selectStateView throw IllegalStateException; called at most once per
     * key, since the view is cached.
     */
    fun attachStateView(parent: ViewGroup): View?
}
