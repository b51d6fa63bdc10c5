/*
 * Holds one order address whose fields Gson fills from the JSON keys named in each SerializedName.
 * Lombok supplies accessors, chainable setters and both constructors, and the Parcel annotation
 * lets the companion wrapper copy the fields directly.
 */
package com.zalrimex.app.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
@Parcel
public class ConfirmOrderAddressEntity {
    @SerializedName("name")
    String name;
    @SerializedName("cellphone")
    String cellphone;
    @SerializedName("identity")
    String identity;
    @SerializedName("address")
    String address;
    /**
     * JSON key address_id maps to this id field.
     */
    @SerializedName("address_id")
    int id;
    @SerializedName("country_code")
    String countryCode;
    @SerializedName("is_valid")
    boolean isValid;
    @SerializedName("is_default")
    boolean isDefault;
    @SerializedName("postcode")
    String postCode;
    @SerializedName("region")
    String region;
    @SerializedName("city")
    String city;
    @SerializedName("county")
    String county;


    /**
     * True only for an exact, case-sensitive match of HK, MO or TW, so "hk" or a null countryCode
     * gives false.
     */
    public boolean isGatAddress() {

        return TextUtils.equals(countryCode, "HK") ||
                TextUtils.equals(countryCode, "MO") ||
                TextUtils.equals(countryCode, "TW");
    }
}
