/*
 * Holds a recipient address parsed from JSON, with int flags read through boolean helpers and
 * methods that join the region fields into display strings. Lombok supplies accessors with chained
 * setters, and Parceler moves it through Parcels.
 */
package com.zalrimex.app.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import io.pritatec.utils.util.StringUtils;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@Accessors(chain = true)
@AllArgsConstructor
@Parcel
public class AddressEntity {

    //地址Id
    @SerializedName("address_id")
    int id;
    //收货人名字
    @SerializedName("name")
    String name;
    //收货人手机号
    @SerializedName("cellphone")
    String phone;
    //收货人邮箱
    @SerializedName("email")
    String email;
    //省
    @SerializedName("province")
    String province;
    //市
    @SerializedName("city")
    String city;
    //区
    @SerializedName("district")
    String district;
    //街道
    @SerializedName("street")
    String street;
    //国家编号
    @SerializedName("country_code")
    String countryCode;
    //邮编
    @SerializedName("postcode")
    String postcode;
    //身份证
    @SerializedName("identity")
    String identity;
    //是否默认地址
    @SerializedName("is_default")
    int isDefault;
    //是否有效地址
    @SerializedName("is_valid")
    int isValid;

    /**
     * Parceler and other field-by-field setup use this no-argument constructor; Lombok adds a
     * separate constructor taking every field.
     */
    @ParcelConstructor
    public AddressEntity() {
    }

    /**
     * Only exactly 1 counts as default; 0, 2, negatives or a missing JSON value (left at 0) all
     * give false.
     */
    public boolean isDefaultAddress() {
        return isDefault == 1;
    }

    /**
     * Same rule as isDefaultAddress: only isValid equal to 1 is true.
     */
    public boolean isValidAddress() {
        return isValid == 1;
    }

    //是否为港澳台地址
    public boolean isGatAddress() {
        // TextUtils.equals tolerates null, so a missing countryCode simply returns false. Matching
        // is case-sensitive, so "hk" gives false.
        return TextUtils.equals(countryCode, "HK") || TextUtils.equals(countryCode, "MO") || TextUtils.equals(countryCode, "TW");
    }

    public String getArea() {
        // Each null part becomes an empty string, and the parts are joined with no separator. For
        // example, province "A", city null and district "C" give "AC".
        return StringUtils.nullToEmpty(province) + StringUtils.nullToEmpty(city) + StringUtils.nullToEmpty(district);
    }

    public String getAddressDetail() {
        // Same joining as getArea with street added last, so the result is getArea() followed by
        // the street, or by nothing when street is null.
        return StringUtils.nullToEmpty(province) + StringUtils.nullToEmpty(city) + StringUtils.nullToEmpty(district) + StringUtils.nullToEmpty(street);
    }
}
