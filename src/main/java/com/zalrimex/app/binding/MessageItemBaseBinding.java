/*
 * Abstract base binding that only forwards construction to ViewDataBinding and declares the
 * bindable messageData item that MessageItemLayoutBinding sets and reads.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.MessageAssetItemViewModel;

public abstract class MessageItemBaseBinding extends ViewDataBinding {
    protected MessageItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected MessageAssetItemViewModel messageData;
}
