/*
 * Adds lazy loading on top of the paged refresh-and-load-more list base. It hosts a LazyLoadHelper
 * bound to itself and keeps LazyLoadable's default before and after hooks.
 */
package io.pritatec.viewmodel.base.viewmodel

import android.view.View
import io.pritatec.library.adapter.holder.BindingHolder
import io.pritatec.utils.lazyload.LazyLoadHelper
import io.pritatec.utils.lazyload.LazyLoadHost
import io.pritatec.utils.lazyload.LazyLoadable
import io.pritatec.viewmodel.binding.SwipeRecyclerViewModel

/**
 * 带下拉刷新和下拉加载更多的列表视图
 */
abstract class BaseLazyHFSRecyclerVModel<T : BindingHolder<SwipeRecyclerViewModel>> : BasePageHFSRecyclerVModel<T>(),
    LazyLoadHost, LazyLoadable {

    /**
     * Built on first access, with this object as its host.
     */
    override val lazyHelper: LazyLoadHelper by lazy {
        LazyLoadHelper(this)
    }

    /**
     * Left empty, so a ready view starts nothing here.
     */
    override fun onViewReady(view: View?) {

    }

    override fun lazyLoadBefore() {
        // The qualifier selects LazyLoadable's default body for this hook.
        super<LazyLoadable>.lazyLoadBefore()
    }

    override fun lazyLoadAfter() {
        super<LazyLoadable>.lazyLoadAfter()
    }
}
