/*
 * Shows web content on a screen with a title header and a back button, configured from the
 * launching Activity's intent. bindRootView reads the title, content and content type from the
 * intent and binds the header. For URLs on the shop's site it appends the session token and the
 * app name as query parameters, then binds a JsBridgeWebViewModel into the content area. The title
 * item is kept in a field so the page-load callback can later fill an empty title with the page's
 * own.
 */
package com.zalrimex.app.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalrimex.app.binding.HeaderContentBaseBinding;
import com.zalrimex.app.network.HttpClientFactory;
import com.zalrimex.app.cache.UserSession;
import com.zalrimex.app.view.activity.WebViewActivity;
import com.zalrimex.app.viewmodel.view.JsBridgeWebViewModel;
import com.tencent.smtt.sdk.WebView;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.utils.functions.ClickAction;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.utils.util.UrlUtils;
import io.pritatec.viewmodel.common.base.BaseWebViewModel;
import io.pritatec.viewmodel.common.HeaderItem;
import io.pritatec.viewmodel.common.HeaderViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;

public class WebPageViewModel extends
        BaseViewModel<ViewInterface<HeaderContentBaseBinding>> {

    /**
     * The shop's own site; only its pages are sent the session token.
     */
    private static final String SITE_HOST = "shop.example";

    /**
     * Set by createHeader, which bindRootView calls before creating the web view model, so the
     * page-load callback finds it already built.
     */
    private HeaderItem.DefaultHeaderItem titleHeaderItem;

    private HeaderViewModel createHeader(String title) {

        titleHeaderItem =
                new HeaderItem.DefaultHeaderItem(title);

        HeaderViewModel.HeaderBuilder builder =
                new HeaderViewModel.HeaderBuilder();

        builder.addHeader(titleHeaderItem);

        // The context must be an Activity here, as in bindRootView; any other context makes the
        // cast throw.
        HeaderItem backHeaderItem =
                new HeaderItem.BackHeaderItem((Activity) getContext());

        backHeaderItem.setIcon(R.drawable.ic_back);

        builder.addLeftView(backHeaderItem);

        return builder.build();
    }

    @Override
    public void bindRootView(View rootView) {

        Activity activity = (Activity) getContext();

        Intent intent = activity.getIntent();

        String title = intent.getStringExtra(WebViewActivity.EXTRA_KEY_TITLE);

        String content = intent.getStringExtra(WebViewActivity.EXTRA_KEY_CONTENT);

        BaseWebViewModel.WebContentType contentType =
                (BaseWebViewModel.WebContentType) intent.getSerializableExtra(
                        WebViewActivity.EXTRA_KEY_WEB_CONTENT_TYPE);

        ViewModelBinder.bind(getViewInterface().getBinding().header,
                createHeader(title));

        String finalContent = content;

        // The token is added only to URL content whose host is the site or one of its subdomains.
        // Other content types and other hosts are passed to the web view model unchanged.
        if (contentType == BaseWebViewModel.WebContentType.URL &&
                UrlUtils.isUrl(content) && isSiteUrl(content)) {

            finalContent = buildUrlWithToken(content);
        }

        JsBridgeWebViewModel webViewModel = new JsBridgeWebViewModel(
                contentType,
                finalContent
        );

        // Without a title from the intent, the page's own title is shown once loaded
        webViewModel.setOnPageLoaded(new ClickAction<WebView>() {
            @Override
            public void call(WebView webView) {

                if (titleHeaderItem != null) {

                    if (webView != null &&
                            StringUtils.anyBlank(title)) {

                        titleHeaderItem.setTitle(webView.getTitle());
                    }
                }
            }
        });

        ViewModelBinder.bind(getViewInterface().getBinding().contentLayout,
                webViewModel);
    }

    private boolean isSiteUrl(String url) {

        // Strings with no authority, such as relative paths, give a null host and so count as
        // off-site.
        String host = Uri.parse(url).getHost();

        // Prefixing both sides with a dot matches whole host labels: "m.shop.example" becomes
        // ".m.shop.example", which ends with ".shop.example", while "evilshop.example" becomes
        // ".evilshop.example", which does not.
        return host != null && ("." + host).endsWith("." + SITE_HOST);
    }

    private String buildUrlWithToken(String finalContent) {

        Uri uri = Uri.parse(finalContent);

        Uri.Builder builder = uri.buildUpon();

        // appendQueryParameter encodes each value and keeps the parameters already present, so a
        // URL that already carries a token ends up with two.
        builder.appendQueryParameter("token", UserSession.getInstance().getSessionId());

        builder.appendQueryParameter("ws_code", HttpClientFactory.appName);

        return builder.build().toString();
    }

    @Override
    public int getItemLayoutId() {

        return R.layout.activity_web_view;
    }
}
