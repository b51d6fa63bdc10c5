/*
 * A full-screen dialog that lets the user pick a province, city and district from an address
 * picker entity. It only gathers inputs: the entity, a listener taking the three picked levels,
 * and an optional preselected address with its code. All of these go to the view model in
 * createViewModel. Set the listener and preselection before the view model is created, because the
 * setters do not reach a view model that already exists.
 */
package com.zalrimex.app.ui.dialog;

import android.content.Context;
import android.view.ViewGroup;

import com.zalrimex.app.binding.AddressPickerDialogBinding;
import com.zalrimex.app.entity.AddressPickerEntity;
import com.zalrimex.app.viewmodel.dialog.AddressPickerDialogVModel;

import io.pritatec.utils.functions.Action3;
import io.pritatec.viewmodel.base.viewmodel.BaseViewModelDialog;

import org.jetbrains.annotations.NotNull;

public class AddressPickerDialog extends BaseViewModelDialog<AddressPickerDialogBinding, AddressPickerDialogVModel> {
    private AddressPickerEntity addressPicker;
    /**
     * Receives the picked province, city and district, in that order.
     */
    private Action3<AddressPickerEntity.Province, AddressPickerEntity.City, AddressPickerEntity.District>
            pickerListener;
    private String selectedProvince;
    private String selectedCity;
    private String selectedDistrict;
    private String selectedAddressCode;

    public AddressPickerDialog(@NotNull Context context,
                               @NotNull AddressPickerEntity addressPicker) {
        super(context);
        this.addressPicker = addressPicker;
    }

    public AddressPickerDialog setPickerListener(
            Action3<AddressPickerEntity.Province, AddressPickerEntity.City, AddressPickerEntity.District>
                    listener) {
        this.pickerListener = listener;
        return this;
    }

    public AddressPickerDialog setSelectedAddress(String province,
                                                  String city,
                                                  String district,
                                                  String addressCode) {
        this.selectedProvince = province;
        this.selectedCity = city;
        this.selectedDistrict = district;
        this.selectedAddressCode = addressCode;
        return this;
    }

    @Override
    public AddressPickerDialogVModel createViewModel() {
        // The listener is passed as it is at this moment, so a later setPickerListener call is not
        // seen by this view model.
        AddressPickerDialogVModel viewModel = new AddressPickerDialogVModel(addressPicker, pickerListener);
        // If setSelectedAddress was never called, all four values are null and are forwarded as
        // they are.
        viewModel.setSelectedAddress(selectedProvince, selectedCity, selectedDistrict, selectedAddressCode);
        return viewModel;
    }


    @Override
    public void onViewAttached(AddressPickerDialogVModel viewModel) {

    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

}
