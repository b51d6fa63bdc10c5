/*
 * Holds the bindable TextViewModel that TextStyleBinding stores in setViewModel and reads in
 * executeBindings, and forwards the constructor arguments to ViewDataBinding.
 */
package io.pritatec.viewmodel.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.pritatec.viewmodel.common.TextViewModel;

public abstract class TextStyleBindingBase extends ViewDataBinding {
    @Bindable
    protected TextViewModel viewModel;

    protected TextStyleBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
