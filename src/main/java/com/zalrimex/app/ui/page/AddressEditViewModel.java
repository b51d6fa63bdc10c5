/*
 * Backs the screen for creating or editing a delivery address through two-way bound observable
 * fields. When an existing address is passed in, the constructor copies it into those fields;
 * otherwise the screen starts empty in "new" mode. On binding, it sets up the header and the
 * default switch and loads the country/province/city tree that the area picker needs. Saving
 * validates the fields and calls either the add or the edit API. A successful save or delete posts
 * an RxBus event and closes the page.
 */
package com.zalrimex.app.ui.page;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrimex.app.binding.AddressEditBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.ui.dialog.AddressPickerDialog;
import com.zalrimex.app.ui.dialog.ConfirmDialog;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.entity.AddressEntity;
import com.zalrimex.app.entity.AddressPickerEntity;
import com.zalrimex.app.api.client.AddressApi;
import com.zalrimex.app.view.activity.ConfirmOrderActivity;
import com.zalrimex.app.view.activity.SelectDeliveryAddressActivity;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.base.listener.SingleClickListener;
import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.rx.bus.RxBus;
import io.pritatec.switchs.SwitchButton;
import io.pritatec.switchs.SwitchToggleListener;
import io.pritatec.utils.ActivityUtils;
import io.pritatec.utils.functions.Action3;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.RegexUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.utils.util.json.GsonUtil;
import io.pritatec.viewmodel.common.HeaderItem;
import io.pritatec.viewmodel.common.HeaderViewModel;
import io.pritatec.viewmodel.helper.LoadingDialogManager;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import top.defaults.drawabletoolbox.StateListDrawableBuilder;

public class AddressEditViewModel extends BaseViewModel<ViewInterface<AddressEditBinding>> {

    /**
     * Starts true and is cleared only by the constructor when an address is supplied; it picks the
     * add or edit API, the save toast and the page title.
     */
    public ObservableBoolean isNewAddress = new ObservableBoolean(true);
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> countryCode = new ObservableField<>();
    public ObservableField<String> postcode = new ObservableField<>();
    public ObservableField<String> province = new ObservableField<>();
    public ObservableField<String> city = new ObservableField<>();
    public ObservableField<String> district = new ObservableField<>();
    public ObservableField<String> street = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableBoolean isDefault = new ObservableBoolean();

    /**
     * The address being edited, or null when creating. The edit path reads its id and identity,
     * and the delete path reads its id.
     */
    private AddressEntity address;
    /**
     * Stays null until loadAreaData succeeds; showAreaPicker does nothing until then.
     */
    private AddressPickerEntity areaPickerEntity;
    /**
     * Only forwarded to SelectDeliveryAddressActivity.start when the page exits.
     */
    private boolean fromConfirmOrder;

    public AddressEditViewModel(@Nullable AddressEntity address, boolean fromConfirmOrder) {
        if (address != null) {
            isNewAddress.set(false);
            this.address = address;
            name.set(address.getName());
            email.set(address.getEmail());
            // Area fields are copied only for a valid address, so an invalid one leaves
            // province/city/district null and the save check forces the user to pick an area
            // again; name, email, street and phone are copied either way.
            if (address.isValidAddress()) {
                countryCode.set(address.getCountryCode());
                postcode.set(address.getPostcode());
                province.set(address.getProvince());
                city.set(address.getCity());
                district.set(address.getDistrict());
            }
            street.set(address.getStreet());
            phone.set(address.getPhone());
        }
        this.fromConfirmOrder = fromConfirmOrder;
    }

    @Override
    public void bindRootView(View view) {
        ViewModelBinder.bind(getViewInterface().getBinding().headerInclude, this, buildTitleBar());
        getSwitchButton().setTrackOnBackgroundColor(ThemeCache.getInstance().getPromotionColor());
        getSwitchButton().setToggleChangeListener(new SwitchToggleListener() {
            @Override
            public void onSwitchToggleChange(boolean checked, @NotNull SwitchButton button) {
                // Keeps isDefault in step with the switch, because the saved entity reads
                // isDefault rather than the switch itself.
                isDefault.set(checked);
            }
        });
        if (address != null) {
            getSwitchButton().setChecked(address.isDefaultAddress());
        }
        // Runs on every bind, and the picker becomes usable only after this request returns.
        loadAreaData();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_edit_delivery_address;
    }

