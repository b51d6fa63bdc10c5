/*
 * Holds a product id, name, image URL and quantity, mapped by Gson from snake_case JSON keys.
 * ShopCartItemChildEntity$$Parcelable parcels it by accessing the package-private fields directly.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Parcel
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class ShopCartItemChildEntity {

    @SerializedName("product_id")
    String productId;

    @SerializedName("name")
    String name;

    @SerializedName("image_url")
    String imageUrl;

    @SerializedName("qty")
    int qty;
}
