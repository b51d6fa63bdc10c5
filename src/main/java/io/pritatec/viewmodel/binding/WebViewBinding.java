/*
 * Holds the web view and its progress bar, found once in the inflated tree, plus the
 * BaseWebViewModel set as the DATA variable; with no bound expressions, storing the view model
 * triggers nothing and rebinding does no work.
 */
package io.pritatec.viewmodel.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tencent.smtt.sdk.WebView;
import io.pritatec.viewmodel.BR;
import io.pritatec.viewmodel.R;
import io.pritatec.viewmodel.common.base.BaseWebViewModel;

/**
 * Binding of include_webview: a web view with a progress bar over it.
 */
public class WebViewBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Index 0 is the root; these slots must match the casts in the private constructor.
    sViewsWithIds.put(R.id.web_view, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
  }

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  @Nullable
  protected BaseWebViewModel viewModel;

  public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root, the web view and the progress bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The cast is to the WebView class imported here, not android.webkit.WebView, so the layout
    // must use that class or construction throws ClassCastException.
    this.webView = (WebView) bindings[1];
    this.progressBar = (ProgressBar) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable BaseWebViewModel viewModel) {
    // Only stores the reference; no rebind is requested.
    this.viewModel = viewModel;
  }

  @Nullable
  public BaseWebViewModel getViewModel() {
    return viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Other ids return false; a value of another type fails the cast.
    if (BR.DATA == variableId) {
      setViewModel((BaseWebViewModel) variable);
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
