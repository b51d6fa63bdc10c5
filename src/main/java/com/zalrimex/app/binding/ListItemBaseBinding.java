/*
 * Abstract base binding that only passes construction through to ViewDataBinding and declares the
 * bindable listItemData field for subclasses to assign and read.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.WechatLoginViewModel;

public abstract class ListItemBaseBinding extends ViewDataBinding {
    protected ListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected WechatLoginViewModel listItemData;
}
