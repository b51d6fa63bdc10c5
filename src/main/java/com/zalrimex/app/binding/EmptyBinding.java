/*
 * Abstract binding base that stores the root LinearLayout given to its constructor and keeps a
 * bindable EmptyViewModel slot. It adds no binding logic of its own.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.EmptyViewModel;

public abstract class EmptyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @Bindable
    protected EmptyViewModel mViewModel;

    protected EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
