package com.zalrimex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.wta.NewCloudApp.jiuwei207279.R;
import com.zalrimex.app.api.client.AddressApi;
import com.zalrimex.app.api2.ShopCartApi;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.AddressEntity;
import com.zalrimex.app.view.activity.CheckoutActivity;
import com.zalrimex.app.view.activity.ConfirmOrderActivity;
import com.zalrimex.app.view.activity.UseCouponActivity;

import org.junit.After;
import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/** Confirm order: address, receiver identity, payer, coupon, submit to the cashier. */
public class ConfirmOrderTest extends AppTestBase {

    /** Signs in, puts the product in the cart and saves a delivery address, through the app's own calls. */
    static void cartWithAddress(String skuId, int qty) {
        signIn();
        // Each call waits for its answer, so the cart item and the address exist before the caller
        // goes on.
        call(ShopCartApi.getInstance().addShopCart2(skuId, qty));
        // setIsDefault(1) makes this the address that the order page shows.
        call(AddressApi.getInstance().addAddress2(new AddressEntity().setName("Li Lei").setPhone("13800138000")
                .setProvince("Guangdong").setCity("Guangzhou").setDistrict("Tianhe").setStreet("1 Tianhe Road")
                .setIsDefault(1)));
    }

    /** Scrolls the screen's list down, as a person would, until the text shows. */
    static void scrollTo(View root, String text) {
        // Steps of 300 pixels by default.
        scrollTo(root, text, 300);
    }

    /**
     * The same in steps of the given size: a small step stops as soon as the text's row shows at the bottom.
     * It waits for the text: at the end of the list it starts again from the top, for rows whose data came late.
     */
    static void scrollTo(View root, String text, int step) {
        androidx.recyclerview.widget.RecyclerView list = firstOf(root, androidx.recyclerview.widget.RecyclerView.class);
        waitFor("\"" + text + "\" on the screen", () -> {
            // Checked before each scroll, so a text already shown needs no scrolling.
            if (containing(root, text) != null) {
                return true;
            }
            if (list.canScrollVertically(1)) {
                // A small step stops with the row just at the bottom, leaving the rows below it
                // not yet laid out.
                list.scrollBy(0, step);
            } else {
                // At the end with no match the list goes back to the top, and waitFor repeats the
                // search until its limit.
                list.scrollToPosition(0);
            }
            return false;
        });
    }

    /** The shown text view whose text holds the given text. */
    static android.widget.TextView containing(View root, String text) {
        // Only views that are shown count, so hidden views or views off the screen do not match.
        if (root instanceof android.widget.TextView && root.isShown() && ((android.widget.TextView) root).getText().toString().contains(text)) {
            return (android.widget.TextView) root;
        }
        if (root instanceof ViewGroup) {
            // Depth first with children in order, so the first match in the tree wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.widget.TextView found = containing(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A plain screen to start the app's screens from, as the screen before them would. */
    static Activity host() {
        // setup() takes the screen through create, start and resume, so it can start other
        // screens.
        return org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Runs one of the app's server calls to its answer, the main looper running meanwhile. */
    static <T> T call(Observable<T> request) {
        AtomicReference<Object> answer = new AtomicReference<>();
        // subscribeOn runs the call off the test thread, and both the value and any error land in
        // the one reference.
        request.subscribeOn(Schedulers.io()).subscribe(answer::set, answer::set);
        waitFor("the server's answer", () -> answer.get() != null);
        // An error from the call fails the test, with that error as the cause.
        if (answer.get() instanceof Throwable) {
            throw new AssertionError(answer.get());
        }
        @SuppressWarnings("unchecked") T value = (T) answer.get();
        return value;
    }

    @After
    public void restoreTheme() {
        // Theme 3 is the value the other tests expect; @After sets it back even when the test
        // fails.
        server.setTheme("app_coupon_display_page", 3);
    }

    @Test
    public void confirmsAnOrderWithIdentityPayerAndCouponAndOpensTheCashier() throws Exception {
        cartWithAddress("1003", 2); // 2 x 260 from the cross-border store: ID check, and BIG50 fits
        server.setTheme("app_coupon_display_page", 2); // coupons are picked on the order page
        // ThemeCache keeps the old theme until it is fetched again.
        call(ThemeCache.getInstance().fetchTheme());
        ConfirmOrderActivity.start(host());
        Activity confirm = startNext(ConfirmOrderActivity.class);
        View root = confirm.getWindow().getDecorView();
        waitFor("the address", () -> containing(root, "Li Lei") != null);
        screenshot(root, "order-confirm");

        // the receiver's ID number
        firstOf(root, EditText.class).setText("110101199003074514");
        tapText(root, string(R.string.str_verify));
        waitFor("the verified ID", () -> findText(root, string(R.string.str_verified)) != null);

        // the payer
        tapText(root, string(R.string.str_add));
        Dialog payer = latestDialog();
        View form = payer.getWindow().getDecorView();
        screenshot(form, "order-payer");
        EditText name = firstOf(form, EditText.class);
        assertEquals(string(R.string.str_payer_name_hint), name.getHint().toString());
        name.setText("Li Lei");
        ViewGroup nameBox = (ViewGroup) name.getParent(), fields = (ViewGroup) nameBox.getParent();
        // The ID field is the first EditText in the sibling that follows the name's box.
        firstOf(fields.getChildAt(fields.indexOfChild(nameBox) + 1), EditText.class).setText("110101199003074514");
        tapText(form, string(R.string.label_save));
        waitFor("the payer's name", () -> findText(root, string(R.string.str_edit)) != null);

        // the coupon
        scrollTo(root, string(R.string.str_available_coupon_num, 1), 40); // just until the coupon row shows at the bottom
        assertNull("the price block below is not laid out yet", containing(root, string(R.string.str_subtotal)));
        tapText(root, string(R.string.str_use));
        Activity coupons = startNext(UseCouponActivity.class);
        View list = coupons.getWindow().getDecorView();
        waitFor("the coupons", () -> findText(list, "¥50 off orders over ¥500") != null);
        screenshot(list, "order-use-coupon");
        tapText(list, "¥50 off orders over ¥500");
        tapText(list, string(R.string.str_confirm));
        // The same 517.32 has to reach the cashier once the order is submitted.
        waitFor("the total less the discount", () -> findText(root, "¥517.32") != null);
        scrollTo(root, string(R.string.str_coupon_discount));
        waitFor("the discount", () -> findText(root, "-¥50") != null);
        screenshot(root, "order-confirm-filled");

        tapText(root, string(R.string.label_submit_order));
        Activity cashier = startNext(CheckoutActivity.class);
        // Submitting closes the confirm page as the cashier opens.
        assertTrue(confirm.isFinishing());
        waitFor("the new order's amount", () -> containing(cashier.getWindow().getDecorView(), "517.32") != null);
    }

    @Test
    public void withNothingChosenTheCheckoutLeadsBackToTheCart() throws Exception {
        signIn();
        // Unchecks every cart item, so the page has nothing to confirm.
        call(ShopCartApi.getInstance().unselectCartItem2(java.util.Collections.emptyList(), 0));
        ConfirmOrderActivity.start(host());
        Activity confirm = startNext(ConfirmOrderActivity.class);
        // No dialog may exist when the polling starts, so null is tested before its text is read.
        waitFor("the back-to-cart dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && containing(latestDialog().getWindow().getDecorView(), "Please choose the items to check out") != null);
        tapText(latestDialog().getWindow().getDecorView(), string(R.string.str_back_to_cart));
        assertTrue(confirm.isFinishing());
    }
}
