package io.pritatec.viewmodel.helper.state

import io.pritatec.viewmodel.base.viewmodel.BaseLoadingVModel
import io.pritatec.vmodel.BaseViewModel

/**
 * 状态的ViewModel提供者
 */
interface StateVModelCreator {

    /**
     * 创建空布局的 ViewModel
     *
     * @return 自定义的空布局ViewModel
     */
    val emptyVModel: BaseViewModel<*>?

    /**
     * 创建错误界面的 ViewModel
     *
     * @return 自定义的错误界面 ViewModel
     */
    val errorVModel: BaseViewModel<*>?

    /**
     * 创建加载界面的 ViewModel
     *
     * @return 自定义的加载 ViewModel
     */
    val loadingVModel: BaseLoadingVModel<*>?

    /**
     * 创建网络错误界面的 ViewModel
     *
     * @return 自定义的网络错误 ViewModel
     */
    val netWorkErrorVModel: BaseViewModel<*>?
}
