/*
 * Keeps one process-wide ObjectBox store, set once at startup, and hands out typed boxes from it
 * through a lazily created singleton.
 */
package io.pritatec.ggcache.database.kotlin.helper

import io.objectbox.Box
import io.objectbox.BoxStore
import org.jetbrains.anko.AnkoLogger

class DataBaseHelper private constructor(): DatabaseHelperApi {

    companion object : AnkoLogger {

        /**
         * Stays null until initBoxStore runs; a later call replaces it.
         */
        private var boxStore : BoxStore? = null

        private val INSTANCE : DataBaseHelper by lazy { DataBaseHelper() }

        @JvmStatic
        fun initBoxStore(boxStore: BoxStore) {
            Companion.boxStore = boxStore
        }

        fun getInstance(): DataBaseHelper {
            return INSTANCE
        }

        @JvmStatic
        fun helper(): BoxStore {
            // Any box lookup before initBoxStore fails here.
            if (boxStore == null) {
                throw RuntimeException("Call init BoxHelper at Application! ")
            }
            return boxStore!!
        }
    }

    /**
     * Looks up the store on every call, so it uses whichever store was set last.
     */
    override fun <T> box(clazz: Class<T>): Box<T> {
        return helper().boxFor(clazz)
    }
}
