/*
 * Hosts the payment screen for one order id, handing the id to CashierViewModel and forwarding
 * activity results to it.
 */
package com.zalrimex.app.view.activity;

import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.binding.ToolbarBinding;
import com.zalrimex.app.ui.page.CashierViewModel;
import com.zalrimex.app.view.activity.base.BaseSensorsDataVModelActivity;

public class CheckoutActivity extends BaseSensorsDataVModelActivity<ToolbarBinding, CashierViewModel> {

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, CheckoutActivity.class);
        intent.putExtra("data", orderId);
        context.startActivity(intent);
    }

    /**
     * Results from screens started here reach the view model only through this forwarding, which
     * runs after the framework's own handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getViewModel().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public CashierViewModel createViewModel() {
        // The order id written by start under "data"; it is null if the activity is launched
        // without that extra.
        String orderId = getIntent().getStringExtra("data");
        return new CashierViewModel(orderId);
    }

    /**
     * Id 14 is sent as this page's level_1_page_type_id.
     */
    @Override
    public int getSensorsDataPageId() {
        return 14;
    }

    @Override
    public void onViewAttached(CashierViewModel viewModel) {}
}
