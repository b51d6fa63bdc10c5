/*
 * Holds the progress bar of a loading row, found once at construction; the layout declares no
 * variable, so nothing can be set and rebinding does no work.
 */
package io.pritatec.viewmodel.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.pritatec.viewmodel.BR;
import io.pritatec.viewmodel.R;

/**
 * Binding of item_loading: a list row with a progress bar, shown while more rows load.
 */
public class LoadingBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1; slot 0 is the root.
    sViewsWithIds.put(R.id.progress_bar, 1);
  }

  @NonNull
  public final ProgressBar progressBar;

  public LoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the root and the progress bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing observable is tracked, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0);
    this.progressBar = (ProgressBar) bindings[1];
    setRootTag(root);
    // Schedules a rebind, which runs the empty executeBindings.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so a caller passing a data variable learns it was ignored rather
    // than getting an error.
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
