/*
 * Callback that receives each refresh layout passed through SmartRefreshHelper.initialize.
 */
package io.pritatec.library.ui.widget.refresh

import com.scwang.smart.refresh.layout.api.RefreshLayout

interface RefreshInitializer {
    fun initSmartRefresh(layout: RefreshLayout)
}
