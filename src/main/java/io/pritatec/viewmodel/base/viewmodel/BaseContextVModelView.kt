/*
 * Abstract base that extends BaseViewModelDialog with a data binding type and a view model type,
 * offering only a Context constructor.
 */
package io.pritatec.viewmodel.base.viewmodel

import android.content.Context
import androidx.databinding.ViewDataBinding
import io.pritatec.vmodel.BaseViewModel
import io.pritatec.viewmodel.base.viewmodel.BaseViewModelDialog

/**
 * 可控制视图ViewModel
 */
abstract class BaseContextVModelView<T : ViewDataBinding, B : BaseViewModel<*>> : BaseViewModelDialog<T, B> {
    constructor(context: Context) : super(context)
}
