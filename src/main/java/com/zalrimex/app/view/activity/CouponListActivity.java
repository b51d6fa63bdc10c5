/*
 * Lists the user's coupons through CouponListViewModel.
 */
package com.zalrimex.app.view.activity;

import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.binding.CouponListBinding;
import com.zalrimex.app.ui.page.CouponListViewModel;
import com.zalrimex.app.view.activity.base.BaseSensorsDataVModelActivity;

/**
 * 我的优惠券Activity
 */
public class CouponListActivity extends BaseSensorsDataVModelActivity<CouponListBinding, CouponListViewModel> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, CouponListActivity.class));
    }

    @Override
    public CouponListViewModel createViewModel() {
        return new CouponListViewModel();
    }

    /**
     * Id 26 is sent as this page's level_1_page_type_id.
     */
    @Override
    public int getSensorsDataPageId() {
        return 26;
    }

    @Override
    public void onViewAttached(CouponListViewModel viewModel) {}
}