    public SingleClickListener getSaveClickListener() {
        return new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Checks run in a fixed order: name, area, street, phone, email blank, then email
                // format. The first failure shows its own toast and stops the save.
                if (!validateName(name.get())) {
                    return;
                }
                if (StringUtils.anyBlank(province.get(), city.get(), district.get())) {
                    ToastUtils.showToast(R.string.str_area_select_hint);
                    return;
                }
                if (!validateStreet(street.get())) {
                    return;
                }
                if (!validatePhone(phone.get())) {
                    return;
                }
                if (StringUtils.anyBlank(email.get())) {
                    ToastUtils.showToast(R.string.str_email_input_hint);
                    return;
                }
                if (!RegexUtils.isEmail(email.get())) {
                    ToastUtils.showToast(R.string.str_email_error_hint);
                    return;
                }
                // isDefault maps to 1 or 0, and isValid is always sent as 1 because the area has
                // just been checked as non-blank.
                AddressEntity entity = new AddressEntity()
                        .setName(name.get())
                        .setPhone(phone.get())
                        .setEmail(email.get())
                        .setCountryCode(countryCode.get())
                        .setPostcode(postcode.get())
                        .setProvince(province.get())
                        .setCity(city.get())
                        .setDistrict(district.get())
                        .setStreet(street.get())
                        .setIsDefault(isDefault.get() ? 1 : 0)
                        .setIsValid(1);
                // In both branches the loading dialog is dismissed in the success and error
                // callbacks. On error the stack trace is only printed and the page stays open.
                if (isNewAddress.get()) {
                    LoadingDialogManager.instance.showLoading(getContext());
                    Disposable disposable = AddressApi.getInstance()
                            .addAddress2(entity)
                            .compose(BindLifecycleTransformer.bind(AddressEditViewModel.this))
                            .subscribe(result -> {
                                LoadingDialogManager.instance.dismiss();
                                ToastUtils.showToast(isNewAddress.get() ? R.string.str_new_address_success : R.string.str_edit_address_success);
                                notifyAddressesChanged();
                                exitPage();
                            }, throwable -> {
                                throwable.printStackTrace();
                                LoadingDialogManager.instance.dismiss();
                            });
                    addDisposable2(disposable);
                } else {
                    // Copying id and identity from the original entity ties the edit request to
                    // that existing record; the add path sends neither.
                    entity.setId(address.getId());
                    entity.setIdentity(address.getIdentity());
                    LoadingDialogManager.instance.showLoading(getContext());
                    Disposable disposable = AddressApi.getInstance()
                            .editAddress2(entity)
                            .compose(BindLifecycleTransformer.bind(AddressEditViewModel.this))
                            .subscribe(result -> {
                                LoadingDialogManager.instance.dismiss();
                                ToastUtils.showToast(isNewAddress.get() ? R.string.str_new_address_success : R.string.str_edit_address_success);
                                notifyAddressesChanged();
                                exitPage();
                            }, throwable -> {
                                throwable.printStackTrace();
                                LoadingDialogManager.instance.dismiss();
                            });
                    addDisposable2(disposable);
                }
            }
        };
    }

    public SingleClickListener getDeleteClickListener() {
        return new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                deleteAddress();
            }
        };
    }

    /**
     * Joins the parts with no separator and treats null as empty; for example, province "A", city
     * null and district "C" give "AC".
     */
    @Bindable
    public String getFullArea() {
        return StringUtils.nullToEmpty(province.get()) + StringUtils.nullToEmpty(city.get()) + StringUtils.nullToEmpty(district.get());
    }

    /**
     * Only the normal state is set, built from the theme's main color and the dp_24 dimension.
     */
    public Drawable getBackgroundDrawable() {
        StateListDrawableBuilder builder = new StateListDrawableBuilder();
        builder.normal(DrawableFactory.createPressStrokeDrawable(ThemeCache.getInstance().getMainColor(), ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_24)));
        return builder.build();
    }

    public Drawable getEmptyDrawable() {
        return DrawableFactory.createPressFillDrawable(Color.WHITE);
    }

    /**
     * Builds the area tree from three JSON maps. Countries sit under key "0", provinces are keyed
     * by country id, and cities are keyed by province id. The steps must run countries, then
     * provinces, then cities, because each step walks the list that the previous one filled.
     */
    public void loadAreaData() {
        Disposable disposable = AddressApi.getInstance()
                .loadCityList()
                .compose(BindLifecycleTransformer.bind(this))
                .subscribe(result -> {
                    JsonObject data = result.getResult();
                    JsonObject countryMap = data.getAsJsonObject("country_list");
                    JsonObject provinceMap = data.getAsJsonObject("province_list");
                    JsonObject cityMap = data.getAsJsonObject("city_list");
                    AddressPickerEntity entity = new AddressPickerEntity();
                    attachCountries(countryMap, entity);
                    attachProvinces(provinceMap, entity);
                    attachCities(cityMap, entity);
                    // Assigned only after all three levels are attached, so the picker never sees
                    // a partly built tree. On failure the trace is printed and the field keeps its
                    // old value.
                    this.areaPickerEntity = entity;
                }, throwable -> throwable.printStackTrace());
        addDisposable2(disposable);
    }

    public SingleClickListener getAreaClickListener() {
        return new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showAreaPicker();
            }
        };
    }

    private SwitchButton getSwitchButton() {
        return getViewInterface().getBinding().defaultSwitch;
    }

    private HeaderViewModel buildTitleBar() {
        HeaderViewModel.HeaderBuilder builder = new HeaderViewModel.HeaderBuilder();
        builder.setBackground(R.color.white);
        builder.addLeftView(new HeaderItem.BackHeaderItem(getViewInterface().getActivity()));
        builder.addHeader(new HeaderItem.DefaultHeaderItem(getString2(isNewAddress.get() ? R.string.str_new_delivery_address : R.string.str_edit_delivery_address)));
        return builder.build();

    }

    private void attachCountries(JsonObject countryMap, AddressPickerEntity addressPickerEntity) {
        // A missing "0" key yields an empty country list rather than null.
        JsonArray countryArray = countryMap.getAsJsonArray("0");
        List<AddressPickerEntity.Country> countryList = new ArrayList<>();
        if (countryArray != null) {
            for (JsonElement element : countryArray) {
                AddressPickerEntity.Country country = GsonUtil.fromJson(element, AddressPickerEntity.Country.class);
                countryList.add(country);
            }
        }
        addressPickerEntity.setCountries(countryList);
    }

    private void attachProvinces(JsonObject provinceMap, AddressPickerEntity addressPicker) {
        for (AddressPickerEntity.Country country : addressPicker.getCountries()) {
            // For example, a country with id 7 reads provinceMap["7"]. A country with no entry
            // keeps whatever province list it already had.
            JsonArray countryArray = provinceMap.getAsJsonArray(String.valueOf(country.getId()));
            if (countryArray != null) {
                List<AddressPickerEntity.Province> provinceList = new ArrayList<>();
                for (JsonElement element : countryArray) {
                    AddressPickerEntity.Province province = GsonUtil.fromJson(element, AddressPickerEntity.Province.class);
                    provinceList.add(province);
                }
                country.setProvinces(provinceList);
            }
        }
    }

    private void attachCities(JsonObject cityMap, AddressPickerEntity addressPicker) {
        for (AddressPickerEntity.Country country : addressPicker.getCountries()) {
            for (AddressPickerEntity.Province province : country.getProvinces()) {
                // Same keying one level down: the province id as a string selects its city array,
                // and provinces without an entry are left unchanged.
                JsonArray provinceArray = cityMap.getAsJsonArray(String.valueOf(province.getId()));
                if (provinceArray != null) {
                    List<AddressPickerEntity.City> cityList = new ArrayList<>();
                    for (JsonElement element : provinceArray) {
                        AddressPickerEntity.City city = GsonUtil.fromJson(element, AddressPickerEntity.City.class);
                        cityList.add(city);
                    }
                    province.setCities(cityList);
                }
            }
        }
    }

    /**
     * For example, "Li" passes, "Li Wei" fails the pattern because of the space, and "A" passes
     * the pattern but fails the length check.
     */
    private boolean validateName(String name) {
        if (StringUtils.anyBlank(name)) {
            ToastUtils.showToast(R.string.str_receiver_input_hint);
            return false;
        } else if (!Pattern.matches("^[\\u4e00-\\u9fa5a-zA-Z]{0,}$", name)) {
            ToastUtils.showToast(R.string.str_receiver_input_real_hint);
            return false;
        } else if (name.length() < 2 || name.length() > 40) {
            ToastUtils.showToast(R.string.str_receiver_input_length_hint);
            return false;
        }
        return true;
    }

    private boolean validatePhone(String mobile) {
        if (StringUtils.anyBlank(mobile)) {
            ToastUtils.showToast(R.string.str_mobile_input_hint);
            return false;
        } else if (!Pattern.matches(StringUtils.equalsNonBlank(countryCode.get(), "CN") ? "^1[3|4|5|6|7|8|9][\\d*]{9}$" : "^\\d[\\d*]{7,15}$", mobile)) {
            ToastUtils.showToast(R.string.str_mobile_num_hint);
            return false;
        }
        return true;
    }

    private boolean validateStreet(String street) {
        if (StringUtils.anyBlank(street)) {
            ToastUtils.showToast(R.string.str_location_input_hint);
            return false;
        } else if (Pattern.matches("^[-+`~!@#$^&*()=|{}':;',\\[\\].<>/?~！@#￥……&*（）——|{}【】‘；：”“'。，、？]+$", street) || Pattern.matches("^[0-9]+$", street)) {
            // street made only of punctuation or only of digits
            ToastUtils.showToast(R.string.str_location_input_real_hint);
            return false;
        } else if (street.length() < 8 || street.length() > 100) {
            ToastUtils.showToast(R.string.str_location_input_num_hint);
            return false;
        }
        return true;
    }

    private void exitPage() {
        // When the top activity is a ConfirmOrderActivity, the address list is reopened with 0 and
        // fromConfirmOrder before this page finishes. The page finishes in every case.
        if (ActivityUtils.getTopActivity() instanceof ConfirmOrderActivity) {
            SelectDeliveryAddressActivity.start(getContext(), 0, fromConfirmOrder);
        }
        getViewInterface().getActivity().finish();
    }

    /**
     * The same string is posted as both arguments; subscribers listening for it reload their
     * address data.
     */
    private void notifyAddressesChanged() {
        RxBus.getInstance().post("rx_event_addresses_changed", "rx_event_addresses_changed");
    }

    /**
     * Reads address.getId(), so it relies on an existing address being loaded. Nothing is sent
     * until the user confirms the dialog.
     */
    private void deleteAddress() {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(getContext());
        builder.setMessageRes(R.string.str_delete_address_hint);
        builder.setConfirmAction(() -> {
            LoadingDialogManager.instance.showLoading(getContext());
            AddressApi.getInstance()
                    .deleteAddress2(address.getId())
                    .compose(BindLifecycleTransformer.bind(AddressEditViewModel.this))
                    .subscribe(result -> {
                        LoadingDialogManager.instance.dismiss();
                        ToastUtils.showToast(R.string.str_delete_address_success);
                        notifyAddressesChanged();
                        exitPage();
                    }, throwable -> {
                        throwable.printStackTrace();
                        LoadingDialogManager.instance.dismiss();
                    });
        });
        builder.build().show();
    }

    private void showAreaPicker() {
        // Silently ignored while the area tree has not loaded yet.
        if (areaPickerEntity != null) {
            AddressPickerDialog dialog = new AddressPickerDialog(getContext(), areaPickerEntity);
            dialog.setPickerListener(new Action3<AddressPickerEntity.Province, AddressPickerEntity.City, AddressPickerEntity.District>() {
                @Override
                public void call(AddressPickerEntity.Province province, AddressPickerEntity.City city, AddressPickerEntity.District district) {
                    AddressEditViewModel.this.province.set(province.getName());
                    AddressEditViewModel.this.city.set(city.getName());
                    AddressEditViewModel.this.district.set(district.getName());
                    // The country code comes from the picked province and the postcode from the
                    // picked district, so the phone rule in validatePhone follows the area choice.
                    AddressEditViewModel.this.countryCode.set(province.getCountryCode());
                    AddressEditViewModel.this.postcode.set(district.getPostcode());
                    // Raises a data-binding change for the numeric property id 4 after the five
                    // fields are written.
                    notifyPropertyChanged(4);
                }
            });
            // Preselects the current values so the picker opens on the area already chosen.
            dialog.setSelectedAddress(countryCode.get(), province.get(), city.get(), district.get());
            dialog.show();
        }
    }
}
