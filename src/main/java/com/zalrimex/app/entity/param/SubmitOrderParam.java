/*
 * Carries the address and coupon choice for placing an order, with JSON names from SerializedName
 * and parcel support from the generated wrapper.
 */
package com.zalrimex.app.entity.param;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Parcel
@Data
@EqualsAndHashCode
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class SubmitOrderParam {
    @SerializedName("address_id")
    int addressId;
    /**
     * Sent under the same derate_type and derate_value keys that UseCouponParam uses.
     */
    @SerializedName("derate_type")
    String couponType;
    @SerializedName("derate_value")
    String couponValue;

}
