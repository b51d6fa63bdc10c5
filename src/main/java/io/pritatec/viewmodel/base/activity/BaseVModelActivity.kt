/*
 * Base activity for data-binding view models that sets up the status bar right after the
 * superclass onCreate. Below Android M the bar is tinted light gray, and on M and above light
 * status bar mode is used instead. Subclasses may override initAppBarConfig.
 */
package io.pritatec.viewmodel.base.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import io.pritatec.utils.util.StatusBarUtils
import io.pritatec.vmodel.BaseViewModel
import io.pritatec.vmodel.ViewModelActivity

abstract class BaseVModelActivity<T : ViewDataBinding, B : BaseViewModel<*>> : ViewModelActivity<T, B>() {

    open fun initAppBarConfig() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            StatusBarUtils.setStatusBarColor(this, Color.LTGRAY)
        } else {
            StatusBarUtils.setLightStatusBar(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAppBarConfig()
    }
}
