/*
 * Abstract binding with no view references that only declares an OrderProductPackViewModel
 * variable for a concrete subclass to bind.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class SimpleDataBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected com.zalrimex.app.viewmodel.item.OrderProductPackViewModel viewModel;

    protected SimpleDataBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
