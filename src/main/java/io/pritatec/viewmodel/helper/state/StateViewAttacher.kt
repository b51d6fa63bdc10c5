/*
 * Supplies each state layout on demand: it asks the creator for the matching ViewModel, binds it
 * into the given container under the parent ViewModel, and returns its root view. A null ViewModel
 * from the creator gives null, so that state gets no custom layout.
 */
package io.pritatec.viewmodel.helper.state

import android.view.View
import android.view.ViewGroup
import io.pritatec.state.StateViewProvider
import io.pritatec.vmodel.BaseViewModel
import io.pritatec.vmodel.ViewModelBinder

/**
 * 使用 StateVModelCreator 提供的 ViewModel 生成各种状态布局
 */
open class StateViewAttacher(
        private var parentVModel: BaseViewModel<*>,
        private var vModelCreator: StateVModelCreator
) : StateViewProvider {

    /**
     * Binds first, then returns the ViewModel's rootView.
     */
    private fun bindViewModel(container: ViewGroup, viewModel: BaseViewModel<*>): View {
        ViewModelBinder.bind(container, parentVModel, viewModel)
        return viewModel.rootView
    }

    override fun onAttachEmptyView(container: ViewGroup): View? {
        val viewModel = vModelCreator.emptyVModel ?: return null
        return bindViewModel(container, viewModel)
    }

    override fun onAttachErrorView(container: ViewGroup): View? {
        val viewModel = vModelCreator.errorVModel ?: return null
        return bindViewModel(container, viewModel)
    }

    /**
     * Follows the same bind-then-return steps as bindViewModel, written inline for the loading
     * ViewModel.
     */
    override fun onAttachLoadingView(container: ViewGroup): View? {
        val viewModel = vModelCreator.loadingVModel ?: return null
        ViewModelBinder.bind(container, parentVModel, viewModel)
        return viewModel.rootView
    }

    override fun onAttachNetWorkErrorView(container: ViewGroup): View? {
        val viewModel = vModelCreator.netWorkErrorVModel ?: return null
        return bindViewModel(container, viewModel)
    }
}
