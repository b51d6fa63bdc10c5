/*
 * Adds page tracking to the refresh-and-load-more list base. A lazily created PageHelper is reset
 * on pull-to-refresh, and after each load finishes, load-more stays enabled only while the helper
 * reports more pages.
 */
package io.pritatec.viewmodel.base.viewmodel

import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.pritatec.http.helper.page.PageHelper
import io.pritatec.http.helper.page.PageHelperHost
import io.pritatec.library.adapter.holder.BindingHolder
import io.pritatec.viewmodel.binding.SwipeRecyclerViewModel

/**
 * 带下拉刷新和下拉加载更多的列表视图
 */
abstract class BasePageHFSRecyclerVModel<T : BindingHolder<SwipeRecyclerViewModel>> : BaseHFSRecyclerVModel<T>(),
    PageHelperHost {

    override val pageHelper: PageHelper by lazy {
        PageHelper()
    }

    override fun onLoadFinished() {
        super.onLoadFinished()
        // For example, when isLastPage returns true, load-more is switched off.
        setLoadMoreEnabled(!pageHelper.isLastPage())
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        pageHelper.pageReset()
    }
}
