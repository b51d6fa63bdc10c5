/*
 * Abstract layout base that pairs a data binding type with a view model type and offers only
 * BaseViewModelLayout's Context constructor.
 */
package io.pritatec.viewmodel.base.viewmodel

import android.content.Context
import androidx.databinding.ViewDataBinding
import io.pritatec.vmodel.BaseViewModel
import io.pritatec.vmodel.BaseViewModelLayout

/**
 * 可控制视图ViewModel
 */
abstract class BaseContextVModelLayout<T : ViewDataBinding, B : BaseViewModel<*>> : BaseViewModelLayout<T, B> {
    constructor(context: Context) : super(context)
}
