package io.pritatec.viewmodel.common.base;

import android.view.View;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.state.StateLayoutController;
import io.pritatec.viewmodel.R;
import io.pritatec.viewmodel.binding.WebViewBinding;
import io.pritatec.vmodel.BaseViewModel;

/**
 * A web page: loads a URL, or shows HTML, in the web view of the include_webview layout. The state
 * helper is told when loading starts and ends.
 */
public abstract class BaseWebViewModel extends BaseViewModel<BindingHolder<WebViewBinding>> {

  public enum WebContentType {
    URL,
    HTML
  }

  private final WebContentType type;
  private final String content;

  public BaseWebViewModel(WebContentType type, String content) {
    this.type = type;
    this.content = content;
  }

  @Override
  public int getItemLayoutId() {
    return R.layout.include_webview;
  }

  public WebView getWebView() {
    return getViewInterface().getBinding().webView;
  }

  /**
   * null by default, which means no loading view is shown.
   */
  public StateLayoutController getStateHelper() {
    return null;
  }

  /**
   * The web view is set up and the content loaded after the variables are bound and before
   * bindRootView.
   */
  @Override
  public void bindVariables() {
    super.bindVariables();
    // The client is installed before loading, so onPageFinished reaches onWebLoadFinished.
    setupWebView();
    if (getStateHelper() != null) {
      getStateHelper().showLoadingView();
    }
    if (type == WebContentType.HTML) {
      // HTML is loaded with no base URL and decoded as UTF-8. In URL mode the content is passed to
      // loadUrl.
      getWebView().loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    } else {
      getWebView().loadUrl(content);
    }
  }

  /**
   * An override must keep a client that calls onWebLoadFinished, or the loading view stays up.
   */
  protected void setupWebView() {
    getWebView().setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        onWebLoadFinished(webView, url);
      }
    });
  }

  public void onWebLoadFinished(WebView webView, String url) {
    if (getStateHelper() != null) {
      getStateHelper().hideLoadingView();
    }
  }

  /**
   * Does nothing while unattached.
   */
  public void showLoading(boolean loading) {
    if (isAttached()) {
      getViewInterface().getBinding().progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public void detach() {
    // Destroyed while the binding is still reachable. The web view cannot be used afterwards.
    if (isAttached()) {
      getWebView().destroy();
    }
    super.detach();
  }
}
