/*
 * Abstract base binding for a message activity list item; it declares no views and only holds the
 * item view model for subclasses to bind.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.MessageActivityItemViewModel;

public abstract class MessageActivityItemBinding extends ViewDataBinding {
    @Bindable
    protected MessageActivityItemViewModel viewModel;

    protected MessageActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
