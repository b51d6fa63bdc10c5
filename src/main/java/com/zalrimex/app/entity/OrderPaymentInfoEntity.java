/*
 * Carries a payment name and an identity number mapped from JSON by Gson, and is parcelable
 * through its generated wrapper.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import io.pritatec.utils.util.StringUtils;

import org.parceler.Parcel;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

@Data
@Setter(value = AccessLevel.PUBLIC)
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
@Parcel
public class OrderPaymentInfoEntity {

    /**
     * Returns the result of StringUtils.noneBlank on paymentName alone; identityNo plays no part
     * in the check.
     */
    public boolean isIdentityExist() {
        return StringUtils.noneBlank(paymentName);
    }

    @SerializedName("payment_name")
    String paymentName;

    @SerializedName("identity_no")
    String identityNo;
}
