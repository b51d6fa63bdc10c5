/*
 * Base view model that shows state views (loading, error, network error and empty) inside a
 * container that the subclass supplies. A lazily built StateHelper takes that container along with
 * a StateViewAttacher, which receives this object twice: once as the state layout view and once as
 * the state view-model creator. Each state view model is created on first access, and the error,
 * network and empty ones are MessageViewModels built from string resources. Binding variables
 * shows the loading view first.
 */
package io.pritatec.viewmodel.base.viewmodel

import android.view.ViewGroup
import io.pritatec.library.adapter.holder.BindingHolder
import io.pritatec.state.StateHelper
import io.pritatec.state.loading.StateLoadingListener
import io.pritatec.viewmodel.R
import io.pritatec.viewmodel.common.message.MessageViewModel
import io.pritatec.viewmodel.common.state.LoadingViewModel
import io.pritatec.viewmodel.helper.state.StateLayoutView
import io.pritatec.viewmodel.helper.state.StateVModelCreator
import io.pritatec.viewmodel.helper.state.StateViewAttacher
import io.pritatec.vmodel.BaseViewModel

/**
 * 支持可拓展状态视图的基类VModel
 */
abstract class BaseSupportStateViewModel<T : BindingHolder<*>> : BaseViewModel<T>(),
    StateLayoutView<StateHelper>, StateVModelCreator {

    /**
     * Must be ready when stateHelper is first read, because the container is taken at that moment.
     */
    abstract fun getStateContainer(): ViewGroup

    override val stateHelper: StateHelper by lazy {
        StateHelper(
            getStateContainer(),
            StateViewAttacher(this@BaseSupportStateViewModel, this@BaseSupportStateViewModel)
        )
    }

    override val loadingVModel: BaseLoadingVModel<*>? by lazy {
        LoadingViewModel()
    }

    override val errorVModel: BaseViewModel<*>? by lazy {
        MessageViewModel(getString(R.string.str_error))
    }

    override val netWorkErrorVModel: BaseViewModel<*>? by lazy {
        MessageViewModel(getString(R.string.str_network_error))
    }

    override val emptyVModel: BaseViewModel<*>? by lazy {
        MessageViewModel(getString(R.string.str_empty))
    }

    override val loadingView: StateLoadingListener? by lazy {
        // Returns the same object as loadingVModel, since BaseLoadingVModel is itself a
        // StateLoadingListener.
        loadingVModel
    }

    override fun bindVariables() {
        showLoadingView()
        super.bindVariables()
    }
}
