/*
 * Abstract binding base that passes its constructor arguments to ViewDataBinding and holds a
 * bindable BrandNameItem slot for subclasses to set and read.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.BrandNameItem;

public abstract class BrandItemBindingBase extends ViewDataBinding {
    @Bindable
    protected BrandNameItem mViewModel;

    protected BrandItemBindingBase(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
