/*
 * Runs a four-level address picker: country, province, city and district. The first three levels
 * come from the in-memory addressData, while districts are fetched per city through AddressApi.
 * Each picker's listener stores its position, zeroes the positions below it and calls
 * refreshPickers, which rebuilds every list from those positions. setSelectedAddress can preset
 * the positions by name; the district is matched once its list arrives. Confirm needs all four
 * levels and passes province, city and district to the callback.
 */
package com.zalrimex.app.viewmodel.dialog;

import android.view.View;

import com.zalrimex.app.ui.adapter.HintPickerAdapter;
import com.zalrimex.app.binding.AddressPickerDialogBinding;
import com.zalrimex.app.entity.AddressPickerEntity;
import com.zalrimex.app.api.client.AddressApi;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.RxUtils;
import io.pritatec.utils.functions.Action3;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.base.viewmodel.BaseListBindingVModel;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.Collections;
import java.util.List;

public class AddressPickerDialogVModel extends BaseListBindingVModel<AddressPickerDialogBinding> {

    // picker positions are 1-based; 0 means nothing selected
    private int countryIndex = 0;
    private int provinceIndex = 0;
    private int cityIndex = 0;
    private int districtIndex = 0;


    /**
     * At most one district request is live at a time; a new request disposes the previous one.
     */
    private Disposable loadSubscription;
    private AddressPickerEntity addressData;
    /**
     * The callback receives only province, city and district; the country is not passed on.
     */
    private Action3<AddressPickerEntity.Province, AddressPickerEntity.City, AddressPickerEntity.District> onAddressPicked;
    private List<AddressPickerEntity.Country> countries;
    private List<AddressPickerEntity.Province> provinces;
    private List<AddressPickerEntity.City> cities;
    private List<AddressPickerEntity.District> districts;
    private String detailAddress;

    public AddressPickerDialogVModel(AddressPickerEntity addressData, Action3<AddressPickerEntity.Province, AddressPickerEntity.City, AddressPickerEntity.District> onAddressPicked) {
        this.addressData = addressData;
        this.onAddressPicked = onAddressPicked;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.dialog_address_picker;
    }

    /**
     * Always returns an empty list. When a valid city is selected, it starts the asynchronous
     * district load, whose result replaces the district adapter later. For example, cityIndex 3
     * with five cities loads the districts for cities.get(2).
     */
    private List<AddressPickerEntity.District> getDistricts(List<AddressPickerEntity.City> cities) {
        if (this.cityIndex > 0 && cities.size() > this.cityIndex - 1) {
            loadDistricts(cities.get(this.cityIndex - 1).getId());
        }
        return Collections.emptyList();
    }

    /**
     * Returns the provinces of the selected country, or an empty list when no country is selected
     * or the position is past the end of the list.
     */
    private List<AddressPickerEntity.Province> getProvinces2(List<AddressPickerEntity.Country> countries) {
        if (this.countryIndex > 0 && countries.size() > this.countryIndex - 1) {
            return countries.get(this.countryIndex - 1).getProvinces();
        }
        return Collections.emptyList();
    }

