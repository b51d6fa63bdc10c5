/*
 * End-to-end tests of product search that drive the real screens and the test server. They cover
 * the search home with its suggestions and history, the results screen with sort, brand, category
 * and drawer filters, and going from a result to a product or the cart. Each test checks what the
 * screen shows, and also either the body of the last search request or the state held by the
 * server or the local database. The static helpers find views by text, hint or content
 * description, and rank result names by where they sit on screen. Other helpers settle the filter
 * drawer's slide and read the cart count from the server.
 */
package com.zalrimex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.PopupWindow;

import com.wta.NewCloudApp.jiuwei207279.R;
import com.zalrimex.app.database.table.KeyWordTable;
import com.zalrimex.app.view.activity.MainActivity;
import com.zalrimex.app.view.activity.ProductDetailActivity;
import com.zalrimex.app.view.activity.SearchActivity;
import com.zalrimex.app.view.activity.SearchResultActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.pritatec.ggcache.registry.HandlerFactory;

/** Search home (hot words, suggestions, history) and the results with sort and filters. */
public class SearchTest extends AppTestBase {

    /**
     * Sort, brand and category options open in a popup window, so their rows are searched in its
     * content view and not in the activity's window.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void typedKeywordShowsSuggestionsAndResultsAndHistoryKeepsItUntilCleared() throws Exception {
        Activity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View mainRoot = main.getWindow().getDecorView();
        waitFor("the home search box", () -> findText(mainRoot, string(R.string.str_search_hint)) != null);
        // Tapping the hint on the home page's box opens the search screen, which the next line
        // picks up as the started activity.
        tapText(mainRoot, string(R.string.str_search_hint));
        Activity search = startNext(SearchActivity.class);
        View root = search.getWindow().getDecorView();
        waitFor("the hot words", () -> findText(root, "cleanser") != null);
        AutoCompleteTextView input = firstOf(root, AutoCompleteTextView.class);
        // A partial word is typed first, so the suggestion popup must be filled from what was
        // typed, before any search is run.
        input.setText("roas");
        waitFor("a suggestion", () -> input.isPopupShowing() && input.getAdapter().getCount() > 0);
        assertEquals("Meadow Roasted Almonds", input.getAdapter().getItem(0).toString());
        screenshot(root, "search-home-suggest");
        input.setText("roasted");
        // The search key on the soft keyboard runs the search, and the typed text reaches the
        // results screen as its "data" extra.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity results = startNext(SearchResultActivity.class);
        assertEquals("roasted", results.getIntent().getStringExtra("data"));
        View resultRoot = results.getWindow().getDecorView();
        waitFor("the result", () -> findText(resultRoot, "Meadow Roasted Almonds") != null);
        screenshot(resultRoot, "search-results");
        // The results screen's search icon goes back to a new search screen, and a hot word chosen
        // there opens a second results screen.
        findByDescription(resultRoot, string(R.string.label_search)).performClick();
        View searchAgain = startNext(SearchActivity.class).getWindow().getDecorView();
        waitFor("the hot words", () -> findText(searchAgain, "cleanser") != null);
        tapText(searchAgain, "cleanser");
        startNext(SearchResultActivity.class);
        assertTrue("the old results page closes", results.isFinishing());

        // A fresh search screen is started with the "flag" extra set to 1; the word searched
        // earlier must be listed there as history.
        Activity again = start(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("flag", 1));
        View againRoot = again.getWindow().getDecorView();
        waitFor("the history", () -> findText(againRoot, "roasted") != null);
        screenshot(againRoot, "search-home-history");
        View clear = findByDescription(againRoot, string(R.string.label_clear_history));
        clear.performClick();
        // Clearing asks for confirmation, and the history goes only after the dialog's confirm
        // button is tapped.
        tapText(latestDialog().getWindow().getDecorView(), string(R.string.str_confirm));
        waitFor("the history cleared", () -> findText(againRoot, "roasted") == null);
        // The keyword table in the local database must be empty as well, so the clearing is
        // checked in storage and not only on screen.
        assertTrue(HandlerFactory.getInstance(KeyWordTable.KeyWordBox.class).listKeywords().isEmpty());
    }

    /** The product names the result list shows, top to bottom. */
    private static String firstShown(View root, String... names) {
        // Ranks the found names by screen position with the key y * 10000 + x, so a higher row
        // always wins and x only breaks ties within a row, as long as x stays below 10000. For
        // example, (50, 300) gives 3000050 and beats (20, 400), which gives 4000020. Names not
        // found are skipped, and null comes back if none is shown.
        String first = null;
        int best = Integer.MAX_VALUE;
        for (String name : names) {
            View v = findText(root, name);
            if (v != null) {
                int[] at = new int[2];
                v.getLocationOnScreen(at);
                if (at[1] * 10000 + at[0] < best) {
                    best = at[1] * 10000 + at[0];
                    first = name;
                }
            }
        }
        return first;
    }

