/*
 * Registers one shared object as SmartRefreshLayout's process-wide default initializer and, unless
 * other creators are passed, as its default header and footer creator. With the defaults, refresh
 * layouts get a ClassicsHeader and ClassicsFooter. Each layout is also handed to the stored
 * RefreshInitializer for further setup. The instance is created lazily and only through
 * getInstance, and install must run to register anything.
 */
package io.pritatec.library.ui.helper

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer
import io.pritatec.library.ui.widget.refresh.RefreshInitializer

class SmartRefreshHelper private constructor() : DefaultRefreshInitializer, DefaultRefreshFooterCreator, DefaultRefreshHeaderCreator {

    /**
     * Stays null until install runs; while it is null, initialize leaves the layout untouched.
     */
    private var initializer: RefreshInitializer? = null

    override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
        return ClassicsFooter(context)
    }

    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        return ClassicsHeader(context)
    }

    /**
     * SmartRefreshLayout calls this for each layout once registered, and the setup is delegated to
     * the stored initializer.
     */
    override fun initialize(context: Context, layout: RefreshLayout) {
        initializer?.initSmartRefresh(layout)
    }

    fun install(refreshInitializer: RefreshInitializer?) {
        // Passes this object as both creators, so the Classics header and footer are used.
        install(refreshInitializer, this, this)
    }

    /**
     * 安装 Smart Refresh
     *
     * @param refreshInitializer 刷新布局初始化函数
     * @param headerCreator 创建 Header
     * @param footerCreator 创建 Footer
     */
    fun install(refreshInitializer: RefreshInitializer?, headerCreator: DefaultRefreshHeaderCreator, footerCreator: DefaultRefreshFooterCreator) {
        this.initializer = refreshInitializer
        // The initializer registered is always this object, even when custom creators are given,
        // so refreshInitializer is still reached through initialize. Calling install again
        // replaces the stored initializer and all three defaults.
        SmartRefreshLayout.setDefaultRefreshInitializer(this)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(footerCreator)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(headerCreator)
    }

    companion object {

        /**
         * SYNCHRONIZED makes concurrent first calls share one instance, and the private
         * constructor leaves this as the only way to create one.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SmartRefreshHelper() }

        @JvmStatic
        fun getInstance(): SmartRefreshHelper {
            return resolveInstance()
        }

        private fun resolveInstance(): SmartRefreshHelper {
            return lazyInstance.value
        }

    }

}
