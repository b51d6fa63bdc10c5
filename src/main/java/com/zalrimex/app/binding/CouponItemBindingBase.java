/*
 * Abstract binding base that passes its constructor arguments to ViewDataBinding and holds a
 * bindable CouponItemViewModel slot for subclasses to set and read.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.CouponItemViewModel;

public abstract class CouponItemBindingBase extends ViewDataBinding {
    @Bindable
    protected CouponItemViewModel mViewModel;

    protected CouponItemBindingBase(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
