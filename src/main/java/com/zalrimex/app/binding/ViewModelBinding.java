/*
 * Abstract data-binding base that only holds a bindable ExpiredCartItemsViewModel for subclasses.
 * Its constructor forwards the component, the root and the slot count.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.ExpiredCartItemsViewModel;

/**
 * 视图模型布局绑定。
 * View model layout binding.
 */
public abstract class ViewModelBinding extends ViewDataBinding {

    @Bindable
    protected ExpiredCartItemsViewModel viewModel;

    protected ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
