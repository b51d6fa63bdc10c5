/*
 * Holds typed references to the views of an app-bar page and the presenter set as its data
 * variable. The public constructor maps the inflated tree once, each view landing at the array
 * index sViewsWithIds gives its id, and the private constructor casts those entries into final
 * fields. No expressions are bound, so storing the presenter triggers no rebind and the rebind
 * hooks do nothing.
 */
package io.pritatec.viewmodel.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import io.pritatec.viewmodel.BR;
import io.pritatec.viewmodel.R;
import io.pritatec.viewmodel.common.AppBarPresenter;

/**
 * Binding of include_coordinator_layout_app_bar: a page whose top part scrolls away under an app bar, in a pull-to-refresh layout.
 */
public class AppBarBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers start at 1 because index 0 holds the root view; each slot must match the cast
    // in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.app_bar_layout, 2);
    sViewsWithIds.put(R.id.top_container, 3);
    sViewsWithIds.put(R.id.header_container, 4);
    sViewsWithIds.put(R.id.content_container, 5);
    sViewsWithIds.put(R.id.footer_container, 6);
    sViewsWithIds.put(R.id.status_container, 7);
    sViewsWithIds.put(R.id.empty_container, 8);
  }

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final LinearLayout emptyContainer;

  @Nullable
  protected AppBarPresenter viewModel;

  public AppBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root plus the eight ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private AppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observables are watched, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0);
    this.refreshLayout = (SmartRefreshLayout) bindings[1];
    this.appBarLayout = (AppBarLayout) bindings[2];
    this.topContainer = (LinearLayout) bindings[3];
    this.headerContainer = (LinearLayout) bindings[4];
    this.contentContainer = (LinearLayout) bindings[5];
    this.footerContainer = (FrameLayout) bindings[6];
    this.statusContainer = (LinearLayout) bindings[7];
    this.emptyContainer = (LinearLayout) bindings[8];
    // Tags the root so the binding can be found again from its view.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Only stores the presenter; no rebind is requested since no expression reads it.
   */
  public void setViewModel(@Nullable AppBarPresenter viewModel) {
    this.viewModel = viewModel;
  }

  @Nullable
  public AppBarPresenter getViewModel() {
    return viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other variable id returns false so the caller knows this layout ignores it; a value of
    // another type fails the cast.
    if (BR.DATA == variableId) {
      setViewModel((AppBarPresenter) variable);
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
