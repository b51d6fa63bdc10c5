/*
 * Groups cart items under one store for order confirmation, along with an error tip text; Gson
 * fills it from the error_tips, store_name and items keys, and Lombok adds accessors with chained
 * setters.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Parcel
@Data
@Accessors(chain = true)
public class ConfirmOrderStoreEntity {

    @SerializedName("error_tips")
    String errorTips;
    @SerializedName("store_name")
    String storeName;
    @SerializedName("items")
    List<ShopCartItemEntity> items;

    public ConfirmOrderStoreEntity() {
    }

    public ConfirmOrderStoreEntity(String errorTips,
                                   String storeName,
                                   List<ShopCartItemEntity> items) {
        this.errorTips = errorTips;
        this.storeName = storeName;
        this.items = items;
    }
}
