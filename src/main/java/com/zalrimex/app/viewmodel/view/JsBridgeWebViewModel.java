/*
 * Builds a web page view model that shows and hides a loading indicator through its own state
 * controller. It enables JavaScript and exposes a bridge object to page scripts. When a page
 * finishes loading, the base handling runs first, then the optional callback set by
 * setOnPageLoaded receives the WebView. Scripts that call postMessage on the bridge pass a link,
 * which is handed to the app's page navigator.
 */
package com.zalrimex.app.viewmodel.view;

import android.view.View;
import android.webkit.JavascriptInterface;

import com.zalrimex.app.helper.PageNavigator;
import com.tencent.smtt.sdk.WebView;

import io.pritatec.state.StateLayoutController;
import io.pritatec.utils.functions.ClickAction;
import io.pritatec.viewmodel.common.base.BaseWebViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class JsBridgeWebViewModel extends BaseWebViewModel {

    private ClickAction<WebView> webViewCallback;

    public JsBridgeWebViewModel(@NotNull WebContentType type, @NotNull String url) {
        super(type, url);
    }

    public JsBridgeWebViewModel setOnPageLoaded(ClickAction<WebView> callback) {
        this.webViewCallback = callback;
        return this;
    }

    @Override
    public void bindRootView(View rootView) {
    }


    /**
     * Returns a new controller on each call.
     */
    @NotNull
    @Override
    public StateLayoutController getStateHelper() {
        return new LoadingStateHelper();
    }

    /**
     * 加载Loading
     */
    public class LoadingStateHelper implements StateLayoutController {
        /**
         * Only showing and hiding the loading indicator have effects; every other state request is
         * ignored.
         */
        @Override
        public void showLoadingView() {
            JsBridgeWebViewModel.this.showLoading(true);
        }

        @Override
        public void hideLoadingView() {
            JsBridgeWebViewModel.this.showLoading(false);
        }

        @Override
        public void hideStateLayout() {
            //do nothing
        }

        @Override
        public void showStateLayout() {
            //do nothing
        }

        @Override
        public void showContentView() {
            //do nothing
        }

        @Override
        public void showErrorView() {
            //do nothing
        }

        @Override
        public void showNetWorkErrorView() {
            //do nothing
        }
    }

    @Override
    public void onWebLoadFinished(@Nullable WebView webView, @Nullable String url) {
        super.onWebLoadFinished(webView, url);
        if (this.webViewCallback != null) {
            this.webViewCallback.call(webView);
        }
    }

    @Override
    protected void setupWebView() {
        super.setupWebView();
        WebView webView = getWebView();
        webView.getSettings().setJavaScriptEnabled(true);
        // The object is registered under the name androidBridge, so page scripts reach it as
        // androidBridge.postMessage(link).
        webView.addJavascriptInterface(new JsBridge(), "androidBridge");
    }


    class JsBridge {

        /**
         * Only methods with this annotation are visible to page scripts. The link string goes
         * unchanged to the navigator, together with this view model's context.
         */
        @JavascriptInterface
        public void postMessage(String link) {
            PageNavigator.openLink(getContext(), link);
        }
    }

}
