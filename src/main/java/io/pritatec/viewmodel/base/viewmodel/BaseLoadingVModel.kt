package io.pritatec.viewmodel.base.viewmodel

import io.pritatec.library.binding.holder.BindingHolder
import io.pritatec.state.loading.ILoadingView
import io.pritatec.vmodel.BaseViewModel

/**
 * 基础Loading视图
 */
abstract class BaseLoadingVModel<T : BindingHolder<*>> : BaseViewModel<T>(), ILoadingView
