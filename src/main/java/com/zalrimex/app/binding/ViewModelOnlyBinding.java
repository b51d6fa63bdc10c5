/*
 * Base binding that carries only a bindable cart pack item view model and no view references; all
 * view handling is left to a subclass.
 */
package com.zalrimex.app.binding;

import androidx.databinding.Bindable;

public abstract class ViewModelOnlyBinding extends androidx.databinding.ViewDataBinding {

    // viewmodel
    @Bindable protected com.zalrimex.app.viewmodel.item.CartPackItemViewModel viewModel;
    
    protected ViewModelOnlyBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
