/*
 * Holds three display texts for the store (shipping, delivery and tax descriptions). Gson maps
 * them from the JSON keys given in @SerializedName, Parceler moves them between components, and
 * Lombok supplies chained getters and setters, equals, hashCode and toString.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 商店配置
 */

@Parcel
@EqualsAndHashCode
@ToString
@Accessors(chain = true)
@Getter
@Setter
public class StoreSettingEntity {

    @SerializedName("shipping_description")
    String shippingDesc;

    @SerializedName("delivery_description")
    String deliveryDesc;

    @SerializedName("tax_description")
    String taxDesc;

    /**
     * StoreSettingEntity$$Parcelable.read uses this constructor and then assigns the
     * package-private fields directly.
     */
    public StoreSettingEntity(){}

    /**
     * Argument order is shipping, delivery, tax, which differs from the parcel order of shipping,
     * tax, delivery.
     */
    public StoreSettingEntity(String shippingDesc, String deliveryDesc, String taxDesc) {
        this.shippingDesc = shippingDesc;
        this.deliveryDesc = deliveryDesc;
        this.taxDesc = taxDesc;
    }
}
