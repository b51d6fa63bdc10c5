/*
 * Abstract base that ties HFRecyclerViewModel's holder to one wrapping HFRecyclerLayoutBinding,
 * leaving the exact holder type to subclasses.
 */
package io.pritatec.viewmodel.base.viewmodel

import io.pritatec.library.adapter.holder.BindingHolder
import io.pritatec.viewmodel.binding.HFRecyclerLayoutBinding
import io.pritatec.viewmodel.common.HFRecyclerViewModel

abstract class BaseHFRecyclerVModel<T : BindingHolder<HFRecyclerLayoutBinding>> : HFRecyclerViewModel<T>()
