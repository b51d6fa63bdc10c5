package io.pritatec.vmodel.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.pritatec.viewmodel.common.RecyclerViewModel;
import io.pritatec.vmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter of a RecyclerViewModel: a list of row view models. Changes to the list are shown
 * after one of the notify methods is called.
 */
public class ViewModelAdapter<B extends ViewDataBinding> extends RecyclerAdapter<B> {

  private final RecyclerViewModel recyclerViewModel;
  /**
   * getItems and getData hand out this list itself; changes made through them show only after a
   * notify call.
   */
  private final List<BaseViewModel> items = new ArrayList<>();
  private RecyclerView.LayoutManager defaultLayoutManager;

  public ViewModelAdapter(Context context, RecyclerViewModel recyclerViewModel) {
    super(context);
    this.recyclerViewModel = recyclerViewModel;
  }

  /**
   * Called once after creation; the list starts empty.
   */
  public void init() {
    items.clear();
  }

  @Override
  protected BaseViewModel getHost() {
    return recyclerViewModel;
  }

  /**
   * The layout manager of the RecyclerViewModel, or a vertical list when it has none.
   */
  @Override
  public RecyclerView.LayoutManager getLayoutManager() {
    // The view model's own layout manager is asked for on every call and wins whenever it has one.
    if (recyclerViewModel != null && recyclerViewModel.getLayoutManager() != null) {
      return recyclerViewModel.getLayoutManager();
    }
    // The default is made once and reused, so the RecyclerView keeps the same manager and its
    // scroll state.
    if (defaultLayoutManager == null) {
      defaultLayoutManager = new LinearLayoutManager(getContext());
    }
    return defaultLayoutManager;
  }

  @Override
  public BaseViewModel get(int position) {
    return items.get(position);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * add, addAll and clear change the list only; a notify call must follow.
   */
  public void add(BaseViewModel viewModel) {
    items.add(viewModel);
  }

  public void addAll(List<? extends BaseViewModel> viewModels) {
    items.addAll(viewModels);
  }

  public int size() {
    return items.size();
  }

  public boolean isEmpty() {
    return items.isEmpty();
  }

  public void clear() {
    items.clear();
  }

  public List<BaseViewModel> getItems() {
    return items;
  }

  public List<BaseViewModel> getData() {
    return items;
  }

  public int indexOf(BaseViewModel viewModel) {
    return items.indexOf(viewModel);
  }

  /**
   * refresh, notifyChanged and notifyDataChanged all redraw every row, with no item animations.
   */
  public void refresh() {
    notifyDataSetChanged();
  }

  public void notifyChanged() {
    notifyDataSetChanged();
  }

  public void notifyDataChanged() {
    notifyDataSetChanged();
  }
}
