package io.pritatec.viewmodel.base.viewmodel

import io.pritatec.library.adapter.holder.BindingHolder
import io.pritatec.state.loading.StateLoadingListener
import io.pritatec.vmodel.BaseViewModel

/**
 * 基础Loading视图
 */
abstract class BaseLoadingVModel<T : BindingHolder<*>> : BaseViewModel<T>(), StateLoadingListener
