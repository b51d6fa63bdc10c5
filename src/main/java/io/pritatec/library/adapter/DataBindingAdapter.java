/*
 * Base RecyclerView adapter that inflates each row through data binding and uses the layout
 * resource id itself as the view type. onCreateViewHolder inflates the layout named by viewType.
 * onBindViewHolder lets the subclass fill the holder through bindItem and then flushes the
 * bindings. It declares the List contract but leaves element storage to subclasses.
 */
package io.pritatec.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.pritatec.library.adapter.holder.BindingViewHolder;

import java.util.List;

public abstract class DataBindingAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<B>> implements List<T> {

    protected abstract int getItemLayout(int position);

    public abstract void bindItem(BindingViewHolder<B> holder, int position);

    private Context context;

    private LayoutInflater inflater;

    public DataBindingAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<B> holder, int position) {
        bindItem(holder, position);
        ViewDataBinding binding = holder.getBinding();
        // Runs pending binding updates right away, so the row shows the values bindItem set
        // instead of waiting for the next frame.
        binding.executePendingBindings();
    }

    /**
     * Returning the layout id means onCreateViewHolder receives that id as viewType and can
     * inflate it directly.
     */
    public int getItemViewType(int position) {
        return getItemLayout(position);
    }

    @NonNull
    @Override
    public BindingViewHolder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding =
            DataBindingUtil.inflate(getInflater(), viewType, parent, false);
        return new BindingViewHolder<B>((B) binding);
    }

    protected LayoutInflater getInflater() {
        return inflater;
    }
}
