/*
 * Shows the order list, filtered by a String "flag" that start stores in the intent.
 * createViewModel passes the flag straight to OrderListViewModel, and the activity reports
 * analytics page id 23.
 */
package com.zalrimex.app.view.activity;

import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.binding.HeaderTabPagerBaseBinding;
import com.zalrimex.app.ui.page.OrderListViewModel;
import com.zalrimex.app.view.activity.base.BaseSensorsDataVModelActivity;

public class OrderListActivity extends BaseSensorsDataVModelActivity<HeaderTabPagerBaseBinding, OrderListViewModel> {
    public static void start(Context context, String flag) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    public OrderListViewModel createViewModel() {
        // Unlike the int flags read by other screens here, this flag is a String. It is null when
        // absent and is passed through as it is.
        String flag = getIntent().getStringExtra("flag");
        return new OrderListViewModel(flag);
    }

    @Override
    public void onViewAttached(OrderListViewModel vm) {
    }

    @Override
    public int getSensorsDataPageId() {
        return 23;
    }
}
