/*
 * Keeps a nested RecyclerBindingBase as contentBinding and a bindable CardModel for subclasses to
 * fill. The constructor registers the nested binding through setContainedBinding, marking this
 * binding as the one that contains it.
 */
package io.pritatec.viewmodel.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.pritatec.viewmodel.common.card.CardModel;

public abstract class ListContainerBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerBindingBase contentBinding;
    @Bindable
    protected CardModel viewModel;

    protected ListContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerBindingBase contentBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBinding = contentBinding;
        setContainedBinding(this.contentBinding);
    }

}
