/*
 * Holds the bindable TextModel that a subclass stores in setViewModel and reads when binding; the
 * constructor only forwards its arguments to ViewDataBinding.
 */
package io.pritatec.viewmodel.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.pritatec.viewmodel.common.TextModel;

public abstract class TextBindingBase extends ViewDataBinding {
    @Bindable
    protected TextModel viewModel;

    protected TextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
