/*
 * Checks how the customer service entry routes from the Mine tab and from the "more" sheet opened
 * on other screens. A signed-in user reaches the chat screen, and the chat's user data carries
 * their own phone and email. A signed-out user is sent to login instead. openMoreSheet and
 * tapSheetButton find buttons by content description rather than text, because the sheet's round
 * buttons carry their labels only for screen readers. The sheet's home and cart buttons are
 * checked by the pager item that Main opens on.
 */
package com.zalrimex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.wta.NewCloudApp.jiuwei207279.R;
import com.zalrimex.app.cache.UserSession;
import com.zalrimex.app.entity.KF5Entity;
import com.zalrimex.app.helper.CustomerServiceHelper;
import com.zalrimex.app.view.activity.CouponListActivity;
import com.zalrimex.app.view.activity.CustomerServiceActivity;
import com.zalrimex.app.view.activity.LoginActivity;
import com.zalrimex.app.view.activity.MainActivity;
import com.zalrimex.app.view.activity.SearchResultActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Customer service from the Mine tab and from the "more" sheet, and the sheet's other ways. */
public class CustomerServiceTest extends AppTestBase {

    private static Activity mineTab() {
        // The "data" extra of 4 opens Main on the tab that holds the customer service entry; the
        // tests then tap it by its label.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("data", 4);
        return start(MainActivity.class, intent);
    }

    /** Opens the "more" sheet with its button: the one labelled so, else the icon at the right of the title bar. */
    private static Dialog openMoreSheet(Activity screen) {
        // Prefers the button carrying the "more" description. Without one, it falls back to the
        // title bar's layout.
        View more = labelled(screen.getWindow().getDecorView(), string(R.string.label_more));
        if (more == null) {
            // The first RelativeLayout in the window is taken as the title bar, and the icon is
            // the first child of its third child (index 2). A different layout makes the cast or
            // the lookup fail with an exception.
            ViewGroup titleBar = firstOf(screen.getWindow().getDecorView(), RelativeLayout.class);
            more = ((ViewGroup) titleBar.getChildAt(2)).getChildAt(0);
        }
        more.performClick();
        // latestDialog is read again on each poll because the sheet only exists after the click.
        waitFor("the sheet", () -> latestDialog().isShowing());
        return latestDialog();
    }

    /** Taps the sheet's button with the label (its round button carries the label for screen readers). */
    private static void tapSheetButton(Dialog sheet, int label) {
        View button = labelled(sheet.getWindow().getDecorView(), string(label));
        // Fails with the label's text in the message when the sheet has no such button.
        assertNotNull(string(label) + " is on the sheet", button);
        button.performClick();
        waitFor("the tap to be handled", () -> true);
    }

    private static View labelled(View root, String label) {
        // String.valueOf turns a missing description into "null", so undescribed views never match
        // a real label. Requiring isClickable returns the button itself rather than a
        // non-clickable child that carries the same description. The search is depth-first, and
        // the first match in child order wins.
        if (label.contentEquals(String.valueOf(root.getContentDescription())) && root.isClickable()) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = labelled(((ViewGroup) root).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void signedInUserReachesTheChatFromTheMineTabAndFromTheSheet() throws Exception {
        signIn();
        Activity main = mineTab();
        tapText(main.getWindow().getDecorView(), string(R.string.label_customer_service));
        Activity chat = startNext(CustomerServiceActivity.class);
        assertNotNull(findText(chat.getWindow().getDecorView(), "Customer service"));
        // Reads the user block from the helper's first emission, to prove the chat is fed the
        // signed-in user's details.
        KF5Entity.Data.User user = CustomerServiceHelper.createUserSessionObservable().blockingFirst().getData().getUser();
        assertEquals(PHONE, user.getPhone()); // the user's own, not the shop's
        assertEquals("demo@example.com", user.getEmail());
        screenshot(chat.getWindow().getDecorView(), "service-chat");

        // Coupon list is started straight from main, giving the sheet a host screen while the user
        // is still signed in.
        Activity coupons = start(CouponListActivity.class, new Intent(main, CouponListActivity.class));
        Dialog sheet = openMoreSheet(coupons);
        screenshot(sheet.getWindow().getDecorView(), "service-sheet");
        tapSheetButton(sheet, R.string.label_customer_service);
        startNext(CustomerServiceActivity.class);
    }

    @Test
    public void signedOutUserIsSentToLoginAndTheSheetGoesHomeOrToTheCart() throws Exception {
        // Logging out first means both entries must lead to LoginActivity instead of the chat.
        UserSession.getInstance().logout();
        Activity main = mineTab();
        tapText(main.getWindow().getDecorView(), string(R.string.label_customer_service));
        startNext(LoginActivity.class);

        // A search results screen acts as the second host of the sheet, for the signed-out case.
        SearchResultActivity.start(main, 222, "Tea");
        Activity results = startNext(SearchResultActivity.class);
        Dialog sheet = openMoreSheet(results);
        tapSheetButton(sheet, R.string.label_customer_service);
        startNext(LoginActivity.class);

        // results stays open, so the sheet is reopened from it for each button, and latestDialog
        // then returns the new sheet.
        openMoreSheet(results);
        tapSheetButton(latestDialog(), R.string.label_home);
        // Home must leave Main on pager item 0, and the cart on item 3.
        assertEquals(0, firstOf(startNext(MainActivity.class).getWindow().getDecorView(), ViewPager.class).getCurrentItem());
        openMoreSheet(results);
        tapSheetButton(latestDialog(), R.string.str_shopping_cart);
        assertEquals(3, firstOf(startNext(MainActivity.class).getWindow().getDecorView(), ViewPager.class).getCurrentItem());
    }
}
