/*
 * Opens a product's detail page, the way the app does after its theme loads, and checks the page,
 * the image preview, adding a chosen SKU and quantity to the cart, and the share sheet. Cart
 * additions are checked against both the page's badge and a fresh count fetched through the app's
 * own cart API. The share tests reopen the sheet for each action through openShareSheet, which
 * waits out the button's tap filter before tapping.
 */
package com.zalrimex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.wta.NewCloudApp.jiuwei207279.R;
import com.zalrimex.app.api2.ShopCartApi;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.view.activity.ImagePreviewActivity;
import com.zalrimex.app.view.activity.ProductDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/** Product detail: the page, its image preview, the SKU pick into the cart, and the share sheet. */
public class ProductDetailTest extends AppTestBase {

    /**
     * The detail page is opened only once the theme has been fetched. startNext then returns the
     * detail screen that ProductDetailActivity.start asked for.
     */
    private static Activity openProduct(String id) {
        ThemeCache.getInstance().fetchTheme().subscribe(); // as the start does
        waitFor("the theme", () -> ThemeCache.getInstance().getTheme() != null);
        ProductDetailActivity.start(start(Activity.class, new Intent()), id); // as a product card does

        return startNext(ProductDetailActivity.class);
    }

    /** The cart count the server holds for this session, asked through the app's own cart API. */
    private static int serverCartCount() {
        // -1 marks "no answer yet", since a real count is never negative. The wait ends once the
        // subscription callback stores the server's total.
        AtomicInteger count = new AtomicInteger(-1);
        ShopCartApi.getInstance().getCartNum2().subscribe(r -> count.set(r.getResult().getTotalCount()));
        waitFor("the server's cart count", () -> count.get() >= 0);
        return count.get();
    }

    @Test
    public void productOpensWithTheServersDataAndItsImagesOpenInThePreview() throws Exception {
        Activity detail = openProduct("1001");
        View root = detail.getWindow().getDecorView();
        waitFor("the product's name", () -> findText(root, "Aurora Gentle Foam Cleanser") != null);
        // The price is matched as the text "99".
        assertNotNull("the price", findText(root, "99"));
        screenshot(root, "product-detail");

        View banner = root.findViewById(R.id.fly_banner);
        // Tapping the banner's first image opens the preview. The preview's index text is the
        // image_index string formatted with 1 and 2.
        firstOf(banner, ImageView.class).performClick();
        Activity preview = startNext(ImagePreviewActivity.class);
        View previewRoot = preview.getWindow().getDecorView();
        assertNotNull("the index", findText(previewRoot, string(R.string.str_image_index, 1, 2)));
        // The picture loads after the screen opens, so the test waits for the PhotoView's
        // drawable.
        waitFor("the picture", () -> firstOf(previewRoot, PhotoView.class).getDrawable() != null);
        screenshot(previewRoot, "product-image-preview");
    }

    @Test
    public void aChosenSkuAndQuantityLandInTheCartAndRaiseTheBadge() throws Exception {
        // The server count is read before adding, because the expected badge is relative to it.
        // For example, if before is 2, adding 3 must show "5".
        int before = serverCartCount();
        Activity detail = openProduct("1001");
        View root = detail.getWindow().getDecorView();
        waitFor("the product", () -> findText(root, "Aurora Gentle Foam Cleanser") != null);
        tapText(root, string(R.string.str_add_to_cart));
        View dialog = latestDialog().getWindow().getDecorView();
        tapText(dialog, "200 ml");
        // Picking the 200 ml option must switch the dialog's price to ¥169.
        waitFor("the 200 ml SKU's price", () -> findText(dialog, "¥169") != null);
        android.widget.EditText quantity = firstOf(dialog, android.widget.EditText.class);
        quantity.setText("0");
        // Idling the main looper runs the dialog's pending work on the typed value, which brings
        // "0" back up to "1".
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("one is the least that can be bought", "1", quantity.getText().toString());
        quantity.setText("3"); // a typed quantity
        screenshot(dialog, "product-sku-select");
        tapText(dialog, string(R.string.str_add_to_cart));
        waitFor("the badge", () -> findText(root, String.valueOf(before + 3)) != null);
        assertEquals(before + 3, serverCartCount());
        screenshot(root, "product-added-to-cart");
    }

    /** Opens the share sheet from the detail page's "more" button . */
    private static View openShareSheet(View root) throws InterruptedException {
        Thread.sleep(700); // its SingleClickListener drops a tap within 600 ms (wall clock) of the last
        described(root, R.string.label_more).performClick();
        // Runs the main looper's queued work so that the sheet's dialog is showing before
        // latestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return latestDialog().getWindow().getDecorView();
    }

    private static View described(View root, int label) {
        ArrayList<View> found = new ArrayList<>();
        // Matches the label against content descriptions rather than shown text, because the
        // button is found by its description. The assertion fails if no view carries it, and
        // otherwise the first match is returned.
        root.findViewsWithText(found, string(label), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertFalse(string(label) + " is shown", found.isEmpty());
        return found.get(0);
    }

    @Test
    public void theShareSheetSharesToWechatAndMomentsMakesAPosterAndCopiesTheLink() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registers a package named com.tencent.mm with the shadow package manager before the
        // detail opens.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        Activity detail = openProduct("1001");
        View root = detail.getWindow().getDecorView();
        waitFor("the product", () -> findText(root, "Aurora Gentle Foam Cleanser") != null);

        View sheet = openShareSheet(root);
        screenshot(sheet, "product-share");
        tapText(sheet, string(R.string.label_share_wechat));
        waitFor("the WeChat chat share", () -> string(R.string.str_share_success).equals(toastText()));

        // Each action starts from a freshly opened sheet, and openShareSheet waits out the tap
        // filter every time.
        sheet = openShareSheet(root);
        tapText(sheet, string(R.string.label_share_qr_code));
        ImageView qr = sheet.findViewById(R.id.iv_qr);
        // The QR code button switches the sheet to the poster, whose QR image must be on screen
        // with a drawable.
        assertTrue("the poster with its QR code shows", qr.isShown() && qr.getDrawable() != null);
        screenshot(sheet, "product-share-poster");
        // Clears earlier toasts, so the success toast from the chat share cannot satisfy the next
        // wait.
        ShadowToast.reset();
        tapText(sheet, string(R.string.label_share_moments));
        waitFor("the Moments share of the poster", () -> string(R.string.str_share_success).equals(toastText()));

        tapText(openShareSheet(root), string(R.string.label_copy_link));
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the product URL for id 1001, and it is confirmed by a toast.
        assertEquals("https://shop.example/product/1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(string(R.string.str_already_copy_link), toastText());
    }
}
