/*
 * Pairs a product id with its chosen attributes, parsed by Gson and passed between Android
 * components through its Parcel wrapper.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Parcel
@Data
@AllArgsConstructor
@Accessors(chain = true)
public class SkuInfoEntity {

    @SerializedName("product_id")
    String productId;

    @SerializedName("attributes")
    List<CurrentProductAttributeEntity> attributes;

    public SkuInfoEntity() {
    }
}
