/*
 * Shows logistics information for the id given to start, through LogisticsViewModel.
 */
package com.zalrimex.app.view.activity;

import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.binding.HeaderContentBinding2;
import com.zalrimex.app.ui.page.LogisticsViewModel;
import com.zalrimex.app.view.activity.base.BaseSensorsDataVModelActivity;

/**
 * 物流信息Activity
 */
public class LogisticsActivity extends BaseSensorsDataVModelActivity<HeaderContentBinding2, LogisticsViewModel> {
    /**
     * The logistics id is stored under "data", the key that createViewModel reads back.
     */
    public static void start(Context context, String logisticsId) {
        Intent intent = new Intent(context, LogisticsActivity.class);
        intent.putExtra("data", logisticsId);
        context.startActivity(intent);
    }


    @Override
    public LogisticsViewModel createViewModel() {
        // Null when the activity is launched without the "data" extra.
        String logisticsId = getIntent().getStringExtra("data");
        return new LogisticsViewModel(logisticsId);
    }

    /**
     * Id 25 is sent as this page's level_1_page_type_id.
     */
    @Override
    public int getSensorsDataPageId() {
        return 25;
    }

    @Override
    public void onViewAttached(LogisticsViewModel viewModel) {}
}
