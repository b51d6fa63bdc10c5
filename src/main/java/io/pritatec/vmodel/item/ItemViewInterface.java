package io.pritatec.vmodel.item;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.pritatec.library.adapter.holder.BindingHolder;

/**
 * Holder of a view model shown as a list row: it also gives the row's view holder and the adapter,
 * which are bound to the row layout as the variables vh and adapter.
 */
public interface ItemViewInterface<T extends ViewDataBinding> extends BindingHolder<T> {

    /**
     * In RecyclerAdapter the row's holder returns itself here.
     */
    RecyclerView.ViewHolder getViewInterfaceHolder();

    RecyclerView.Adapter getAdapter();
}
