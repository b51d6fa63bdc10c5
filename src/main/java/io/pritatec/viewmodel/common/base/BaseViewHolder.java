/*
 * Builds a page around an app bar that scrolls away. After the variables are bound, the page's own
 * holder runs the setup: it wires pull-down refresh, listens to the app bar's offset and calls the
 * init hooks for header, body, content and footer. Refresh is on only while the app bar is fully
 * shown. Loading and error frames are made lazily inside the empty container, which is visible
 * only while one of them is.
 */
package io.pritatec.viewmodel.common.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.vmodel.BaseViewModel;

/**
 * A page laid out around an app bar that scrolls away: the page fills its parts (header, body,
 * content, footer) in the init hooks, refreshes when pulled down while the app bar is fully shown,
 * and shows loading and error views over the content.
 */
public abstract class BaseViewHolder<T extends BindingHolder<?>> extends BaseViewModel<T>
    implements OnRefreshListener, AppBarLayout.OnOffsetChangedListener {

  /**
   * Each frame is made on its first show and then kept; hiding only changes its visibility.
   */
  private FrameLayout loadingView;
  private FrameLayout errorView;

  public abstract AppBarLayout getAppBarLayout();

  public abstract ViewGroup getTopContainer();

  public abstract SmartRefreshLayout getRefreshLayout();

  public abstract ViewGroup getHeaderContainer();

  public abstract ViewGroup getContentContainer();

  public abstract ViewGroup getFooterContainer();

  public abstract ViewGroup getStatusContainer();

  public abstract ViewGroup getEmptyContainer();

  public abstract ViewGroup getBottomContainer();

  /**
   * The parts are filled after the variables are bound and before bindRootView.
   */
  @Override
  public void bindVariables() {
    super.bindVariables();
    // Runs the list-style setup hook with this view model's own holder and a fixed position of 0.
    onBindViewHolder(getViewInterface(), 0);
  }

  public void onBindViewHolder(T holder, int position) {
    // Refresh is wired before the hooks run. The offset listener is added on every call to this
    // method.
    initSmartRefresh(getRefreshLayout());
    getAppBarLayout().addOnOffsetChangedListener(this);
    initHeader(getHeaderContainer());
    initBody(getTopContainer());
    initContent(getContentContainer());
    initFooter(getFooterContainer());
  }

  public void initSmartRefresh(RefreshLayout refreshLayout) {
    refreshLayout.setOnRefreshListener(this);
    // Load more is switched off, so only pull-down refresh is used.
    refreshLayout.setEnableLoadMore(false);
  }

  public void initHeader(ViewGroup header) {
  }

  public void initBody(ViewGroup body) {
  }

  public void initContent(ViewGroup content) {
  }

  public void initFooter(ViewGroup footer) {
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
  }

  /**
   * Pulling down refreshes only while the app bar is fully expanded.
   */
  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    // The offset is 0 while the app bar is fully shown and negative as it scrolls away, so -40
    // turns refresh off and 0 turns it back on.
    boolean canRefresh = verticalOffset >= 0;
    getRefreshLayout().setEnableRefresh(canRefresh);
    onPullStateChanged(canRefresh, verticalOffset);
  }

  public void onPullStateChanged(boolean canRefresh, float offset) {
  }

  public void onCreateLoadingView(ViewGroup container) {
  }

  public void onCreateErrorView(ViewGroup container) {
  }

  public void showLoadingView() {
    if (loadingView == null) {
      // The frame is created once and passed to onCreateLoadingView to fill; later calls only show
      // it.
      loadingView = addStateView();
      onCreateLoadingView(loadingView);
    }
    loadingView.setVisibility(View.VISIBLE);
    updateEmptyContainer();
  }

  public void hideLoadingView() {
    if (loadingView != null) {
      loadingView.setVisibility(View.GONE);
    }
    // This runs even when no loading frame exists, so the container still gets the right
    // visibility.
    updateEmptyContainer();
  }

  public void showErrorView() {
    if (errorView == null) {
      errorView = addStateView();
      onCreateErrorView(errorView);
    }
    errorView.setVisibility(View.VISIBLE);
    updateEmptyContainer();
  }

  public void hideErrorView() {
    if (errorView != null) {
      errorView.setVisibility(View.GONE);
    }
    updateEmptyContainer();
  }

  private FrameLayout addStateView() {
    FrameLayout view = new FrameLayout(getContext());
    // Each frame fills the empty container and is added after any earlier frame.
    getEmptyContainer().addView(view, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  private void updateEmptyContainer() {
    // With loading shown and error hidden the container stays visible; it is gone only when
    // neither frame exists or is visible.
    boolean shown = (loadingView != null && loadingView.getVisibility() == View.VISIBLE)
        || (errorView != null && errorView.getVisibility() == View.VISIBLE);
    getEmptyContainer().setVisibility(shown ? View.VISIBLE : View.GONE);
  }
}
