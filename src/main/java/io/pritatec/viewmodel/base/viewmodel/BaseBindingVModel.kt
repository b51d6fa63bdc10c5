package io.pritatec.viewmodel.base.viewmodel

import androidx.databinding.ViewDataBinding
import io.pritatec.library.binding.holder.ViewBindingHolder
import io.pritatec.vmodel.BaseViewModel

/**
 * 绑定的ViewModel
 */
abstract class BaseBindingVModel<T : ViewDataBinding> : BaseViewModel<ViewBindingHolder<T>>()
