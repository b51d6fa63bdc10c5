/*
 * Abstract base binding that only forwards construction to ViewDataBinding and declares the
 * bindable detailData field, typed as NoMoreViewModel, for subclasses to set and read.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.NoMoreViewModel;

public abstract class DetailBaseBinding extends ViewDataBinding {
    protected DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected NoMoreViewModel detailData;
}
