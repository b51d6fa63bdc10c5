/*
 * Exposes the default SharedPreferences through rx-preferences as one lazily built instance. init
 * must run before getInstance, which throws otherwise.
 */
package io.pritatec.rx

import android.content.Context
import android.preference.PreferenceManager
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

/**
 * Rx SharedPreferences 扩展
 */
class RxSharedPreference private constructor() {
    companion object {
        private var applicationContext: Context? = null
        private val instanceLazy = lazy { RxSharedPreference() }

        @JvmStatic
        fun init(context: Context) {
            applicationContext = context
        }

        @JvmStatic
        fun getInstance(): RxSharedPreference {
            if (applicationContext == null) throw ExceptionInInitializerError("Please initialize in Application!!！")
            return instanceLazy.value
        }
    }

    /**
     * Built on first use from whatever context init last stored; calling init again afterwards
     * does not change it.
     */
    private val preference by lazy { PreferenceManager.getDefaultSharedPreferences(applicationContext) }
    private val rxPreference by lazy { RxSharedPreferences.create(preference) }

    /**
     * Returns a Preference wrapper rather than the stored value; defaultValue applies while the
     * key is absent.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Preference<Boolean> {
        return rxPreference.getBoolean(key, defaultValue)
    }
}
