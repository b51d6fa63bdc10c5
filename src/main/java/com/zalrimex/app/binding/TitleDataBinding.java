/*
 * Abstract binding base that adds only a bindable ProductTagViewModel slot to ViewDataBinding and
 * forwards its constructor arguments unchanged.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.ProductTagViewModel;

public abstract class TitleDataBinding extends ViewDataBinding {
    @Bindable
    protected ProductTagViewModel mViewModel;

    protected TitleDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
