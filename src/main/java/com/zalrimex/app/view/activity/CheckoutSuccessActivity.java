/*
 * Shows the order-success screen for the order id given to start, through
 * CheckoutSuccessViewModel.
 */
package com.zalrimex.app.view.activity;

import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.binding.CheckoutSuccessBinding;
import com.zalrimex.app.ui.page.CheckoutSuccessViewModel;
import com.zalrimex.app.view.activity.base.BaseSensorsDataVModelActivity;

public class CheckoutSuccessActivity extends BaseSensorsDataVModelActivity<CheckoutSuccessBinding, CheckoutSuccessViewModel> {
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, CheckoutSuccessActivity.class);
        intent.putExtra("data", orderId);
        context.startActivity(intent);
    }

    @Override
    public CheckoutSuccessViewModel createViewModel() {
        // Reads the order id stored by start under "data"; it is null when the extra is absent.
        String data = getIntent().getStringExtra("data");
        return new CheckoutSuccessViewModel(data);
    }

    /**
     * Id 9 is sent as this page's level_1_page_type_id.
     */
    @Override
    public int getSensorsDataPageId() {
        return 9;
    }

    @Override
    public void onViewAttached(CheckoutSuccessViewModel viewModel) {}
}
