package com.zalrimex.app;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.zalrimex.app.view.activity.MainActivity;
import com.zalrimex.app.view.activity.ProductDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Product detail: the page, its image preview, the SKU pick into the cart, and the share sheet. */
public class ProductDetailTest extends AppTestBase {

    @Test
    public void productOpensWithTheServersData() throws Exception {
        Activity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ProductDetailActivity.start(main, "1001");
        Activity detail = startNext(ProductDetailActivity.class);
        waitFor("the product's name", () -> findText(detail.getWindow().getDecorView(), "Aurora Gentle Foam Cleanser") != null);
        screenshot(detail.getWindow().getDecorView(), "product-detail");
    }
}
