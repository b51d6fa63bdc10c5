/*
 * One item of a bundle as Gson decodes it from JSON, also parcelable through Parceler; Lombok adds
 * accessors, chained setters and both constructors.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Parcel
@Accessors(chain = true)
public class BundleItemEntity {
    @SerializedName("product_id")
    String productId;
    @SerializedName("name")
    String name;
    @SerializedName("sku")
    String sku;
    /**
     * Primitive doubles, so a price or special_price missing from the JSON keeps the 0.0 left by
     * the no-argument constructor instead of null.
     */
    @SerializedName("price")
    double price;
    @SerializedName("special_price")
    double specialPrice;
    @SerializedName("qty")
    int qty;
    @SerializedName("image_url")
    String imageUrl;
}