    private void loadDistricts(int cityId) {
        // Disposing first stops an earlier city's response from replacing the adapter after a
        // newer city has been chosen.
        RxUtils.dispose(this.loadSubscription);
        this.loadSubscription = AddressApi.getInstance()
                .loadDistricts(cityId)
                .compose(BindLifecycleTransformer.bindLifecycle(this))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // detailAddress only serves to preselect the district on the first load
                        // after setSelectedAddress. It is cleared whether the load succeeds or
                        // fails.
                        detailAddress = "";
                    }
                }).subscribe(it -> {
                    districts = it.getResult();
                    // When a district name was preset, the first district whose name matches is
                    // selected and stored as a 1-based position.
                    if (StringUtils.noneBlank(detailAddress) && districts != null) {
                        for (int i = 0; i < districts.size(); i++) {
                            if (StringUtils.equalsNonBlank(districts.get(i).getName(), detailAddress)) {
                                districtIndex = i + 1;
                                getView().getBinding().districtPicker.setCurrentItem(districtIndex);
                                break;
                            }
                        }
                    }
                    getView().getBinding().districtPicker.setAdapter(new HintPickerAdapter(districts));
                }, RxErrorHandler.defaultHandler());
        addDisposable2(this.loadSubscription);

    }

    public void onCancelClick() {
        getView().getDialog().dismiss();
    }

    /**
     * All four positions must be above 0. Each position is turned into a list index by subtracting
     * one, so districtIndex 2 picks districts.get(1). Otherwise a toast is shown and the dialog
     * stays open.
     */
    public void onConfirmClick() {
        if (this.countryIndex > 0 && this.provinceIndex > 0 && this.cityIndex > 0 && this.districtIndex > 0) {
            if (this.onAddressPicked != null) {
                this.onAddressPicked.call(this.provinces.get(this.provinceIndex - 1), this.cities.get(this.cityIndex - 1), this.districts.get(this.districtIndex - 1));
            }
            getView().getDialog().dismiss();
            return;
        }
        ToastUtils.showToast((int) R.string.str_please_select_complete_address);
    }

    /**
     * Choosing at one level zeroes every level below it, so a position from the old list is never
     * applied to the new list. The district listener only stores the position, because nothing
     * depends on it.
     */
    private void bindSpinnerListeners() {
        getView().getBinding().countryPicker.setOnItemSelectedListener((it) -> {
            countryIndex = it;
            provinceIndex = 0;
            cityIndex = 0;
            districtIndex = 0;
            refreshPickers();
        });
        getView().getBinding().provincePicker.setOnItemSelectedListener((it) -> {
            provinceIndex = it;
            cityIndex = 0;
            districtIndex = 0;
            refreshPickers();
        });
        getView().getBinding().cityPicker.setOnItemSelectedListener((it) -> {
            cityIndex = it;
            districtIndex = 0;
            refreshPickers();

        });
        getView().getBinding().districtPicker.setOnItemSelectedListener((it) -> districtIndex = it);
    }

    /**
     * Rebuilds the lists top-down from the stored positions and gives every picker a new adapter.
     * The district picker gets an empty adapter until the asynchronous load fills it.
     */
    private void refreshPickers() {
        this.countries = this.addressData.getCountries();
        this.provinces = getProvinces2(this.countries);
        this.cities = getCities2(this.provinces);
        getView().getBinding().countryPicker.setCurrentItem(this.countryIndex);
        getView().getBinding().provincePicker.setCurrentItem(this.provinceIndex);
        getView().getBinding().cityPicker.setCurrentItem(this.cityIndex);
        getView().getBinding().districtPicker.setCurrentItem(this.districtIndex);
        getView().getBinding().countryPicker.setAdapter(new HintPickerAdapter(countries));
        getView().getBinding().provincePicker.setAdapter(new HintPickerAdapter(provinces));
        getView().getBinding().cityPicker.setAdapter(new HintPickerAdapter(cities));
        getView().getBinding().districtPicker.setAdapter(new HintPickerAdapter(getDistricts(cities)));
    }

    @Override
    public void bindRootView(View view) {
        // Listeners are attached before the first refresh, and the refresh applies any positions
        // already preset by setSelectedAddress.
        bindSpinnerListeners();
        refreshPickers();
    }

    /**
     * Does nothing unless all four names are non-blank. A country name equal to the mark maps to
     * position 1 and any other name to position 2; province and city are then matched by name. The
     * district name is kept for loadDistricts to match. Any exception, such as an out-of-range
     * list lookup, resets all four positions to 0.
     */
    public void setSelectedAddress(String countryName, String provinceName, String cityName, String districtName) {
        if (StringUtils.noneBlank(countryName, provinceName, cityName, districtName)) {
            try {
                String mark = "CN";
                this.countryIndex = StringUtils.equalsNonBlank(countryName, mark) ? 1 : 2;
                List<AddressPickerEntity.Province> provinces = this.addressData.getCountries().get(this.countryIndex - 1).getProvinces();
                for (int i = 0; i < provinces.size(); i++) {
                    if (StringUtils.equalsNonBlank(provinceName, provinces.get(i).getName())) {
                        this.provinceIndex = i + 1;
                        break;
                    }
                }
                List<AddressPickerEntity.City> cities = provinces.get(this.provinceIndex - 1).getCities();
                for (int i = 0; i < cities.size(); i++) {
                    if (StringUtils.equalsNonBlank(cityName, cities.get(i).getName())) {
                        this.cityIndex = i + 1;
                        break;
                    }
                }
                this.detailAddress = districtName;
            } catch (Exception e) {
                e.printStackTrace();
                countryIndex = 0;
                provinceIndex = 0;
                cityIndex = 0;
                districtIndex = 0;
            }

        }
    }

    /**
     * Returns the cities of the selected province, or an empty list when no province is selected
     * or the position is past the end of the list.
     */
    private List<AddressPickerEntity.City> getCities2(List<AddressPickerEntity.Province> provinces) {
        if (this.provinceIndex > 0 && provinces.size() > this.provinceIndex - 1) {
            return provinces.get(this.provinceIndex - 1).getCities();
        }
        return Collections.emptyList();
    }
}