    /** From the home page's search box, the results of the hot word "vitamin". */
    private static Activity openVitaminResults() {
        // Goes the way a user does, from the home page's search box through the hot word list, so
        // the results screen is started by the app itself.
        Activity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View mainRoot = main.getWindow().getDecorView();
        waitFor("the home search box", () -> findText(mainRoot, string(R.string.str_search_hint)) != null);
        tapText(mainRoot, string(R.string.str_search_hint));
        View search = startNext(SearchActivity.class).getWindow().getDecorView();
        waitFor("the hot words", () -> findText(search, "vitamin") != null);
        tapText(search, "vitamin");
        return startNext(SearchResultActivity.class);
    }

    @Test
    public void sortAndBrandFilterChangeTheResultsAndAResultOpensItsProduct() throws Exception {
        String lumen = "Lumen Vitamin C Serum", cedar = "Cedar & Co Family Multivitamin", tide = "Tidewater Vitamin C 1000";
        Activity results = openVitaminResults();
        View root = results.getWindow().getDecorView();
        waitFor("the results", () -> findText(root, lumen) != null && findText(root, tide) != null);
        // The sort control opens a popup, and picking price ascending must reorder the list so the
        // cheapest product is shown first.
        tapText(root, string(R.string.str_synthesize));
        tapText(latestPopup().getContentView(), string(R.string.str_price_ascend));
        waitFor("the cheapest first", () -> tide.equals(firstShown(root, lumen, cedar, tide)));
        screenshot(root, "search-results-sorted");
        tapText(root, string(R.string.str_brand_title));
        View brands = latestPopup().getContentView();
        // Ticking a brand does nothing until the popup's confirm button is tapped.
        tapText(brands, "Lumen");
        tapText(brands, string(R.string.str_confirm));
        waitFor("only the brand's product", () -> findText(root, tide) == null && findText(root, lumen) != null);
        screenshot(root, "search-results-brand");
        tapText(root, lumen);
        Activity detail = startNext(ProductDetailActivity.class);
        // Tapping the remaining result opens its product page, which receives the product id as
        // its "data" extra.
        assertEquals("1005", detail.getIntent().getStringExtra("data"));
    }

    @Test
    public void categoryPopupChangesTheResultsAndAResultGoesToTheCart() throws Exception {
        String lumen = "Lumen Vitamin C Serum", cedar = "Cedar & Co Family Multivitamin", tide = "Tidewater Vitamin C 1000";
        // Signing in is needed here because the test adds a result to the server's cart.
        signIn();
        Activity results = openVitaminResults();
        View root = results.getWindow().getDecorView();
        waitFor("the results", () -> findText(root, lumen) != null && shows(root, cedar) && findText(root, tide) != null);
        tapText(root, string(R.string.str_category_title));
        screenshot(latestPopup().getContentView(), "search-category-popup");
        tapText(latestPopup().getContentView(), "Vitamin C");
        waitFor("only the category's product", () -> findText(root, lumen) == null && findText(root, tide) != null);
        // The chosen category must be sent in the body of the last search request, and not only
        // filtered on screen.
        assertTrue(server.lastBody("/v1/search/kw").contains("\"cid\":212"));
        int before = cartCount();
        // The add-to-cart icon is looked up inside the product name's parent, so the icon belongs
        // to that product's row and not to another result's.
        findByDescription((View) findText(root, tide).getParent(), string(R.string.str_add_to_cart)).performClick();
        waitFor("the cart count rising", () -> cartCount() == before + 1);
        tapText(root, string(R.string.str_category_title));
        // Choosing all categories must bring back the products the category filter had removed.
        tapText(latestPopup().getContentView(), string(R.string.str_all_category));
        waitFor("every category again", () -> findText(root, lumen) != null && shows(root, cedar));
    }

