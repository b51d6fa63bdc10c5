/*
 * Holds the RecyclerView resolved from a subclass's layout and a bindable RecyclerViewModel that
 * subclasses assign in setViewModel and read when binding. The remaining constructor arguments go
 * on to ViewDataBinding unchanged.
 */
package io.pritatec.viewmodel.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.pritatec.viewmodel.common.RecyclerViewModel;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected RecyclerViewModel viewModel;

    protected RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
