package io.pritatec.viewmodel.base.viewmodel

import androidx.databinding.ViewDataBinding
import io.pritatec.library.binding.holder.ItemBindingHolder
import io.pritatec.vmodel.BaseViewModel

/**
 * 绑定的ViewModel
 */
abstract class BaseItemBindingVModel<T : ViewDataBinding> : BaseViewModel<ItemBindingHolder<T>>()
