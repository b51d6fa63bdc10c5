/*
 * Abstract base binding for a coupon code entry view: it exposes the input EditText and holds the
 * CouponBindVModel that subclasses bind to it.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.CouponBindVModel;

public abstract class CouponCodeBindingBase extends ViewDataBinding {
    @NonNull
    public final EditText inputField;
    @Bindable
    protected CouponBindVModel mViewModel;

    protected CouponCodeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EditText inputField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
    }
}
