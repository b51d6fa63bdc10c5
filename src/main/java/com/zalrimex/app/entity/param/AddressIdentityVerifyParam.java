/*
 * Holds an identity number and an address id that Gson maps to identity_no and address_id, and
 * that Parceler can parcel.
 */
package com.zalrimex.app.entity.param;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@lombok.Data
@lombok.experimental.Accessors(chain = true)
@lombok.NoArgsConstructor
@lombok.AllArgsConstructor
@Parcel
public class AddressIdentityVerifyParam {
    @SerializedName("identity_no")
    String identityNo;

    @SerializedName("address_id")
    int addressId;
}
