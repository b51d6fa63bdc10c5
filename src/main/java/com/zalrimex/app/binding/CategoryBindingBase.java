/*
 * Abstract base binding for a first-level category item: it declares no views, only the @Bindable
 * item that subclasses bind into their layout.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.CategoryFirstLevelItem;

public abstract class CategoryBindingBase extends ViewDataBinding {
    @Bindable
    protected CategoryFirstLevelItem viewModel;

    protected CategoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
