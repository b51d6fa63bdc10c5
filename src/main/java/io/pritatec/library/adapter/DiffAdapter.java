/*
 * Adapter whose items each report their own layout id, which becomes the row's view type. refresh
 * passes the current and new items to a ListChangeListener when one is set. Otherwise it redraws
 * every row.
 */
package io.pritatec.library.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import io.pritatec.library.adapter.callback.ListChangeListener;
import io.pritatec.library.adapter.holder.BindingViewHolder;
import io.pritatec.library.adapter.holder.ItemLayout;

import java.util.List;

public abstract class DiffAdapter<T extends ItemLayout, B extends ViewDataBinding> extends ListBackedAdapter<T, B> {

    private ListChangeListener listener;

    public DiffAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayout(int position) {
        return get(position).getItemLayoutId();
    }

    @Override
    public void bindItem(BindingViewHolder<B> holder, int position) {

    }

    public abstract <S> List<S> getNewItems();

    /**
     * Without a listener the whole list is redrawn and getNewItems is not called.
     */
    public void refresh() {
        if (listener != null) {
            listener.notifyDataSetChanged(this, getItems(), getNewItems());
        } else {
            notifyDataSetChanged();
        }
    }

    public DiffAdapter<T, B> setListChangeListener(ListChangeListener listener) {
        this.listener = listener;
        return this;
    }
}
