/*
 * Stand-in for the AllPay payment SDK (com.ixlelio.sdk, not served by any registry): it hands the
 * order to the in-tree CAModule and returns the module's answer to the caller; it never reports a
 * payment on its own. Holds only the members the app calls.
 */
package com.ixlelio.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixlelio.sdk.module.CAModule;
import com.ixlelio.sdk.module.PayModule;
import com.ixlelio.sdk.util.JsonUtil;

/**
 * Runs one payment through its module and finishes with the module's answer.
 */
public class PayActivity extends Activity {
    private PayModule module;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String params = getIntent().getStringExtra(AllPayEngine.EXTRA_PARAMS);
        module = new CAModule();
        module.setParameter(params);
        if (savedInstanceState == null) {
            module.pay(this, JsonUtil.getParam(params, "order_no"), JsonUtil.getParam(params, "total_amount"),
                    JsonUtil.getParam(params, "currency"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        module.onActivityResult(requestCode, resultCode, data);
    }
}
