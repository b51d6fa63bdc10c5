/*
 * Abstract base for an item layout bound to a ConfirmOrderProductPackItem. It maps no views of its
 * own and only holds the bindable view model for subclasses.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.ConfirmOrderProductPackItem;

public abstract class SingleBaseBinding extends ViewDataBinding   {

    @Bindable
    protected ConfirmOrderProductPackItem viewModel;

    protected SingleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
