package io.pritatec.viewmodel.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.library.ui.widget.refresh.WrapSmartRefreshLayout;
import io.pritatec.viewmodel.R;
import io.pritatec.viewmodel.binding.SwipeRecyclerViewModel;
import io.pritatec.viewmodel.common.base.BaseHFRViewModel;

/**
 * A list with a header and a footer that refreshes when pulled down and loads more when pulled up.
 * A page ends a load with finishLoading, which also shows the rows or the empty view.
 */
public abstract class HFSRecyclerViewModel<T extends BindingHolder<SwipeRecyclerViewModel>>
    extends BaseHFRViewModel<T> implements OnRefreshLoadMoreListener {

  public HFSRecyclerViewModel() {
  }

  @Override
  public int getItemLayoutId() {
    return R.layout.include_hf_swipe_recycler;
  }

  /**
   * Reads the binding on every call, so this and the methods built on it are valid only while
   * attached.
   */
  private SwipeRecyclerViewModel binding() {
    return getViewInterface().getBinding();
  }

  /**
   * The listener is set after super has built the list and run onViewReady.
   */
  @Override
  public void bindVariables() {
    super.bindVariables();
    getRefreshLayout().setOnRefreshLoadMoreListener(this);
  }

  @Override
  protected ViewDataBinding getRecyclerBinding() {
    return binding().includeRecycler;
  }

  @Override
  public ViewGroup getHeaderLayout() {
    return binding().headerLayout;
  }

  @Override
  public ViewGroup getFooterLayout() {
    return binding().footerLayout;
  }

  /**
   * Same as getFooterLayout.
   */
  public ViewGroup getFooterView() {
    return getFooterLayout();
  }

  @Override
  public ViewGroup getContentView() {
    return binding().contentLayout;
  }

  @Override
  protected View getContainerLayout() {
    return binding().containerLayout;
  }

  public WrapSmartRefreshLayout getRefreshLayout() {
    return binding().refreshLayout;
  }

  /**
   * Empty by default. A page that loads here should end with finishLoading.
   */
  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
  }

  public void setRefreshEnabled(boolean enabled) {
    getRefreshLayout().setEnableRefresh(enabled);
  }

  public void setLoadMoreEnabled(boolean enabled) {
    getRefreshLayout().setEnableLoadMore(enabled);
  }

  /**
   * Ends only the refresh and does not call onLoadFinished.
   */
  public void finishRefresh() {
    getRefreshLayout().finishRefresh();
    updateViewState();
  }

  /**
   * Ends a refresh or a load of more rows and shows what was loaded.
   */
  public void finishLoading() {
    getRefreshLayout().finishRefresh();
    getRefreshLayout().finishLoadMore();
    updateViewState();
    onLoadFinished();
  }

  /**
   * Same as finishLoading.
   */
  public void loadComplete() {
    finishLoading();
  }

  /**
   * Runs after every finished load.
   */
  public void onLoadFinished() {
  }
}
