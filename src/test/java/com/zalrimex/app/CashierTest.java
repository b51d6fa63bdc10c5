/*
 * Places a real unpaid order through the app's own API clients, then opens CheckoutActivity on its
 * number and follows each payment method's path. For the SDK methods, a result is handed back by
 * hand from each finished screen to the one that started it. Only when the server marks the order
 * paid does the cashier's status poll move on to the success page.
 */
package com.zalrimex.app;

import static com.zalrimex.app.ConfirmOrderTest.call;
import static com.zalrimex.app.ConfirmOrderTest.containing;
import static com.zalrimex.app.ConfirmOrderTest.host;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.ixlelio.sdk.PayActivity;
import com.ixlelio.sdk.module.sdk.CAActivity;
import com.wta.NewCloudApp.jiuwei207279.R;
import com.zalrimex.app.api.client.AddressApi;
import com.zalrimex.app.api.client.OrderApi;
import com.zalrimex.app.view.activity.CheckoutActivity;
import com.zalrimex.app.view.activity.CheckoutSuccessActivity;
import com.zalrimex.app.view.activity.WebViewActivity;

import org.junit.Test;

/** The cashier: the order's amount, time left and methods, each method's answer, and the success page. */
public class CashierTest extends AppTestBase {

    /** A new unpaid order of the home store (no identity needed), placed through the app's own calls. */
    static String placeOrder() {
        // The cart then holds 2 × 39 + 8 = 86, the amount the cashier shows for the order.
        ConfirmOrderTest.cartWithAddress("2003", 2); // 2 x 39 + 8 shipping
        // The id of the first saved address is used both for the identity check and for the order.
        int addressId = call(AddressApi.getInstance().loadAddressList()).getResult().get(0).getId();
        call(AddressApi.getInstance().verifyAddressIdentity2("110101199003074514", addressId));
        // The order is submitted with two empty text arguments, and its number is what the cashier
        // is opened on.
        return call(OrderApi.getInstance().submitOrder2(addressId, "", "")).getResult().getOrderNum();
    }

    static Activity openCashier(String orderNo) {
        CheckoutActivity.start(host(), orderNo);
        Activity cashier = startNext(CheckoutActivity.class);
        // Waiting for "Alipay" makes sure the methods have loaded before a caller taps one.
        waitFor("the payment methods", () -> findText(cashier.getWindow().getDecorView(), "Alipay") != null);
        return cashier;
    }

    @Test
    public void cashierShowsTheOrderAndEachMethodAnswersUnpaid() throws Exception {
        String orderNo = placeOrder();
        Activity cashier = openCashier(orderNo);
        View root = cashier.getWindow().getDecorView();
        // The 86 from placeOrder; containing also matches it inside a longer text, such as one
        // with a currency sign.
        assertNotNull(containing(root, "86"));
        assertNotNull(findText(root, "WeChat Pay"));
        // The card method stays hidden until the expand toggle is tapped.
        assertNull("the card method starts hidden", findText(root, "Card"));
        tapText(root, string(R.string.label_toggle_expand));
        assertNotNull(findText(root, "Card"));
        screenshot(root, "cashier");

        // alipay, the default: the SDK answers, and the app asks whether the payment is done
        tapText(root, string(R.string.label_go_pay));
        // The dialog only comes after the SDK's answer, so this waits instead of checking once.
        waitFor("the pay confirm dialog", () -> containing(latestDialog().getWindow().getDecorView(), string(R.string.str_confirm_payment_hint)) != null);
        screenshot(latestDialog().getWindow().getDecorView(), "cashier-confirm");
        tapText(latestDialog().getWindow().getDecorView(), string(R.string.str_pay_finished)); // not paid yet
        waitFor("the unpaid dialog", () -> containing(latestDialog().getWindow().getDecorView(), string(R.string.str_order_not_paid_hint)) != null);
        tapText(latestDialog().getWindow().getDecorView(), string(R.string.str_confirm));
        // With Card hidden again, the list of methods has been reset to its collapsed state.
        waitFor("the methods anew", () -> findText(root, "Card") == null && findText(root, "WeChat Pay") != null);
        assertFalse(cashier.isFinishing());

        // allpay: the SDK's checkout page is left without paying
        tapText(root, "WeChat Pay");
        tapText(root, string(R.string.label_go_pay));
        // WeChat Pay goes through the SDK's PayActivity, which opens CAActivity for the checkout
        // page.
        Activity pay = startNext(PayActivity.class);
        Activity web = startNext(CAActivity.class);
        web.onBackPressed();
        // Results are passed back from the innermost screen outwards, web to pay to cashier,
        // because the screens exchange them only through receiveResult.
        returnResult(web, pay);
        returnResult(pay, cashier);
        waitFor("the pay confirm dialog", () -> containing(latestDialog().getWindow().getDecorView(), string(R.string.str_confirm_payment_hint)) != null);
        // Closing this dialog means the card step's latestDialog cannot find it.
        latestDialog().dismiss();

        // epayments: the card page opens on the web
        tapText(root, string(R.string.label_toggle_expand));
        tapText(root, "Card");
        tapText(root, string(R.string.label_go_pay));
        Activity page = startNext(WebViewActivity.class);
        // The card page gets the gateway's checkout address, beginning with the order number, as
        // its content extra.
        assertTrue(page.getIntent().getStringExtra(WebViewActivity.EXTRA_KEY_CONTENT).startsWith("https://pay.example/checkout?order_number=" + orderNo));
    }

    /** The finished screen's result reaches the screen that started it. */
    static void returnResult(Activity finished, Activity caller) {
        // A screen must have finished before its result is passed back.
        assertTrue(finished.isFinishing());
        // The finished screen's own intent is passed as the request, which is how the caller's
        // result is matched to it.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    @Test
    public void theStatusPollKeepsTheOrderUnpaidUntilTheServerHasItPaid() throws Exception {
        String orderNo = placeOrder();
        Activity cashier = openCashier(orderNo);
        View root = cashier.getWindow().getDecorView();
        tapText(root, "WeChat Pay");
        tapText(root, string(R.string.label_go_pay));
        Activity pay = startNext(PayActivity.class);
        Activity web = startNext(CAActivity.class);
        WebView page = firstOf(web.getWindow().getDecorView(), WebView.class);
        // The WebView client is given the gateway's result address with RespCode=00, as if the
        // page had just loaded.
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://secure.ccavenue.com/api/result?RespCode=00&RespMsg=Approved");
        returnResult(web, pay);
        returnResult(pay, cashier); // the gateway says paid: the app polls the server
        waitFor("the pay confirm dialog", () -> containing(latestDialog().getWindow().getDecorView(), string(R.string.str_confirm_payment_hint)) != null);
        // The pause leaves time for at least one status poll, and the trivial wait then runs the
        // looper so its answers are handled.
        Thread.sleep(1000);
        waitFor("the first answers", () -> true);
        assertFalse("still unpaid: the cashier stays", cashier.isFinishing());

        // Only once the server has the order as paid does a poll open the success page.
        assertTrue(server.markOrderPaid(orderNo));
        Activity success = startNext(CheckoutSuccessActivity.class);
        waitFor("the paid order", () -> containing(success.getWindow().getDecorView(), orderNo) != null);
        screenshot(success.getWindow().getDecorView(), "cashier-success");
    }
}
