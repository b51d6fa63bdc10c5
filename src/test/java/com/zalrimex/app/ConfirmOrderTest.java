package com.zalrimex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.wta.NewCloudApp.jiuwei207279.R;
import com.zalrimex.app.api.client.AddressApi;
import com.zalrimex.app.api2.ShopCartApi;
import com.zalrimex.app.entity.AddressEntity;
import com.zalrimex.app.view.activity.CheckoutActivity;
import com.zalrimex.app.view.activity.ConfirmOrderActivity;
import com.zalrimex.app.view.activity.UseCouponActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Confirm order: address, receiver identity, payer, coupon, submit to the cashier. */
public class ConfirmOrderTest extends AppTestBase {

    /** Signs in, puts the product in the cart and saves a delivery address, through the app's own calls. */
    static void cartWithAddress(String skuId, int qty) {
        signIn();
        ShopCartApi.getInstance().addShopCart2(skuId, qty).blockingFirst();
        AddressApi.getInstance().addAddress2(new AddressEntity().setName("Li Lei").setPhone("13800138000")
                .setProvince("Guangdong").setCity("Guangzhou").setDistrict("Tianhe").setStreet("1 Tianhe Road")
                .setIsDefault(1)).blockingFirst();
    }

    @Test
    public void confirmsAnOrderWithIdentityPayerAndCouponAndOpensTheCashier() throws Exception {
        cartWithAddress("1003", 2); // 2 x 260 from the cross-border store: ID check, and BIG50 fits
        ConfirmOrderActivity.start(RuntimeEnvironment.getApplication());
        Activity confirm = startNext(ConfirmOrderActivity.class);
        View root = confirm.getWindow().getDecorView();
        waitFor("the address", () -> findText(root, "Li Lei") != null);
        screenshot(root, "order-confirm");

        // the receiver's ID number
        firstOf(root, EditText.class).setText("110101199003074514");
        tapText(root, string(R.string.str_verify));
        waitFor("the verified ID", () -> findText(root, string(R.string.str_verified)) != null);

        // the payer
        tapText(root, string(R.string.str_add));
        Dialog payer = latestDialog();
        View form = payer.getWindow().getDecorView();
        screenshot(form, "order-payer");
        EditText name = firstOf(form, EditText.class);
        name.setText("Li Lei");
        ViewGroup fields = (ViewGroup) name.getParent();
        ((EditText) fields.getChildAt(fields.indexOfChild(name) + 2)).setText("110101199003074514");
        tapText(form, string(R.string.label_save));
        waitFor("the payer's name", () -> findText(root, string(R.string.str_edit)) != null);

        // the coupon
        tapText(root, string(R.string.str_available_coupon_num, 1));
        Activity coupons = startNext(UseCouponActivity.class);
        View list = coupons.getWindow().getDecorView();
        waitFor("the coupons", () -> findText(list, "¥50 off orders over ¥500") != null);
        screenshot(list, "order-use-coupon");
        tapText(list, "¥50 off orders over ¥500");
        waitFor("the discount", () -> findText(root, "-¥50.00") != null);
        screenshot(root, "order-confirm-filled");

        tapText(root, string(R.string.label_submit_order));
        Activity cashier = startNext(CheckoutActivity.class);
        assertTrue(confirm.isFinishing());
        assertNotNull(cashier);
    }
}
