/*
 * Shows the delivery-address list in one of two modes, set by an int "flag". The one-argument
 * start uses flag 0 with no address. The other start uses flag 1 and adds a selected address id
 * and an "is_enable_gat" switch. createViewModel reads all three values, with defaults, into
 * AddressListViewModel. The page id is fixed at 20.
 */
package com.zalrimex.app.view.activity;

import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.ui.page.AddressListViewModel;
import com.zalrimex.app.view.activity.base.BaseSensorsDataVModelActivity;

import io.pritatec.viewmodel.binding.SwipeRecyclerViewModel;

public class SelectDeliveryAddressActivity extends BaseSensorsDataVModelActivity<SwipeRecyclerViewModel, AddressListViewModel> {

    public static void start(Context context) {

        Intent intent = new Intent(context, SelectDeliveryAddressActivity.class);

        // Sets no "data" and no "is_enable_gat", so createViewModel gets an address id of 0 and
        // true.
        intent.putExtra("flag", 0);

        context.startActivity(intent);
    }

    public static void start(Context context, int addressId,boolean isEnableGat) {

        Intent intent = new Intent(context, SelectDeliveryAddressActivity.class);

        // Flag 1 marks this launch as carrying a preselected address id.
        intent.putExtra("flag", 1);

        intent.putExtra("data",addressId);

        intent.putExtra("is_enable_gat", isEnableGat);

        context.startActivity(intent);
    }


    @Override
    public int getSensorsDataPageId() {
        return 20;
    }

    @Override
    public AddressListViewModel createViewModel() {
        int flag = getIntent().getIntExtra("flag", 0);
        int selectedAddressId = getIntent().getIntExtra("data", 0);
        // Defaults to true when the extra is absent, as with the one-argument start.
        boolean isEnableGat = getIntent().getBooleanExtra("is_enable_gat", true);
        return new AddressListViewModel(flag, selectedAddressId, isEnableGat);
    }

    @Override
    public void onViewAttached(AddressListViewModel vm) {

    }
}
