package io.pritatec.viewmodel.common.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.viewmodel.base.viewmodel.BaseSupportStateViewModel;
import io.pritatec.viewmodel.common.RecyclerViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.adapter.ViewModelAdapter;

/**
 * A list page made of a header, the list and a footer. The list shows the loading, empty and error
 * states in its content area: it starts loading, and once rows are set updateViewState shows either
 * the rows or the empty view.
 */
public abstract class BaseHFRViewModel<T extends BindingHolder<?>> extends BaseSupportStateViewModel<T> {

  /**
   * The list layouts show the footer while this is set.
   */
  private final ObservableBoolean refreshing = new ObservableBoolean(true);
  /**
   * The list layouts animate changes of the content area while this is set.
   */
  private final ObservableBoolean empty = new ObservableBoolean(false);
  /**
   * The list layouts show the header while this is set.
   */
  private final ObservableBoolean loadMore = new ObservableBoolean(true);
  private RecyclerViewModel recyclerViewModel;

  protected abstract ViewDataBinding getRecyclerBinding();

  public abstract ViewGroup getHeaderLayout();

  public abstract ViewGroup getFooterLayout();

  public abstract ViewGroup getContentView();

  protected abstract View getContainerLayout();

  public ObservableBoolean getRefreshing() {
    return refreshing;
  }

  public ObservableBoolean getEmpty() {
    return empty;
  }

  public ObservableBoolean getLoadMore() {
    return loadMore;
  }

  /**
   * The loading, empty and error views cover only the content area, so the header and footer stay
   * visible.
   */
  @Override
  public ViewGroup getStateContainer() {
    return getContentView();
  }

  /**
   * The list is set up after the variables are bound and before bindRootView, so bindRootView can
   * fill it.
   */
  @Override
  public void bindVariables() {
    super.bindVariables();
    int background = getBackgroundColorRes();
    // 0 keeps the layout's background.
    if (background != 0) {
      getContainerLayout().setBackgroundResource(background);
    }
    // The list is bound with this page as parent, so it follows this page's lifecycle. getAdapter
    // and getRecyclerView fail before this line has run.
    recyclerViewModel = new RecyclerViewModel(getContext());
    ViewModelBinder.bind(getRecyclerBinding(), this, recyclerViewModel);
    // The list is ready before the header hook runs.
    initRecycler();
    initHeader(getHeaderLayout());
    // Follows isFooterEnabled. When the footer is disabled, initFooter is never called.
    refreshing.set(isFooterEnabled());
    if (isFooterEnabled()) {
      initFooter(getFooterLayout());
    }
    // Runs last, once the list, header and footer exist.
    onViewReady(getRootView());
  }

  protected void initRecycler() {
    initRecyclerView();
  }

  protected void initRecyclerView() {
  }

  public void initHeader(ViewGroup header) {
  }

  public void initFooter(ViewGroup footer) {
  }

  public boolean isFooterEnabled() {
    return true;
  }

  public void onViewReady(View view) {
  }

  /**
   * Background colour resource of the page; 0 leaves the layout's.
   */
  public int getBackgroundColorRes() {
    return getBackgroundColor();
  }

  public int getBackgroundColor() {
    return 0;
  }

  public RecyclerViewModel getRecyclerViewModel() {
    return recyclerViewModel;
  }

  public ViewModelAdapter getAdapter() {
    return recyclerViewModel.getAdapter();
  }

  public ViewModelAdapter getItems() {
    return getAdapter();
  }

  public RecyclerView getRecyclerView() {
    return recyclerViewModel.getRecyclerView();
  }

  /**
   * Shows the empty view when there are no rows, else the rows.
   */
  public void updateViewState() {
    if (getAdapter().isEmpty()) {
      showEmptyView();
    } else {
      showContentView();
    }
  }

  public void updateEmptyView() {
    updateViewState();
  }

  /**
   * Tells the adapter first, so the empty check sees the new rows.
   */
  public void refreshView() {
    getAdapter().notifyDataChanged();
    updateViewState();
  }

  /**
   * Hiding shows the content view even when there are no rows. Call updateViewState to get the
   * empty view.
   */
  public void setLoadingVisible(boolean visible) {
    if (visible) {
      showLoadingView();
    } else {
      showContentView();
    }
  }
}
