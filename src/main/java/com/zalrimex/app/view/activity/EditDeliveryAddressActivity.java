/*
 * Adds or edits a delivery address: start with no arguments opens an empty form, and the second
 * start passes an address and an is_enable_gat flag to AddressEditViewModel.
 */
package com.zalrimex.app.view.activity;

import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.binding.AddressEditBinding;
import com.zalrimex.app.entity.AddressEntity;
import com.zalrimex.app.ui.page.AddressEditViewModel;
import com.zalrimex.app.view.activity.base.BaseSensorsDataVModelActivity;

import org.parceler.Parcels;

public class EditDeliveryAddressActivity extends BaseSensorsDataVModelActivity<AddressEditBinding, AddressEditViewModel> {
    /**
     * Sends no extras, so createViewModel sees no "data" extra and is_enable_gat falls back to
     * true.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, EditDeliveryAddressActivity.class));
    }

    /**
     * The address travels as a Parceler wrapper under "data", the same key that createViewModel
     * unwraps.
     */
    public static void start(Context context, AddressEntity addressEntity, boolean isEnableGat) {
        Intent intent = new Intent(context, EditDeliveryAddressActivity.class);
        intent.putExtra("data", Parcels.wrap(addressEntity));
        intent.putExtra("is_enable_gat", isEnableGat);
        context.startActivity(intent);
    }

    @Override
    public AddressEditViewModel createViewModel() {
        AddressEntity addressEntity = Parcels.unwrap(getIntent().getParcelableExtra("data"));
        // The default of true applies whenever the flag extra is missing, as it is with the
        // no-argument start.
        boolean isEnableGat = getIntent().getBooleanExtra("is_enable_gat", true);
        return new AddressEditViewModel(addressEntity, isEnableGat);
    }

    /**
     * Id 21 is sent as this page's level_1_page_type_id.
     */
    @Override
    public int getSensorsDataPageId() {
        return 21;
    }

    @Override
    public void onViewAttached(AddressEditViewModel viewModel) {}
}
