package io.pritatec.viewmodel.base.viewmodel

import androidx.databinding.ViewDataBinding
import io.pritatec.library.binding.holder.ListBindingHolder
import io.pritatec.vmodel.BaseViewModel

/**
 * 绑定的ViewModel List
 */
abstract class BaseListBindingVModel<T : ViewDataBinding> : BaseViewModel<ListBindingHolder<T>>()
