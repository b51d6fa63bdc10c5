/*
 * Stand-in for the AllPay payment SDK (com.ixlelio.sdk, not served by any registry): it hands the
 * order to the in-tree CAModule and returns the module's answer to the caller; it never reports a
 * payment on its own. Holds only the members the app calls.
 */
package com.ixlelio.sdk.module;

import android.app.Activity;
import android.content.Intent;

import com.ixlelio.sdk.AllPayEngine;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of a payment module: it is given the merchant parameters and the order, and ends the
 * payment with a state ("success", "fail", "calcel", ...) and a detail.
 */
public class PayModule {
    /** The merchant parameters, a JSON object as text; empty when there are none. */
    protected String mParameter = "";
    protected Activity mSender;

    public void setParameter(String parameter) {
        mParameter = parameter == null ? "" : parameter;
    }

    public void pay(Activity sender, String order_no, String total_amount, String currency) {
        mSender = sender;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Finishes the payment screen with the answer for the caller of AllPayEngine.pay.
     */
    protected void returnResult(String state, String errorDetail) {
        JSONObject result = new JSONObject();
        try {
            result.put("state", state);
            result.put("errorDetail", errorDetail);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Intent data = new Intent();
        data.putExtra(AllPayEngine.EXTRA_PAY_RESULT, result.toString());
        mSender.setResult(AllPayEngine.RESULT_CODE, data);
        mSender.finish();
    }
}
