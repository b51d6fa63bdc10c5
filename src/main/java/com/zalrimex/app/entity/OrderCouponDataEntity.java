/*
 * Groups an order's coupons into an available list and an unavailable list, filled from the JSON
 * keys "available" and "unavailable".
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@AllArgsConstructor
@Parcel
public class OrderCouponDataEntity {

    @SerializedName("available")
    List<OrderCouponEntity> available;

    @SerializedName("unavailable")
    List<OrderCouponEntity> unavailable;

    public OrderCouponDataEntity() {
    }
}
