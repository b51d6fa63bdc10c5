package io.pritatec.library.adapter.holder;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

/**
 * Whatever a view model is attached to: it holds the binding of the view model's layout and the
 * context the layout was inflated with.
 */
public interface BindingHolder<T extends ViewDataBinding> {

    /**
     * The binding of the view model's layout, which gives access to its views.
     */
    T getBinding();

    Context getContext();
}
