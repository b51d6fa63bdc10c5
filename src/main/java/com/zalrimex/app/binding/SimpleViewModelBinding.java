/*
 * Base binding that holds no view references, only a bindable delivery address footer view model;
 * whatever it binds is left to a subclass.
 */
package com.zalrimex.app.binding;

import androidx.databinding.Bindable;

public abstract class SimpleViewModelBinding extends androidx.databinding.ViewDataBinding {

    // viewmodel
    @Bindable protected com.zalrimex.app.viewmodel.view.DeliveryAddressFooterViewModel viewModel;
    
    protected SimpleViewModelBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
