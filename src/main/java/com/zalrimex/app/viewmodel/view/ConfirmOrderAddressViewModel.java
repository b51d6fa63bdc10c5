/*
 * Shows the delivery address chosen for an order, checks whether it can be used, and handles
 * identity verification and the payer identity entry. The constructor seeds the observable fields
 * from the order data. From then on, every change to the address field passes through one property
 * callback. That callback recomputes validity, notifies the external consumer and refreshes which
 * identity inputs are shown. After bindRootView, four event-bus subscriptions replace, clear or
 * update the address and payment info, and each feeds back into the same callback. Identity
 * verification calls the address API and, on success, masks the number and locks the verify
 * button.
 */
package com.zalrimex.app.viewmodel.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.ConfirmOrderAddressBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.AddressEntity;
import com.zalrimex.app.entity.ConfirmOrderAddressEntity;
import com.zalrimex.app.entity.ConfirmOrderDataEntity;
import com.zalrimex.app.entity.OrderPaymentInfoEntity;
import com.zalrimex.app.api.client.AddressApi;
import com.zalrimex.app.sensorsdata.SensorsDataTracker;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.view.activity.EditDeliveryAddressActivity;
import com.zalrimex.app.view.activity.SelectDeliveryAddressActivity;
import com.zalrimex.app.ui.dialog.PaymentInfoDialog;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.log.Logger;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.RxHttpTransformer;
import io.pritatec.rx.bus.RxBus;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.IdentityUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.helper.LoadingDialogManager;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public class ConfirmOrderAddressViewModel extends BaseViewModel<BindingHolder<ConfirmOrderAddressBinding>> {

    public ObservableField<ConfirmOrderAddressEntity> address = new ObservableField<>();
    public ObservableBoolean hasAddress = new ObservableBoolean(false);
    /**
     * Starts true and is written only when an address is present, so clearing the address keeps
     * the previous value; isNextDisabled reads it.
     */
    public ObservableBoolean addressValid = new ObservableBoolean(true);
    public ObservableBoolean verifyEnabled = new ObservableBoolean(true);
    public ObservableField<String> verifyText = new ObservableField<>(getString(R.string.str_verify));
    public ObservableField<String> identityNo = new ObservableField<>();
    // 付款人身份信息
    public ObservableField<String> paymentName = new ObservableField<>();
    public ObservableField<String> paymentButtonText = new ObservableField<>(getString(R.string.str_add));
    public ObservableBoolean showIdCard = new ObservableBoolean(false);
    public ObservableBoolean showPassport = new ObservableBoolean(false);

    /**
     * Receives the address text each time the address field changes to a non-null value, including
     * the initial value set in the constructor.
     */
    public Consumer<String> addressConsumer;
    private boolean enableGat;
    /**
     * Selects which identity input is shown: 0 shows none, 1 the ID card input, 2 the passport
     * input.
     */
    private int identityAuthType;
    /**
     * Kept so onClickPayment can open the dialog with the latest payment info, including updates
     * from the event bus.
     */
    private OrderPaymentInfoEntity paymentInfo;

    public ConfirmOrderAddressViewModel(ConfirmOrderDataEntity orderData, Consumer<String> consumer) {
        // The consumer is assigned before the callback is registered and the address is set, so
        // the first address from the order already reaches it.
        this.addressConsumer = consumer;
        this.enableGat = orderData.isEnableGat();
        // The callback has to be registered before address.set so the initial address triggers it;
        // ObservableField only notifies when the value changes, so a null initial address triggers
        // nothing.
        addAddressCallback();
        address.set(orderData.getAddress());
        updatePaymentInfo(orderData.getPaymentInfo());
        // identityAuthType is still 0 when the callback runs from address.set above, so that pass
        // hides both identity inputs; the explicit updatePaymentState call below evaluates them
        // again with the real type.
        identityAuthType = orderData.getIdentityAuthType();
        updatePaymentState();
    }

    private void subscribeAddressUpdate() {
        addDisposable(RxBus.getDefault().toObservable(AddressEntity.class, "rx_event_update_select_address")
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxHttpTransformer.create())
                .doOnNext(addressEntity -> {
                    address.set(toConfirmAddress(addressEntity));
                })
                .compose(BindLifecycleTransformer.bind(this))
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.onError(ConfirmOrderAddressViewModel.class.getSimpleName() + "_initAddressModifyObserver_")));
    }

    private void subscribeAddressRemove() {
        addDisposable(RxBus.getDefault().toObservable(String.class, "rx_event_address_empty")
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxHttpTransformer.create())
                .filter(s -> address.get() != null)
                .doOnNext(s -> address.set(null))
                .compose(BindLifecycleTransformer.bind(this))
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.onError(ConfirmOrderAddressViewModel.class.getSimpleName() + "_initAddressRemoveObserver_")));
    }

    private void subscribeAddressSelected() {
        addDisposable(RxBus.getDefault().toObservable(AddressEntity.class, "rx_event_address_selected")
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxHttpTransformer.create())
                .doOnNext(addressEntity -> {
                    address.set(toConfirmAddress(addressEntity));
                })
                .compose(BindLifecycleTransformer.bind(this))
                .subscribe(Functions.emptyConsumer(), throwable -> RxErrorHandler.onError(ConfirmOrderAddressViewModel.class.getSimpleName() + "_initAddressesSelectedObserver_")));
    }

    private void subscribePaymentIdentity() {
        addDisposable(RxBus.getDefault().toObservable(OrderPaymentInfoEntity.class, "rx_event_save_payment_identity")
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxHttpTransformer.create())
                .doOnNext(paymentInfoEntity -> updatePaymentInfo(paymentInfoEntity))
                .compose(BindLifecycleTransformer.bind(this))
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.onError(ConfirmOrderAddressViewModel.class.getSimpleName() + "_initPaymentIdentityObserver_")));
    }

    /**
     * Locks verification when the selected address already carries an identity and shows that
     * identity. Otherwise it clears the input and re-enables the verify button.
     */
    private void updateIdentityState() {
        if (address.get() != null && StringUtils.noneBlank(address.get().getIdentity())) {
            verifyEnabled.set(false);
            identityNo.set(address.get().getIdentity());
            verifyText.set(getString(R.string.str_verified));
            return;
        }
        verifyEnabled.set(true);
        identityNo.set("");
        verifyText.set(getString(R.string.str_verify));
    }

    private void addAddressCallback() {
        address.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (address.get() != null) {
                    // Gat addresses are accepted only when the order enables them. For example,
                    // with enableGat false a Gat address is invalid even if isValid() is true.
                    if ((enableGat || !address.get().isGatAddress()) && address.get().isValid()) {
                        addressValid.set(true);
                    } else {
                        addressValid.set(false);
                    }
                }
                if (addressConsumer != null && address.get() != null) {
                    try {
                        addressConsumer.accept(address.get().getAddress());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // hasAddress also turns false when the address exists but its text is blank.
                hasAddress.set(!isAddressEmpty());
                updatePaymentState();
            }
        });
    }

    private void updatePaymentState() {
        // Identity inputs stay hidden when the order needs no identity, or when the address is
        // missing or lies in HK, TW or MO. Any type other than 1 or 2 also hides both inputs, but
        // the verify state is still refreshed.
        if (identityAuthType == 0 || isAddressWithoutVerify()) {
            showIdCard.set(false);
            showPassport.set(false);
        } else {
            showIdCard.set(identityAuthType == 1);
            showPassport.set(identityAuthType == 2);
            updateIdentityState();
        }

    }

    private void applyBackground() {
        // Requires the binding, so it is called only from bindRootView.
        getViewInterface().getBinding().identityInput.setBackground(getGrayDrawable());
    }

    private boolean isAddressWithoutVerify() {
        if (address.get() == null) return true;
        String countryCode = address.get().getCountryCode();
        Logger.i("isSelectAddressWithoutVerify: " + countryCode);
        return TextUtils.equals(countryCode, "HK") || TextUtils.equals(countryCode, "TW") || TextUtils.equals(countryCode, "MO");
    }

    @Override
    public void bindRootView(View rootView) {
        applyBackground();
        subscribeAddressSelected();
        subscribeAddressUpdate();
        subscribeAddressRemove();
        subscribePaymentIdentity();
    }

    private String maskIdentity(String id) {
        // The mask keeps the first 5 characters and everything from index 16, replacing the rest
        // with ten asterisks. Shorter IDs keep only as many leading characters as they have.
        if (StringUtils.anyBlank(id)) {
            return "";
        }
        // For example, "ABCDEFGHIJKLMNOPQR" (18 characters) becomes "ABCDE" + "**********" + "QR".
        return id.substring(0, Math.min(5, id.length())) + "**********" + id.substring(Math.min(16, id.length()));
    }

    private void verifyIdentity() {
        // Sends the unmasked number typed by the user together with the selected address id.
        // onClickVerify has already rejected blank and malformed numbers.
        addDisposable(AddressApi.getInstance()
                .verifyAddressIdentity2(identityNo.get(), address.get().getId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(disposable -> LoadingDialogManager.showMessageById(getContext(), R.string.str_loading))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(result -> {
                    // Masking replaces the entered number in the input, so the full number is no
                    // longer kept in this view model after success.
                    identityNo.set(maskIdentity(identityNo.get()));
                    verifyEnabled.set(false);
                    verifyText.set(getString(R.string.str_verified));
                    LoadingDialogManager.dismiss();
                })
                .doOnError(e -> trackError(e.getMessage()))
                .doFinally(LoadingDialogManager::dismiss)
                .compose(BindLifecycleTransformer.bind(this))
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.onError(ConfirmOrderAddressViewModel.class.getSimpleName() + "_verifyAddressIdentity_")));
    }

    private ConfirmOrderAddressEntity toConfirmAddress(AddressEntity addressEntity) {
        String province = addressEntity.getProvince();
        String city = addressEntity.getCity();
        String county = addressEntity.getDistrict();
        String street = addressEntity.getStreet();
        // The display address joins province, city, district and street with no separator, e.g.
        // "A" + "B" + "C" + "D" gives "ABCD".
        return new ConfirmOrderAddressEntity()
                .setId(addressEntity.getId())
                .setName(addressEntity.getName())
                .setCellphone(addressEntity.getPhone())
                .setIdentity(addressEntity.getIdentity())
                .setAddress(province + city + county + street)
                .setCountryCode(addressEntity.getCountryCode())
                .setValid(addressEntity.isValidAddress())
                .setDefault(addressEntity.isDefaultAddress())
                .setPostCode(addressEntity.getPostcode())
                .setRegion(addressEntity.getProvince())
                .setCity(addressEntity.getCity())
                .setCounty(addressEntity.getDistrict());
    }

    private void trackError(String errorMessage) {
        SensorsDataTracker.trackSystemError(7, errorMessage);
    }

    public void onClickActionContainer() {
        boolean hasAddressSelected = address.get() != null;
        // With no address selected, the selector is opened with id 0.
        int addressId = 0;
        if (hasAddressSelected) {
            addressId = address.get().getId();
        }
        SelectDeliveryAddressActivity.start(getContext(), addressId, enableGat);
    }

    private void updatePaymentInfo(OrderPaymentInfoEntity paymentInfo) {
        this.paymentInfo = paymentInfo;
        boolean identityExist = paymentInfo.isIdentityExist();
        // When no identity exists, paymentName keeps whatever it held before and only the button
        // text switches back to "add".
        if (identityExist) {
            paymentName.set(paymentInfo.getPaymentName() + "  " + maskIdentity(paymentInfo.getIdentityNo()));
        }
        paymentButtonText.set(getString(identityExist ? R.string.str_edit : R.string.str_add));
    }

    public void onClickPayment() {
        new PaymentInfoDialog(getContext(), paymentInfo).show();
    }

    public void onClickVerify() {
        // Validation is done in order: blank input first, then the ID card format. Each failure
        // shows a toast and reports the same text to analytics.
        if (StringUtils.anyBlank(identityNo.get())) {
            String idKong = getString(R.string.str_receiver_id_hint);
            ToastUtils.showToast(idKong);
            trackError(idKong);
            return;
        }
        if (!IdentityUtils.isValidIdCard(identityNo.get())) {
            String idError = getString(R.string.str_receiver_id_invalid_hint);
            ToastUtils.showToast(idError);
            trackError(idError);
            return;
        }
        verifyIdentity();
    }

    public void onClickIdentityCard() {
        EditDeliveryAddressActivity.start(getContext());
    }

    public Drawable getIdentityCardBackground() {
        return DrawableFactory.createRoundPressDrawable(ThemeCache.getInstance().getMainColor(),
                Color.TRANSPARENT,
                ResourceUtils.getDimensionPixelOffset(R.dimen.dp_2),
                ResourceUtils.getDimensionPixelOffset(R.dimen.dp_24));
    }

    public Drawable getPrimaryDrawable() {
        return DrawableFactory.createFillStrokeDrawable(ThemeCache.getInstance().getSecondaryColor(),
                ResourceUtils.getDimensionPixelOffset(R.dimen.dp_4));
    }

    public Drawable getDefaultBadgeBackground() {
        return DrawableFactory.createFillStrokeDrawable(ThemeCache.getInstance().getPromotionColor(),
                ResourceUtils.getDimensionPixelOffset(R.dimen.dp_8));
    }

    public Drawable getEditIcon() {
        return DrawableFactory.createSolidDrawable(ThemeCache.getInstance().getMainColor());
    }

    public Drawable getGrayDrawable() {
        return DrawableFactory.createFillStrokeDrawable(ResourceUtils.getColor(R.color.color_f4f4f4),
                ResourceUtils.getDimensionPixelOffset(R.dimen.dp_17));
    }

    public Drawable getInvalidHintBackground() {
        return DrawableFactory.createFillStrokeDrawable(ResourceUtils.getColor(R.color.color_bbbbbb),
                ResourceUtils.getDimensionPixelOffset(R.dimen.dp_8));
    }

    public int getAddressId() {
        // Returns -1 when there is no address, while onClickActionContainer uses 0 for the same case.
        if (address.get() == null) return -1;
        return address.get().getId();
    }

    public ConfirmOrderAddressEntity getSelectedAddress() {
        return address.get();
    }

    public Drawable getSelectedBorderBackground() {
        return DrawableFactory.createPressStrokeDrawable(ThemeCache.getInstance().getMainColor(),
                ResourceUtils.getDimensionPixelOffset(R.dimen.dp_17));
    }

    public boolean isAddressEmpty() {
        // An address whose text is blank counts as empty even though an entity is present.
        return address.get() == null || StringUtils.anyBlank(address.get().getAddress());
    }

    public boolean isAddressInvalid() {
        return address.get() == null || !address.get().isValid();
    }

    public boolean isNextDisabled() {
        return !addressValid.get();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_confirm_order_address;
    }
}
