package io.pritatec.viewmodel.ui.holder

import io.pritatec.state.loading.StateLoadingListener
import io.pritatec.vmodel.BaseViewModel

/**
 * 代表这是一个数据持有者
 * 其用于持有一个 ViewModel, 并可获得该 ViewModel
 */
interface ViewModelHolder<V : BaseViewModel<*>> : StateLoadingListener {

    /**
     * 获得所持有的ViewModel
     *
     * @return 获得所持有的ViewModel
     */
    val viewModel: V
}
