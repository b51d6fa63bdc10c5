package com.zalrimex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.wta.NewCloudApp.jiuwei207279.R;
import com.zalrimex.app.api2.ShopCartApi;
import com.zalrimex.app.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import android.os.Looper;

import com.zalrimex.app.entity.ShopCartDataEnttiy;
import com.zalrimex.app.view.activity.ConfirmOrderActivity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertFalse;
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

    /** Scrolls the cart's list down until the text shows, as a person scrolls to it. */
    private static void scrollTo(RecyclerView list, String text) {
        waitFor("\"" + text + "\" in the cart", () -> {
            list.scrollBy(0, 100);
            return holding(list, text) != null;
        });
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
        screenshot(root, "cart");
        tapText(root, string(R.string.label_increase));
        waitFor("the new totals", () -> findText(root, "去结算(" + (checked + 1) + ")") != null);
        assertEquals(checked + 1, serverCheckedCount());
        screenshot(root, "cart-after-quantity");
    }

    @Test
    public void selectingAStoreOrAnItemAndDeletingAnItemChangeTheServerCartAndTheTotals() throws Exception {
        signIn();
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
}


