package io.pritatec.vmodel.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.pritatec.library.adapter.holder.BindingViewHolder;
import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.viewmodel.BR;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.item.ItemViewInterface;

/**
 * A RecyclerView adapter whose rows are view models: the row layout is the view model's layout
 * (it doubles as the view type) and each row view model is attached to its row when bound.
 */
public abstract class RecyclerAdapter<B extends ViewDataBinding>
    extends RecyclerView.Adapter<RecyclerAdapter.ItemHolder<B>> {

  private final Context context;

  public RecyclerAdapter(Context context) {
    this.context = context;
  }

  public Context getContext() {
    return context;
  }

  /**
   * Valid for positions 0 to getItemCount() - 1.
   */
  public abstract BaseViewModel get(int position);

  /**
   * The host whose lifecycle the rows follow; null when there is none.
   */
  protected abstract BaseViewModel getHost();

  /**
   * The layout manager the list is shown with; null keeps the one the RecyclerView has.
   */
  public RecyclerView.LayoutManager getLayoutManager() {
    return null;
  }

  @Override
  public int getItemViewType(int position) {
    // The layout id is the view type, so rows of the same layout share recycled holders and
    // onCreateViewHolder inflates the type as a layout directly.
    return get(position).getItemLayoutId();
  }

  @NonNull
  @Override
  public ItemHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Not attached to the parent here, since RecyclerView adds the row view itself.
    B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
    return new ItemHolder<>(binding, this);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onBindViewHolder(@NonNull ItemHolder<B> holder, int position) {
    BaseViewModel viewModel = get(position);
    // The view model is attached only when this holder shows another one, or it is shown
    // elsewhere; rebinding the same pair, as after notifyDataSetChanged, only refreshes the
    // bindings below.
    if (viewModel.getViewInterface() != holder || holder.viewModel != viewModel) {
      holder.viewModel = viewModel;
      viewModel.attach(holder, BR.data);
      // Without a host the row stays in its own CREATED lifecycle, and its onCreate and onStart
      // never run.
      if (getHost() != null) {
        viewModel.getLifecycleRegistry().bindTo(getHost().getLifecycle());
      }
    }
    // The row's bindings run now, so it is measured with its data rather than a frame later.
    holder.getBinding().executePendingBindings();
  }

  /**
   * A row: the binding of one row layout, with its view holder and adapter.
   */
  public static class ItemHolder<B extends ViewDataBinding> extends BindingViewHolder<B>
      implements ItemViewInterface<B>, ViewInterface<B> {

    private final RecyclerAdapter<B> adapter;
    private BaseViewModel viewModel;

    public ItemHolder(B binding, RecyclerAdapter<B> adapter) {
      super(binding);
      this.adapter = adapter;
    }

    @Override
    public RecyclerView.ViewHolder getViewInterfaceHolder() {
      return this;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
      return adapter;
    }

    @Override
    public Context getContext() {
      return itemView.getContext();
    }

    /** The activity the row lives in: some row view models reach it as a screen's view would. */
    @Override
    public Activity getActivity() {
      return ViewModelBinder.activityOf(getContext());
    }
  }
}
