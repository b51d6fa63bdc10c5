/*
 * Wraps a layout whose root view is the Banner, so no child ids are mapped and the single-slot
 * array holds only that root, which BannerBindingBase receives. Setting the DATA variable stores a
 * BannerViewModel in the inherited mViewModel field, and rebinding does no work.
 */
package io.pritatec.viewmodel.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pritatec.banner.Banner;
import io.pritatec.viewmodel.BR;
import io.pritatec.viewmodel.R;
import io.pritatec.viewmodel.common.BannerViewModel;

/**
 * Binding of include_banner_view_model: the banner is the root view.
 */
public class BannerBinding extends BannerBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Empty because the only view kept is the root, which needs no id.
    sViewsWithIds = new SparseIntArray();
  }

  public BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: index 0, the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root is cast to Banner, so the layout's root element must be a Banner or construction
    // throws ClassCastException.
    super(bindingComponent, root, 0
        , (Banner) bindings[0]);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable BannerViewModel viewModel) {
    // Writes the field declared in BannerBindingBase; nothing is redrawn.
    this.mViewModel = viewModel;
  }

  @Nullable
  public BannerViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.DATA == variableId) {
      setViewModel((BannerViewModel) variable);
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
