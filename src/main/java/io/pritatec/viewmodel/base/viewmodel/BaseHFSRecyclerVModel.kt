package io.pritatec.viewmodel.base.viewmodel

import io.pritatec.library.adapter.holder.BindingHolder
import io.pritatec.viewmodel.binding.SwipeRecyclerViewModel
import io.pritatec.viewmodel.common.HFSRecyclerViewModel

/**
 * 带下拉刷新和下拉加载更多的列表视图
 */
abstract class BaseHFSRecyclerVModel<T : BindingHolder<SwipeRecyclerViewModel>> : HFSRecyclerViewModel<T>()
