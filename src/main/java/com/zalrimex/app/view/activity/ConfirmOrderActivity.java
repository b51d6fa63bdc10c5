/*
 * Opens order confirmation with an optional coupon type and value, passed as string extras to
 * ConfirmOrderViewModel, and lets the view model act on back presses.
 */
package com.zalrimex.app.view.activity;

import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.ui.page.ConfirmOrderViewModel;
import com.zalrimex.app.view.activity.base.BaseSensorsDataVModelActivity;

import io.pritatec.viewmodel.binding.ConfirmOrderBinding;

/**
 * 确认订单Activity
 */
public class ConfirmOrderActivity extends BaseSensorsDataVModelActivity<ConfirmOrderBinding, ConfirmOrderViewModel> {
    /**
     * Passes empty strings rather than nulls, so a start without a coupon gives the view model ""
     * for both values.
     */
    public static void start(Context context) {
        ConfirmOrderActivity.start(context, "", "");
    }

    public static void start(Context context, String couponType, String couponValue) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("coupon_type", couponType);
        intent.putExtra("coupon_value", couponValue);
        context.startActivity(intent);
    }

    @Override
    public ConfirmOrderViewModel createViewModel() {
        // Both values are null only if the activity is launched by another route that leaves out
        // these extras.
        String couponType = getIntent().getStringExtra("coupon_type");
        String couponValue = getIntent().getStringExtra("coupon_value");
        return new ConfirmOrderViewModel(couponType, couponValue);
    }

    @Override
    public int getSensorsDataPageId() {
        return 8;
    }

    @Override
    public void onViewAttached(ConfirmOrderViewModel viewModel) {}

    /**
     * The view model handles the back press first; super then closes the screen, so the view
     * model's work happens before the activity finishes.
     */
    @Override
    public void onBackPressed() {
        getViewModel().handleBackPressed();
        super.onBackPressed();
    }
}
