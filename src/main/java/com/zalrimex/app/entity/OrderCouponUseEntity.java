/*
 * Holds the coupon discount and grand total of an order as floats. Gson fills them from the
 * annotated JSON keys, and the Lombok no-argument constructor is the one the parcel reader calls.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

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
public class OrderCouponUseEntity {

    @SerializedName("coupon_discount_amount")
    float couponDiscountAmount;

    @SerializedName("grand_total")
    float grandTotal;
}
