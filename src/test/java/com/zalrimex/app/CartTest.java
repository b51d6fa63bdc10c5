package com.zalrimex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.wta.NewCloudApp.jiuwei207279.R;
import com.zalrimex.app.api2.ShopCartApi;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.view.activity.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import android.os.Looper;

import com.zalrimex.app.entity.ShopCartDataEnttiy;
import com.zalrimex.app.view.activity.ConfirmOrderActivity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** The cart tab of a signed-in user: select, quantities, delete, gifts and samples, coupon, amounts, checkout. */
public class CartTest extends AppTestBase {

    /** How many items the server counts as checked in the user's cart. */
    private static int serverCheckedCount() {
        return serverCart().getCheckedCount();
    }

    /** The signed-in user's cart as the server holds it. */
    private static ShopCartDataEnttiy serverCart() {
        AtomicReference<ShopCartDataEnttiy> cart = new AtomicReference<>();
        ShopCartApi.getInstance().getMyCartInfo2().subscribe(r -> cart.set(r.getResult()));
        waitFor("the server's cart", () -> cart.get() != null);
        return cart.get();
    }

    /** The first shown view whose text holds the text (a gift's name comes after its label), or null. */
    private static View holding(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The cart row (the list's child) that shows the text. */
    private static View rowOf(View root, String text) {
        View view = holding(root, text);
        assertNotNull("\"" + text + "\" is shown", view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the index-th view described (content description) as the label, as a person taps an icon. */
    private static void tapIcon(View root, int label, int index) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, string(label), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The checkout button's text, which counts the checked items. */
    private static String settleText(int count) {
        return "去结算(" + count + ")";
    }

    /** Puts the product's SKU in the signed-in user's cart, as its detail page does. */
    private static void addToCart(String productId, int qty) {
        AtomicBoolean done = new AtomicBoolean();
        ShopCartApi.getInstance().addShopCart2(productId, qty).subscribe(r -> done.set(true));
        waitFor("the add to cart", done::get);
    }

    private static Activity openCartTab() {
        MainActivity.start(start(Activity.class, new Intent()), 3);
        return startNext(MainActivity.class);
    }

    @Test
    public void theCartTabShowsTheUsersCartAndAQuantityChangeUpdatesTheTotals() throws Exception {
        signIn();
        addToCart("1001", 2);
        addToCart("2001", 1);
        int checked = serverCheckedCount();
        Activity main = openCartTab();
        View root = main.getWindow().getDecorView();
        waitFor("the cart's items", () -> findText(root, "Aurora Gentle Foam Cleanser") != null);
        assertNotNull("the checkout button counts the checked items", findText(root, "去结算(" + checked + ")"));
        android.widget.TextView listPrice = (android.widget.TextView) holding(rowOf(root, "Aurora Gentle Foam Cleanser"), "128");
        assertTrue("the list price is struck through", (listPrice.getPaintFlags() & android.graphics.Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        screenshot(root, "cart");
        SmartRefreshLayout refresh = firstOf(root, SmartRefreshLayout.class);
        assertTrue(refresh.autoRefresh());
        waitFor("the pulled refresh to end", () -> refresh.getState() == RefreshState.None);
        assertFalse("the cart has no further page to load", refresh.autoLoadMore());
        tapText(root, string(R.string.label_increase));
        waitFor("the new totals", () -> findText(root, "去结算(" + (checked + 1) + ")") != null);
        assertEquals(checked + 1, serverCheckedCount());
        screenshot(root, "cart-after-quantity");
    }

    @Test
    public void selectingAStoreOrAnItemAndDeletingAnItemChangeTheServerCartAndTheTotals() throws Exception {
        signIn();
        checkAll(true);
        addToCart("1003", 1);
        addToCart("2003", 1);
        Activity main = openCartTab();
        View root = main.getWindow().getDecorView();
        waitFor("the cart's items", () -> findText(root, "Aurora Night Repair Cream") != null);
        int all = serverCheckedCount();
        tapIcon(root, R.string.label_select, 0); // the first store's title: the whole store
        waitFor("the store unselected", () -> findText(root, settleText(all)) == null);
        int rest = serverCheckedCount();
        assertTrue(rest < all);
        assertNotNull(findText(root, settleText(rest)));
        tapIcon(rowOf(root, "Aurora Night Repair Cream"), R.string.label_select, 0);
        waitFor("the item selected", () -> findText(root, settleText(rest + 1)) != null);
        assertEquals(rest + 1, serverCheckedCount());
        screenshot(root, "cart-selection");
        int total = serverCart().getTotalCount();
        tapIcon(rowOf(root, "Aurora Night Repair Cream"), R.string.label_delete, 0);
        tapText(latestDialog().getWindow().getDecorView(), string(R.string.str_accept));
        waitFor("the item deleted", () -> findText(root, "Aurora Night Repair Cream") == null);
        assertEquals(total - 1, serverCart().getTotalCount());
        assertNotNull(findText(root, settleText(rest)));
    }

    /** Starts from a known cart, whatever earlier tests left: every item checked, or none (an add then checks its item). */
    private static void checkAll(boolean checked) {
        ShopCartApi api = ShopCartApi.getInstance();
        ConfirmOrderTest.call(checked ? api.selectCartItem2(new ArrayList<>(), 0) : api.unselectCartItem2(new ArrayList<>(), 0));
    }

    /** Opens the dialog behind the text, picks or unpicks the gifts on their rows (a name opens its page) and confirms. */
    private static void choose(View root, String opener, String... gifts) throws Exception {
        Thread.sleep(600); // the opener takes one tap in 600 ms
        ConfirmOrderTest.scrollTo(root, opener);
        tapText(root, opener);
        View dialog = latestDialog().getWindow().getDecorView();
        for (String gift : gifts) {
            ((View) holding(dialog, gift).getParent()).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); // the picks drawn
        screenshot(dialog, "cart-gift-dialog");
        tapText(dialog, string(R.string.str_confirm));
    }

    @Test
    public void aGiftAndFreeSamplesAreChosenAndCancelledInTheirDialogs() throws Exception {
        signIn();
        checkAll(false);
        addToCart("1005", 2); // 378 in the cross-border store: its gift (300) and the samples (100) are met
        View root = openCartTab().getWindow().getDecorView();
        choose(root, string(R.string.str_select_gift), "Aurora Cotton Pads");
        ConfirmOrderTest.scrollTo(root, "Aurora Cotton Pads"); // the gift in the cart, on the row below
        screenshot(root, "cart-gift");
        choose(root, string(R.string.str_select_gift), "Aurora Cotton Pads"); // unpicked: the gift is cancelled
        waitFor("the gift cancelled", () -> holding(root, "Aurora Cotton Pads") == null);
        choose(root, string(R.string.str_click_to_get), "Lumen Serum Sample 5 ml", "Meadow Tea Sachet", "Zephyr Gel Sample 5 ml");
        assertEquals(string(R.string.str_free_sample_limit_hint, 2), toastText()); // the third is refused
        waitFor("the samples chosen", () -> sampleChecked().equals("[true, false, true]"));
        choose(root, string(R.string.str_click_to_get), "Lumen Serum Sample 5 ml", "Meadow Tea Sachet");
        waitFor("the samples cancelled", () -> sampleChecked().equals("[false, false, false]"));
    }

    @After
    public void restoreTheme() {
        server.setTheme("app_coupon_display_page", 3);
        ConfirmOrderTest.call(ThemeCache.getInstance().fetchTheme());
    }

    @Test
    public void aCouponCodeOnTheCartChangesTheTotalsAndTheAmountBreakdownShowsThem() throws Exception {
        signIn();
        server.setTheme("app_coupon_display_page", 1); // the theme shows coupons on the cart
        ConfirmOrderTest.call(ThemeCache.getInstance().fetchTheme());
        checkAll(false);
        addToCart("4003", 2); // 2 x 58 + 59 (69 less 10) = 175 from the home store, shipped free: WELCOME20 (over 150) fits
        addToCart("4002", 1);
        Activity main = openCartTab();
        View root = main.getWindow().getDecorView();
        String coupons = string(R.string.str_available_coupon_num, serverCart().getAvailableNum());
        ConfirmOrderTest.scrollTo(root, coupons);
        assertNotNull(findText(root, "¥175"));
        EditText code = firstOf(rowOf(root, coupons), EditText.class);
        code.setText("WELCOME20");
        ((ViewGroup) code.getParent()).getChildAt(2).performClick(); // its 使用
        waitFor("the total less the coupon", () -> findText(root, "¥155") != null);
        assertEquals(20, serverCart().getCouponDiscountAmount(), 0);
        screenshot(root, "cart-coupon");
        tapText(root, string(R.string.label_amount_detail));
        java.util.List<View> windows = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(main.getWindowManager())).getViews();
        View amounts = windows.get(windows.size() - 1);
        waitFor("the amounts", () -> findText(amounts, string(R.string.str_coupon_discount)) != null);
        screenshot(amounts, "cart-amounts");
        assertNotNull("the goods at their list prices", findText(amounts, "¥185"));
        assertNotNull(findText(amounts, "-¥10"));
        assertNotNull(findText(amounts, "-¥20"));

        tapText(root, string(R.string.str_cancel_use));
        waitFor("the coupon cancelled", () -> findText(root, "¥175") != null);
        assertEquals(0, serverCart().getCouponDiscountAmount(), 0);
    }

    @Test
    public void checkoutTakesTheCheckedItemsOfOneStoreToTheConfirmOrderScreen() throws Exception {
        signIn();
        checkAll(false);
        addToCart("1007", 1);
        addToCart("4001", 1); // a second store's item: the two stores are paid apart
        View root = openCartTab().getWindow().getDecorView();
        waitFor("the cart's items", () -> findText(root, settleText(2)) != null);
        tapText(root, settleText(2));
        assertEquals(string(R.string.str_unable_pay_together_hint), toastText());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        ConfirmOrderTest.scrollTo(root, "Meadow Roasted Almonds");
        tapIcon(rowOf(root, "Meadow Roasted Almonds"), R.string.label_select, 0);
        waitFor("one store checked", () -> findText(root, settleText(1)) != null);
        Thread.sleep(600); // the button takes one tap in 600 ms
        tapText(root, settleText(1));
        View confirm = startNext(ConfirmOrderActivity.class).getWindow().getDecorView();
        ConfirmOrderTest.scrollTo(confirm, "Zephyr Daily Gel Moisturiser");
        screenshot(confirm, "cart-confirm-order");
        assertNotNull(ConfirmOrderTest.containing(confirm, "Zephyr Daily Gel Moisturiser"));
        assertNull(ConfirmOrderTest.containing(confirm, "Meadow Roasted Almonds"));
    }

    @Test
    public void soldOutItemsAreListedAsExpiredAndClearedTogether() throws Exception {
        signIn();
        addToCart("3001", 1);
        server.setStock(3001, 0); // sold out since: the item has expired in the cart
        View root = openCartTab().getWindow().getDecorView();
        ConfirmOrderTest.scrollTo(root, string(R.string.label_clear_expired));
        screenshot(root, "cart-expired");
        tapText(root, string(R.string.label_clear_expired));
        tapText(latestDialog().getWindow().getDecorView(), string(R.string.str_accept));
        waitFor("the expired items cleared", () -> holding(root, string(R.string.label_clear_expired)) == null);
        assertTrue(serverCart().getFailureItems().isEmpty());
        server.setStock(3001, 35);
    }

    /** Which of the free samples the server holds as chosen. */
    private static String sampleChecked() {
        return serverCart().getFreeSample().getItems().stream().map(g -> g.isChecked()).collect(java.util.stream.Collectors.toList()).toString();
    }
}


