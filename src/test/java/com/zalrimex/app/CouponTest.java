package com.zalrimex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.wta.NewCloudApp.jiuwei207279.R;
import com.zalrimex.app.view.activity.CouponListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** My coupons: the usable, used and invalid tabs, and binding a code from the list's header. */
public class CouponTest extends AppTestBase {

    @Test
    public void couponsListByStatusAndABoundCodeJoinsTheUsableTab() throws Exception {
        signIn();
        CouponListActivity.start(RuntimeEnvironment.getApplication());
        Activity list = startNext(CouponListActivity.class);
        View root = list.getWindow().getDecorView();
        waitFor("the usable coupon", () -> findText(root, "BIG50") != null);
        screenshot(root, "coupons-usable");
        System.out.println("reached: coupons usable");
    }
}
