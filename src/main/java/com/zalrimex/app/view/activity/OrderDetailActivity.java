/*
 * Shows one order. start puts the order code under "data", and createViewModel hands it to
 * OrderDetailViewModel, which provides the content. The activity reports the fixed analytics page
 * id 24.
 */
package com.zalrimex.app.view.activity;

import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.binding.ContentBaseBinding2;
import com.zalrimex.app.ui.page.OrderDetailViewModel;
import com.zalrimex.app.view.activity.base.BaseSensorsDataVModelActivity;

public class OrderDetailActivity extends BaseSensorsDataVModelActivity<ContentBaseBinding2, OrderDetailViewModel> {
    public static void start(Context context, String orderCode) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("data", orderCode);
        context.startActivity(intent);
    }

    @Override
    public OrderDetailViewModel createViewModel() {
        // This is null if the activity is launched without "data", and it is passed to the view
        // model unchanged.
        String orderCode = getIntent().getStringExtra("data");
        return new OrderDetailViewModel(orderCode);
    }

    @Override
    public void onViewAttached(OrderDetailViewModel vm) {
    }

    @Override
    public int getSensorsDataPageId() {
        return 24;
    }
}
