/*
 * Holds typed references to the views of a collapsing-toolbar page and the presenter set as its
 * data variable. mapBindings fills an array from the inflated tree once, placing each view at the
 * index sViewsWithIds gives its id, and the private constructor casts those entries into final
 * fields. With no bound expressions the presenter is only stored: no observable is watched and
 * every rebind hook is empty.
 */
package io.pritatec.viewmodel.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import io.pritatec.viewmodel.BR;
import io.pritatec.viewmodel.R;
import io.pritatec.viewmodel.common.CollapsingToolbarPresenter;

/**
 * Binding of include_coordinator_collapsing_toolbar: a page with a collapsing toolbar over its content, in a pull-to-refresh layout.
 */
public class CollapsingToolbarBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Index 0 is reserved for the root; indices follow this order, not the view nesting, and must
    // match the casts below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_container, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.app_bar_layout, 3);
    sViewsWithIds.put(R.id.collapsing_toolbar, 4);
    sViewsWithIds.put(R.id.content_container, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.header_container, 7);
    sViewsWithIds.put(R.id.footer_container, 8);
    sViewsWithIds.put(R.id.bottom_container, 9);
    sViewsWithIds.put(R.id.status_container, 10);
    sViewsWithIds.put(R.id.empty_container, 11);
  }

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final FrameLayout emptyContainer;

  @Nullable
  protected CollapsingToolbarPresenter viewModel;

  public CollapsingToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root plus the eleven ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private CollapsingToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: no observable objects are tracked, matching onFieldChange returning
    // false.
    super(bindingComponent, root, 0);
    this.topContainer = (LinearLayout) bindings[1];
    this.refreshLayout = (SmartRefreshLayout) bindings[2];
    this.appBarLayout = (AppBarLayout) bindings[3];
    this.collapsingToolbar = (CollapsingToolbarLayout) bindings[4];
    this.contentContainer = (LinearLayout) bindings[5];
    this.toolbar = (Toolbar) bindings[6];
    this.headerContainer = (LinearLayout) bindings[7];
    // footerContainer and emptyContainer are cast to FrameLayout and the other containers to
    // LinearLayout; changing an element type in the layout without changing its cast throws
    // ClassCastException here.
    this.footerContainer = (FrameLayout) bindings[8];
    this.bottomContainer = (LinearLayout) bindings[9];
    this.statusContainer = (LinearLayout) bindings[10];
    this.emptyContainer = (FrameLayout) bindings[11];
    // Tags the root so the binding can be recovered from that view later.
    setRootTag(root);
    // Schedules a rebind, which runs the empty executeBindings.
    invalidateAll();
  }

  /**
   * Stores the presenter without notifying or rebinding, since no expression reads it.
   */
  public void setViewModel(@Nullable CollapsingToolbarPresenter viewModel) {
    this.viewModel = viewModel;
  }

  @Nullable
  public CollapsingToolbarPresenter getViewModel() {
    return viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the DATA id is accepted; other ids return false, and a value that is not a
    // CollapsingToolbarPresenter fails the cast.
    if (BR.DATA == variableId) {
      setViewModel((CollapsingToolbarPresenter) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  /**
   * The layout binds no expressions: the view model reaches its views through the fields.
   */
  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
