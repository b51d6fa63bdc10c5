/*
 * Abstract base binding for a store title row in the shop cart list; it has no views of its own,
 * only the view model for subclasses.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.ShopCartStoreTitleViewModel;

public abstract class ShopCartGroupItemBindingBase extends ViewDataBinding {
    @Bindable
    protected ShopCartStoreTitleViewModel mViewModel;

    protected ShopCartGroupItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
