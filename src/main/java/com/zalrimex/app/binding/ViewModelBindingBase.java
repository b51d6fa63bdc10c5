/*
 * Base binding with no view references, only a bindable network error view model; the views and
 * binding logic belong to a subclass.
 */
package com.zalrimex.app.binding;

import androidx.databinding.Bindable;

public abstract class ViewModelBindingBase extends androidx.databinding.ViewDataBinding {

    // viewmodel
    @Bindable protected com.zalrimex.app.viewmodel.view.NetworkErrorViewModel viewModel;
    
    protected ViewModelBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
