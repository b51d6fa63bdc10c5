/*
 * Tests the in-app web page that opens a link or shows given HTML. A link on the shop's own site
 * gets the session token and a code appended as query parameters, while an outside link is loaded
 * unchanged. The JavaScript bridge the page registers opens an app screen from a message. The
 * loaded URL and HTML are read from Robolectric's WebView shadow, since no page is rendered.
 */
package com.zalrimex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.wta.NewCloudApp.jiuwei207279.R;
import com.zalrimex.app.cache.UserSession;
import com.zalrimex.app.helper.PageNavigator;
import com.zalrimex.app.view.activity.MainActivity;
import com.zalrimex.app.view.activity.ProductDetailActivity;
import com.zalrimex.app.view.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import io.pritatec.viewmodel.common.base.BaseWebViewModel;

/** The in-app web page: a URL with the session appended on the shop's own site, HTML content, and the page's bridge. */
public class WebPageTest extends AppTestBase {

    @Test
    public void termsLinkOpensItsPageWithTheSessionTokenAndWsCode() throws Exception {
        signIn();
        // The "data" extra of 4 opens the main screen on the page that has the user agreement
        // link, and the wait also needs the user's terms loaded from the session.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("data", 4);
        Activity main = start(MainActivity.class, intent);
        waitFor("the user's terms", () -> findText(main.getWindow().getDecorView(), string(R.string.label_user_agreement)) != null
                && UserSession.getInstance().getUserInfo().terms != null);
        tapText(main.getWindow().getDecorView(), string(R.string.label_user_agreement));
        Activity page = startNext(WebViewActivity.class);
        screenshot(page.getWindow().getDecorView(), "web-terms");

        Uri url = Uri.parse(shadowOf(firstOf(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
        // The query is cleared so that the base address is compared on its own, and the appended
        // parameters are checked one by one below.
        assertEquals("https://shop.example/pages/m_help/terms", url.buildUpon().clearQuery().build().toString());
        // The token must not be empty, so that the equality on the next line proves the session
        // was actually appended.
        assertFalse(UserSession.getInstance().getSessionId().isEmpty());
        assertEquals(UserSession.getInstance().getSessionId(), url.getQueryParameter("token"));
        assertEquals("feelunique", url.getQueryParameter("ws_code"));
        assertNotNull(findText(page.getWindow().getDecorView(), "Terms of service"));

        // A link off the shop's site must load exactly as given, with no token or code added.
        PageNavigator.openLink(page, "https://outside.example/sale");
        Activity outside = startNext(WebViewActivity.class);
        Uri outsideUrl = Uri.parse(shadowOf(firstOf(outside.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
        assertEquals("https://outside.example/sale", outsideUrl.toString());
    }

    @Test
    public void htmlContentShowsAndThePagesBridgeOpensTheLinkedAppPage() throws Exception {
        Activity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        String html = "<html><body><a onclick=\"androidBridge.postMessage('type=product_detail&id=4003')\">Tea</a></body></html>";
        WebViewActivity.start(main, "Help", html, BaseWebViewModel.WebContentType.HTML);
        Activity page = startNext(WebViewActivity.class);
        screenshot(page.getWindow().getDecorView(), "web-html");
        WebView web = firstOf(page.getWindow().getDecorView(), WebView.class);
        assertEquals(html, shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertNotNull(findText(page.getWindow().getDecorView(), "Help"));

        // Robolectric runs no JavaScript, so the registered bridge object is fetched and its
        // method is called by reflection, as the page's onclick would do. WebView exposes only
        // methods annotated @JavascriptInterface to pages on API 17 and later, hence the check.
        // setAccessible allows the call even if the bridge's class is not public.
        Object bridge = shadowOf(web).getJavascriptInterface("androidBridge");
        Method postMessage = bridge.getClass().getDeclaredMethod("postMessage", String.class);
        assertTrue(postMessage.isAnnotationPresent(android.webkit.JavascriptInterface.class));
        postMessage.setAccessible(true);
        postMessage.invoke(bridge, "type=product_detail&id=4003");
        Activity product = startNext(ProductDetailActivity.class);
        // The id in the message becomes the product page's "data" extra.
        assertEquals("4003", product.getIntent().getStringExtra("data"));
    }
}
