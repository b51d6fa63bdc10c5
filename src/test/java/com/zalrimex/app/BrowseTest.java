/*
 * Drives MainActivity on its home, categories and brands tabs against the test server's data. Each
 * test waits until the expected text appears, then taps as a person would and checks the next
 * screen the tap started, mostly by the extras on its intent. The private helpers open Main on a
 * tab, jump a list to its end and read a view's vertical position on screen.
 */
package com.zalrimex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pritatec.banner.Banner;
import com.wta.NewCloudApp.jiuwei207279.R;
import com.zalrimex.app.cache.MessageUnreadCache;
import com.zalrimex.app.cache.UserSession;
import com.zalrimex.app.view.activity.BrandDetailActivity;
import com.zalrimex.app.view.activity.LoginActivity;
import com.zalrimex.app.view.activity.MainActivity;
import com.zalrimex.app.view.activity.MessageCenterActivity;
import com.zalrimex.app.view.activity.ProductDetailActivity;
import com.zalrimex.app.view.activity.SearchActivity;
import com.zalrimex.app.view.activity.SearchResultActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Browsing from Main's tabs: home feed, categories, brands and a brand's detail. */
public class BrowseTest extends AppTestBase {

    /**
     * The tab index travels in the "data" extra: 0 is home, 1 categories and 2 brands, as the
     * tests below use them. Returning the decor view lets later finds search the whole window.
     */
    private static View mainAt(int tab) {
        return start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("data", tab)).getWindow().getDecorView();
    }

    private static void scrollToEnd(View root) {
        RecyclerView list = firstOf(root, RecyclerView.class);
        // Count minus one is the last position, so this expects the first list to hold at least
        // one item.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    private static int top(View view) {
        // getLocationOnScreen fills the array with x then y, so index 1 is the top edge; a smaller
        // value sits higher on the screen.
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    @Test
    public void homeShowsTheServersBlocksAndATappedProductOpens() throws Exception {
        View root = mainAt(0);
        waitFor("the title block", () -> findText(root, "Spring picks") != null);
        waitFor("the carousel", () -> firstOf(root, Banner.class) != null);
        screenshot(root, "browse-home");
        // Each name is scrolled to before it is checked, because the list only lays out rows that
        // fit on screen.
        for (String name : new String[] {"Lumen Vitamin C Serum", "Solstice Shea Hand Cream", "Cedar & Co Family Multivitamin"}) {
            ConfirmOrderTest.scrollTo(root, name); // the ids block shows each of its four products
            assertNotNull(name, findText(root, name));
        }
        // The product block comes last in the feed, so the list jumps to its end before the wait.
        scrollToEnd(root);
        waitFor("a product block", () -> findText(root, "Aurora Gentle Foam Cleanser") != null
                && findText(root, "Aurora Night Repair Cream") != null);
        screenshot(root, "browse-home-products");
        // The saving tag's text, formatted with an empty value; finding no such view means no
        // product on the feed shows the tag.
        assertNull("no saving tag without a discount", findText(root, string(R.string.str_discount_value, "")));
        tapText(root, "Aurora Gentle Foam Cleanser");
        // The tapped product's id reaches the detail page as the string extra "data".
        assertEquals("1001", startNext(ProductDetailActivity.class).getIntent().getStringExtra("data"));
    }

    @Test
    public void homeLinksOpenTheirPages() throws Exception {
        View root = mainAt(0);
        waitFor("the title block", () -> findText(root, "Spring picks") != null);
        tapText(root, string(R.string.str_home_title_more));
        // The default of 0 would mean the extra is missing; the "more" link passes 1.
        assertEquals(1, startNext(SearchResultActivity.class).getIntent().getIntExtra("data", 0));
        Banner banner = firstOf(root, Banner.class);
        // The carousel's first image is its first slide, and its click opens product 1001.
        firstOf(banner, android.widget.ImageView.class).performClick();
        assertEquals("1001", startNext(ProductDetailActivity.class).getIntent().getStringExtra("data"));
    }

    @Test
    public void homeMessageEntryShowsTheUnreadCountAndOpensTheCentreOrTheLogin() throws Exception {
        // Signed out, the message entry must lead to the login screen instead of the centre.
        UserSession.getInstance().logout();
        tapText(mainAt(0), string(R.string.str_message_center));
        startNext(LoginActivity.class);
        signIn();
        // A fresh Main is opened so the entry is drawn for the signed-in user.
        View root = mainAt(0);
        waitFor("the unread count", () -> MessageUnreadCache.getInstance().getUnreadCount() > 0);
        String count = String.valueOf(MessageUnreadCache.getInstance().getUnreadCount());
        // The badge is looked for only inside the entry's parent, so the same number shown
        // elsewhere on the screen does not count.
        View entry = (View) findText(root, string(R.string.str_message_center)).getParent();
        waitFor("the badge", () -> findText(entry, count) != null);
        tapText(root, string(R.string.str_message_center));
        startNext(MessageCenterActivity.class);
    }

    @Test
    public void categoriesListThreeLevelsAndACategoryOpensItsResults() throws Exception {
        View root = mainAt(1);
        waitFor("the first level", () -> findText(root, "Health") != null && findText(root, "Cleansers") != null);
        tapText(root, "Health");
        waitFor("the second and third levels", () -> findText(root, "Vitamins") != null && findText(root, "Multivitamins") != null);
        // Tapping a first-level category replaces the lower levels shown before it, so "Cleansers"
        // is gone.
        assertNull(findText(root, "Cleansers"));
        assertTrue("the heading sits above its items", top(findText(root, "Vitamins")) < top(findText(root, "Multivitamins")));
        screenshot(root, "browse-categories");
        tapText(root, "Multivitamins");
        Activity results = startNext(SearchResultActivity.class);
        // The chosen category's id, 211, reaches the results page as the int extra "data".
        assertEquals(211, results.getIntent().getIntExtra("data", 0));
        View resultRoot = results.getWindow().getDecorView();
        waitFor("the category's product", () -> findText(resultRoot, "Cedar & Co Family Multivitamin") != null);
        // A product of another category must not appear among these results.
        assertNull(findText(resultRoot, "Tidewater Vitamin C 1000"));
        screenshot(resultRoot, "browse-category-results");
    }

    @Test
    public void brandsListAToZAndABrandOpensItsDetailWithItsProducts() throws Exception {
        View root = mainAt(2);
        waitFor("the brand list", () -> findText(root, "Aurora") != null);
        screenshot(root, "browse-brands");
        // "Meadow" is not laid out until the list is scrolled down to it.
        assertNull(findText(root, "Meadow"));
        View letter = findText(root, "M");
        // A positive height and a top above the window's bottom edge mean the letter bar is really
        // on screen.
        assertTrue("the letter bar shows", letter.getHeight() > 0 && top(letter) < root.getHeight());
        tapText(root, "M"); // the letter bar scrolls the list to the brands of that letter
        waitFor("a brand further down", () -> findText(root, "Meadow") != null);
        tapText(root, "Meadow");
        View detail = startNext(BrandDetailActivity.class).getWindow().getDecorView();
        waitFor("the brand's products", () -> findText(detail, "Meadow Roasted Almonds") != null
                && findText(detail, "Meadow Jasmine Green Tea") != null);
        assertNull(findText(detail, "Aurora Gentle Foam Cleanser"));
        screenshot(detail, "browse-brand-detail");
        tapText(detail, string(R.string.label_search));
        // A search opened from a brand's page carries the flag 4.
        assertEquals(4, startNext(SearchActivity.class).getIntent().getIntExtra("flag", 0));
    }
}
