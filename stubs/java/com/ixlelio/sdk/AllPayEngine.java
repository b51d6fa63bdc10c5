/*
 * Stand-in for the AllPay payment SDK (com.ixlelio.sdk, not served by any registry): it hands the
 * order to the in-tree CAModule and returns the module's answer to the caller; it never reports a
 * payment on its own. Holds only the members the app calls.
 */
package com.ixlelio.sdk;

import android.app.Activity;
import android.content.Intent;

public class AllPayEngine {
    /** The request code of the payment; the answer comes back in onActivityResult with it. */
    public static final int REQUEST_CODE = 100;
    /** The result code the answer carries. */
    public static final int RESULT_CODE = 200;
    /** The extra that holds the answer, a JSON object with "state" and "errorDetail". */
    public static final String EXTRA_PAY_RESULT = "pay_result";
    static final String EXTRA_PARAMS = "params";

    /**
     * Starts a payment with the server's parameters (a JSON object with order_no, total_amount,
     * currency and the merchant's module parameters). The caller's onActivityResult receives the
     * answer with REQUEST_CODE and RESULT_CODE.
     */
    public static void pay(Activity activity, String params, boolean debug) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra(EXTRA_PARAMS, params);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
