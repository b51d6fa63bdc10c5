/*
 * Abstract binding base that passes its constructor arguments to ViewDataBinding and holds a
 * bindable ShopCartFreeSampleViewModel slot for subclasses to set and read.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.ShopCartFreeSampleViewModel;

public abstract class FreeSampleItemBindingBase extends ViewDataBinding {
    @Bindable
    protected ShopCartFreeSampleViewModel mViewModel;

    protected FreeSampleItemBindingBase(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
