/*
 * Holds an identity number and a payment name as strings. Gson maps them to identity_no and
 * payment_name, with Lombok accessors and Parceler support.
 */
package com.zalrimex.app.entity.param;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Parcel
@AllArgsConstructor
@Accessors(chain = true)
@Data
@NoArgsConstructor
public class PaymentIdentityParam {
    @SerializedName("identity_no")
    String identityNo;
    @SerializedName("payment_name")
    String paymentName;

}
