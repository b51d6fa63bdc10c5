package io.pritatec.library.binding.holder;

import androidx.databinding.ViewDataBinding;

import io.pritatec.library.adapter.holder.BindingHolder;

/**
 * Holder of a view model bound to a plain view.
 */
public interface ViewBindingHolder<T extends ViewDataBinding> extends BindingHolder<T> {
}
