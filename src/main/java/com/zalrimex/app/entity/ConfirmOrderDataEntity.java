/*
 * Holds the data for confirming an order: address, payment person info, per-store cart groups,
 * collection data, counts, currency symbol and flags, filled from JSON by Gson through the
 * SerializedName keys.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Parcel
@Data
@Accessors(chain = true)
public class ConfirmOrderDataEntity {

    @SerializedName("address")
    ConfirmOrderAddressEntity address;
    @SerializedName("payment_person_info")
    OrderPaymentInfoEntity paymentInfo;
    @SerializedName("cart")
    List<ConfirmOrderStoreEntity> cart;
    @SerializedName("collection")
    ConfirmOrderCollectionEntity collection;
    @SerializedName("available_num")
    int availableNum;
    @SerializedName("identity_authentication_type")
    int identityAuthType;
    @SerializedName("currency_symbol")
    String currencySymbol;
    @SerializedName("verification")
    boolean verification;
    @SerializedName("is_pay_together")
    boolean isPayTogether;
    @SerializedName("store_enable_gat")
    boolean enableGat;

    /**
     * The wrapper's read uses this no-arg constructor and then fills the fields one at a time.
     */
    public ConfirmOrderDataEntity() {
    }

    public ConfirmOrderDataEntity(ConfirmOrderAddressEntity address,
                                  OrderPaymentInfoEntity paymentInfo,
                                  List<ConfirmOrderStoreEntity> cart,
                                  ConfirmOrderCollectionEntity collection,
                                  int availableNum, int identityAuthType,
                                  String currencySymbol,
                                  boolean verification,
                                  boolean isPayTogether,
                                  boolean enableGat) {
        this.address = address;
        this.paymentInfo = paymentInfo;
        this.cart = cart;
        this.collection = collection;
        this.availableNum = availableNum;
        this.identityAuthType = identityAuthType;
        this.currencySymbol = currencySymbol;
        this.verification = verification;
        this.isPayTogether = isPayTogether;
        this.enableGat = enableGat;
    }
}
