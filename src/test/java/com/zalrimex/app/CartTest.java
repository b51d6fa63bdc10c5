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

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** The cart tab of a signed-in user: select, quantities, delete, gifts and samples, coupon, amounts, checkout. */
public class CartTest extends AppTestBase {

    /** How many items the server counts as checked in the user's cart. */
    private static int serverCheckedCount() {
        AtomicInteger count = new AtomicInteger(-1);
        ShopCartApi.getInstance().getMyCartInfo2().subscribe(r -> count.set(r.getResult().getCheckedCount()));
        waitFor("the server's cart", () -> count.get() >= 0);
        return count.get();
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
}
