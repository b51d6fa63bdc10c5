package io.pritatec.viewmodel.base.viewmodel

import io.pritatec.library.binding.holder.BindingHolder
import io.pritatec.viewmodel.binding.RecyclerViewModel
import io.pritatec.viewmodel.common.HFRecyclerViewModel

/**
 * Header and footer list base without swipe refresh.
 */
abstract class BaseHFRecyclerVModel<T : BindingHolder<RecyclerViewModel>> : HFRecyclerViewModel<T>()
