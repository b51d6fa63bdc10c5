/*
 * Drives the coupon list screen in a Robolectric test. Each test signs in, starts Main, launches
 * the coupon list from it, and then reads or acts only on the page of the tab the pager shows at
 * that moment. shownPage finds that page by matching a child's left edge to the pager's scroll
 * offset, so shows and bind ignore the neighbouring tabs that the pager keeps laid out beside it.
 * Every test waits for server-loaded coupon codes to appear before it asserts on tab contents or
 * toasts.
 */
package com.zalrimex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.wta.NewCloudApp.jiuwei207279.R;
import com.zalrimex.app.view.activity.CouponListActivity;
import com.zalrimex.app.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** My coupons: the usable, used and invalid tabs, and binding a code from the list's header. */
public class CouponTest extends AppTestBase {

    /**
     * Signs in first so the list loads that user's coupons, then returns the decor view of the
     * list activity that startNext reports as launched by CouponListActivity.start(main).
     */
    private static View openCoupons() {
        signIn();
        Activity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        CouponListActivity.start(main);
        return startNext(CouponListActivity.class).getWindow().getDecorView();
    }

    /** The page of the tab shown now, null while the pager scrolls (it moves on as the screen draws). */
    private static View shownPage(View root) {
        ViewPager pager = firstOf(root, ViewPager.class);
        // computeScroll moves any pending scroll forward so getScrollX reflects where the pager
        // has reached. A child matches only when its left edge equals the offset exactly: with
        // pages at left 0 and 1080 and scrollX 1080, the second page is returned. Mid-swipe no
        // child matches, and the method returns null.
        pager.computeScroll();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean shows(View root, String text) {
        View page = shownPage(root);
        // A null page counts as not shown, so a waitFor on this keeps polling until the scroll
        // settles.
        return page != null && findText(page, text) != null;
    }

    private static void bind(View root, String code) {
        // The first EditText on the shown page is the code field, and setText fills it without key
        // events. The page is looked up again for the tap.
        firstOf(shownPage(root), EditText.class).setText(code);
        tapText(shownPage(root), string(R.string.label_redeem_coupon));
    }

    @Test
    public void couponsListByStatus() throws Exception {
        View root = openCoupons();
        waitFor("the usable coupon", () -> shows(root, "BIG50"));
        // Checked only once BIG50 is present, so the usable tab has loaded and OLD5's absence
        // means something.
        assertFalse("an expired coupon is not usable", shows(root, "OLD5"));
        screenshot(root, "coupons-usable");
        tapText(root, string(R.string.str_invalid));
        waitFor("the expired coupon", () -> shows(root, "OLD5"));
        screenshot(root, "coupons-invalid");
        tapText(root, string(R.string.str_used));
        waitFor("the used tab's empty hint", () -> shows(root, string(R.string.str_coupon_used_empty_hint)));
    }

    @Test
    public void aBoundCodeJoinsTheUsableTab() throws Exception {
        View root = openCoupons();
        waitFor("the usable coupon", () -> shows(root, "BIG50"));
        // The code is padded with spaces, yet the list is expected to show SPRING10, so the
        // surrounding blanks must not stop the bind.
        bind(root, " SPRING10 ");
        waitFor("the bound coupon", () -> shows(root, "SPRING10"));
        assertEquals(string(R.string.str_bind_successfully), toastText());
        screenshot(root, "coupons-bound");
    }

    @Test
    public void aWrongOrEmptyCodeGetsItsMessage() throws Exception {
        View root = openCoupons();
        waitFor("the usable coupon", () -> shows(root, "BIG50"));
        // A blank entry gets the local hint toast at once, with no wait. The unknown code's
        // message comes back from the server, so it is polled for.
        bind(root, " ");
        assertEquals(string(R.string.str_promotion_code_hint), toastText());
        bind(root, "NOSUCHCODE");
        waitFor("the server's answer", () -> "This coupon code is not valid".equals(toastText()));
    }
}