    @Test
    public void filterDrawerNarrowsTheResultsByBrandPriceAndAttribute() throws Exception {
        String lumen = "Lumen Vitamin C Serum", cedar = "Cedar & Co Family Multivitamin", tide = "Tidewater Vitamin C 1000";
        Activity results = openVitaminResults();
        View root = results.getWindow().getDecorView();
        waitFor("the results", () -> findText(root, lumen) != null && shows(root, cedar) && findText(root, tide) != null);
        View drawer = openFilterDrawer(root);
        tapText(drawer, "Tidewater");
        tapText(drawer, string(R.string.str_confirm));
        waitFor("only the brand's product", () -> findText(root, lumen) == null && !shows(root, cedar) && findText(root, tide) != null);
        // The brand ticked in the drawer reaches the server in the request's "brands" field.
        assertTrue(server.lastBody("/v1/search/kw").contains("\"brands\":\"7\""));

        drawer = openFilterDrawer(root);
        // Reset clears the brand picked before, which is why the request checked below carries an
        // empty "brands" field next to the price range.
        tapText(drawer, string(R.string.label_reset));
        hinted(drawer, string(R.string.hint_min_price)).setText("100");
        hinted(drawer, string(R.string.hint_max_price)).setText("200");
        tapText(drawer, string(R.string.str_confirm));
        waitFor("the products from 100 to 200", () -> findText(root, lumen) != null && shows(root, cedar) && findText(root, tide) == null);
        String body = server.lastBody("/v1/search/kw");
        assertTrue(body, body.contains("\"price_range\":\"100,200\"") && body.contains("\"brands\":\"\""));

        View filters = openFilterDrawer(root);
        // This reset empties the price fields again, so the next request sends a price range with
        // nothing on either side of the comma.
        tapText(filters, string(R.string.label_reset));
        // the list of filter rows, whose first row is titled 筛选
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) findText(filters, string(R.string.str_filter)).getParent().getParent();
        // The attribute rows come last in the list, so the list is scrolled to its last row to get
        // those options laid out before they are searched.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("the Count options", () -> findText(list, "60 tablets") != null);
        assertTrue("three options share a row", findText(list, "60 tablets").getWidth() > list.getWidth() / 4);
        tapText(list, "60 tablets");
        screenshot(root, "search-filter-drawer");
        tapText(filters, string(R.string.str_confirm));
        waitFor("only the 60-tablet product", () -> findText(root, lumen) == null && findText(root, tide) == null && shows(root, cedar));
        body = server.lastBody("/v1/search/kw");
        assertTrue(body, body.contains("\"attr\":\"4_41,\"") && body.contains("\"price_range\":\",\""));
        // The drawer is waited closed before the screenshot, so the results are not covered by it.
        settleDrawer(root, false);
        screenshot(root, "search-filter-results");
    }

    /** Taps 筛选 in the results' toolbar; returns the drawer once open. */
    private static View openFilterDrawer(View root) {
        tapText(root, string(R.string.str_filter));
        // The drawer panel is taken as the layout's second child, following the main content, in
        // DrawerLayout's child order.
        return settleDrawer(root, true).getChildAt(1);
    }

    /** Runs the drawer's slide to its end, as the drawn frames do. */
    private static androidx.drawerlayout.widget.DrawerLayout settleDrawer(View root, boolean open) {
        androidx.drawerlayout.widget.DrawerLayout drawer = firstOf(root, androidx.drawerlayout.widget.DrawerLayout.class);
        // Calls computeScroll on every check so the slide moves forward. Open waits until the end
        // drawer is fully open; closed waits until it is not visible at all, which is stricter
        // than not open.
        waitFor("the filter drawer " + (open ? "open" : "closed"), () -> {
            drawer.computeScroll();
            return open ? drawer.isDrawerOpen(android.view.Gravity.END) : !drawer.isDrawerVisible(android.view.Gravity.END);
        });
        return drawer;
    }

    /**
     * Depth-first search for the first EditText whose hint equals the given text; the price fields
     * have no label of their own, only hints.
     */
    private static android.widget.EditText hinted(View root, String hint) {
        if (root instanceof android.widget.EditText && hint.contentEquals(((android.widget.EditText) root).getHint())) return (android.widget.EditText) root;
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.widget.EditText found = hinted(((android.view.ViewGroup) root).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    /** The shown text view whose text holds the given text (a name may carry its tags before it). */
    private static android.widget.TextView shownWith(View root, String text) {
        // Only shown views count, so a view still in the tree but hidden (a result filtered out,
        // or a drawer row) does not match. A contains match is used, so a prefix before the name
        // does not stop it from matching.
        if (root instanceof android.widget.TextView && root.isShown() && ((android.widget.TextView) root).getText().toString().contains(text)) return (android.widget.TextView) root;
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.widget.TextView found = shownWith(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean shows(View root, String text) {
        return shownWith(root, text) != null;
    }

    /** The number of items in the user's cart, as the server counts them. */
    private static int cartCount() {
        // Starts at -1 so the wait can tell that the server's reply has arrived, since a real
        // count is never negative.
        java.util.concurrent.atomic.AtomicInteger count = new java.util.concurrent.atomic.AtomicInteger(-1);
        com.zalrimex.app.api2.ShopCartApi.getInstance().getCartNum2().subscribe(r -> count.set(r.getResult().getTotalCount()));
        waitFor("the cart count", () -> count.get() >= 0);
        return count.get();
    }

    private static View findByDescription(View root, String description) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Only a shown view is taken, so a copy of the same icon on a hidden screen or popup is
        // passed over; if none is shown, the test fails naming the description it looked for.
        for (View v : found) if (v.isShown()) return v;
        throw new AssertionError("no shown view described as " + description);
    }
}
