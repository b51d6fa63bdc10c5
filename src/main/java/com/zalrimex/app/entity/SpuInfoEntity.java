/*
 * Holds a product's current attributes, attribute list, SKU entries and current product id, mapped
 * from JSON by Gson and carried through Parcels by its Parcelable wrapper.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@Parcel
@Data
@ToString
@Accessors(chain = true)
@AllArgsConstructor
@NoArgsConstructor
public class SpuInfoEntity {

    /**
     * 当前商品ID
     */
    @SerializedName("current_product_id")
    String currentProductId;

    /**
     * Fields stay package-private so the wrapper in this package can access them directly; a list
     * missing from the JSON stays null.
     */
    @SerializedName("current_product_attributes")
    List<CurrentProductAttributeEntity> currentProductAttrs;

    @SerializedName("attributes")
    List<ProductAttributeEntity> attributes;

    @SerializedName("sku_info")
    List<SkuInfoEntity> skuInfo;
}
