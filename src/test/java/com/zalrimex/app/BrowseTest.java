package com.zalrimex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pritatec.banner.Banner;
import com.zalrimex.app.view.activity.BrandDetailActivity;
import com.zalrimex.app.view.activity.MainActivity;
import com.zalrimex.app.view.activity.ProductDetailActivity;
import com.zalrimex.app.view.activity.SearchResultActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Browsing from Main's tabs: home feed, categories, brands and a brand's detail. */
public class BrowseTest extends AppTestBase {

    private static View mainAt(int tab) {
        return start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("data", tab)).getWindow().getDecorView();
    }

    private static void scrollToEnd(View root) {
        RecyclerView list = firstOf(root, RecyclerView.class);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    @Test
    public void homeShowsTheServersBlocksAndATappedProductOpens() throws Exception {
        View root = mainAt(0);
        waitFor("the title block", () -> findText(root, "Spring picks") != null);
        waitFor("the carousel", () -> firstOf(root, Banner.class) != null);
        screenshot(root, "browse-home");
        scrollToEnd(root);
        waitFor("a product block", () -> findText(root, "Aurora Gentle Foam Cleanser") != null);
        screenshot(root, "browse-home-products");
        tapText(root, "Aurora Gentle Foam Cleanser");
        assertEquals("1001", startNext(ProductDetailActivity.class).getIntent().getStringExtra("data"));
    }

    @Test
    public void categoriesListThreeLevelsAndACategoryOpensItsResults() throws Exception {
        View root = mainAt(1);
        waitFor("the first level", () -> findText(root, "Health") != null && findText(root, "Cleansers") != null);
        tapText(root, "Health");
        waitFor("the second and third levels", () -> findText(root, "Vitamins") != null && findText(root, "Multivitamins") != null);
        assertNull(findText(root, "Cleansers"));
        screenshot(root, "browse-categories");
        tapText(root, "Multivitamins");
        Activity results = startNext(SearchResultActivity.class);
        assertEquals(211, results.getIntent().getIntExtra("data", 0));
        View resultRoot = results.getWindow().getDecorView();
        waitFor("the category's product", () -> findText(resultRoot, "Cedar & Co Family Multivitamin") != null);
        assertNull(findText(resultRoot, "Tidewater Vitamin C 1000"));
        screenshot(resultRoot, "browse-category-results");
    }

    @Test
    public void brandsListAToZAndABrandOpensItsDetailWithItsProducts() throws Exception {
        View root = mainAt(2);
        waitFor("the brand list", () -> findText(root, "Aurora") != null);
        screenshot(root, "browse-brands");
        scrollToEnd(root);
        waitFor("a brand further down", () -> findText(root, "Meadow") != null);
        tapText(root, "Meadow");
        View detail = startNext(BrandDetailActivity.class).getWindow().getDecorView();
        waitFor("the brand's products", () -> findText(detail, "Meadow Roasted Almonds") != null
                && findText(detail, "Meadow Jasmine Green Tea") != null);
        assertNull(findText(detail, "Aurora Gentle Foam Cleanser"));
        screenshot(detail, "browse-brand-detail");
    }
}
