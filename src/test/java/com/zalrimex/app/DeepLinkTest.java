/*
 * Fires custom-scheme links through the package manager, as the system would, and follows the
 * chain that results. SchemeActivity must resolve, finish itself and start Main, and Main then
 * opens the linked page. Each test checks the attribution values that ChannelCache stores from the
 * link's query part, and then the header names they are sent under on the linked page's request,
 * as recorded by the test server.
 */
package com.zalrimex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.zalrimex.app.cache.ChannelCache;
import com.zalrimex.app.view.activity.MainActivity;
import com.zalrimex.app.view.activity.ProductDetailActivity;
import com.zalrimex.app.view.activity.SchemeActivity;
import com.zalrimex.app.view.activity.SearchResultActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** A link fired at the installed app: attribution stored and sent, Main, then the linked page. */
public class DeepLinkTest extends AppTestBase {

    /** Fires the link as the system would: resolved through the manifest to its activity. */
    private static Activity fire(String link) {
        // resolveActivity consults the manifest's intent filters, so the class-name assertion
        // proves the scheme is declared for SchemeActivity. setClassName then makes the intent
        // explicit so it can be started.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(SchemeActivity.class.getName(), info.activityInfo.name);
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity scheme = start(SchemeActivity.class, intent);
        // The link screen hands off and finishes; fire returns the Main it starts, and the linked
        // page comes after Main.
        assertTrue("the link screen closes", scheme.isFinishing());
        return startNext(MainActivity.class);
    }

    @Test
    public void productLinkStoresAttributionSendsItAndOpensTheProduct() throws Exception {
        // Everything before the "?" is joined by "&" and picks the page: link_type 3 with link_id
        // 4003 is expected to open product detail. The part after the "?" is the attribution.
        fire("zalrimex://link_type=3&link_id=4003?promotion_source=spring&track_code=tc-42&user_id=u-7&w_tag=wt-1");
        ChannelCache channel = ChannelCache.getInstance();
        assertEquals("spring", channel.getPromotionSource());
        assertEquals("tc-42", channel.getTrackCode());
        assertEquals("u-7", channel.getUserId());

        Activity product = startNext(ProductDetailActivity.class);
        waitFor("the product's details", () -> findText(product.getWindow().getDecorView(), "Meadow Jasmine Green Tea") != null);
        screenshot(product.getWindow().getDecorView(), "deeplink-product");
        // The stored values go out as headers on the product request, with user_id sent as
        // "sp-user-id".
        Map<String, String> headers = server.lastHeaders("/v1/product/detail");
        assertEquals("spring", headers.get("promotion_source"));
        assertEquals("tc-42", headers.get("track_code"));
        assertEquals("u-7", headers.get("sp-user-id"));
    }

    @Test
    public void linkWithOnlyAWTagStoresItAndACategoryLinkOpensTheList() throws Exception {
        fire("zalrimex://link_type=4&link_id=222?w_tag=wt-9");
        assertEquals("wt-9", ChannelCache.getInstance().getWTag());
        // A field the link does not carry reads back as an empty string.
        assertEquals("", ChannelCache.getInstance().getPromotionSource());

        Activity list = startNext(SearchResultActivity.class);
        waitFor("the category's products", () -> findText(list.getWindow().getDecorView(), "Meadow Jasmine Green Tea") != null);
        screenshot(list.getWindow().getDecorView(), "deeplink-list");
        // The w_tag value is sent as the "wtag" header on the category list request.
        assertEquals("wt-9", server.lastHeaders("/v1/category/product_list").get("wtag"));
    }
}
