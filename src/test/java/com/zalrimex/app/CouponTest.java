package com.zalrimex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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

    private static View openCoupons() {
        signIn();
        Activity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        CouponListActivity.start(main);
        return startNext(CouponListActivity.class).getWindow().getDecorView();
    }

    /** The page of the tab shown now. */
    private static View shownPage(View root) {
        ViewPager pager = firstOf(root, ViewPager.class);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page is shown");
    }

    private static void bind(View root, String code) {
        firstOf(shownPage(root), EditText.class).setText(code);
        tapText(shownPage(root), string(R.string.label_redeem_coupon));
    }

    @Test
    public void couponsListByStatus() throws Exception {
        View root = openCoupons();
        waitFor("the usable coupon", () -> findText(shownPage(root), "BIG50") != null);
        assertNull("an expired coupon is not usable", findText(shownPage(root), "OLD5"));
        screenshot(root, "coupons-usable");
        tapText(root, string(R.string.str_invalid));
        try { waitFor("the expired coupon", () -> findText(shownPage(root), "OLD5") != null); } catch (AssertionError e) { screenshot(root, "dbg-fail"); ViewPager p = firstOf(root, ViewPager.class); System.out.println("DBG " + p.getScrollX() + " cur=" + p.getCurrentItem()); for (int i = 0; i < p.getChildCount(); i++) System.out.println("DBG child " + p.getChildAt(i).getLeft()); dump(shownPage(root), "DBG "); throw e; }
        screenshot(root, "coupons-invalid");
        tapText(root, string(R.string.str_used));
        waitFor("the used tab's empty hint", () -> findText(shownPage(root), string(R.string.str_coupon_used_empty_hint)) != null);
    }

    @Test
    public void aBoundCodeJoinsTheUsableTab() throws Exception {
        View root = openCoupons();
        waitFor("the usable coupon", () -> findText(shownPage(root), "BIG50") != null);
        bind(root, " SPRING10 ");
        waitFor("the bound coupon", () -> findText(shownPage(root), "SPRING10") != null);
        assertEquals(string(R.string.str_bind_successfully), toastText());
        screenshot(root, "coupons-bound");
    }

    @Test
    public void aWrongOrEmptyCodeGetsItsMessage() throws Exception {
        View root = openCoupons();
        waitFor("the usable coupon", () -> findText(shownPage(root), "BIG50") != null);
        bind(root, " ");
        assertEquals(string(R.string.str_promotion_code_hint), toastText());
        bind(root, "NOSUCHCODE");
        waitFor("the server's answer", () -> "This coupon code is not valid".equals(toastText()));
    }

    static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " " + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + " shown=" + v.isShown() + " att=" + v.isAttachedToWindow() + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
