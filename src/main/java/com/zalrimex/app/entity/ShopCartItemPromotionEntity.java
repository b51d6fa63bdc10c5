/*
 * Carries a cart item's promotion text, remain_time and label, from JSON as strings, with Lombok
 * accessors and Parceler transport.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Parcel
@AllArgsConstructor
@NoArgsConstructor
@Data
@Accessors(chain = true)
public class ShopCartItemPromotionEntity {

    @SerializedName("remain_time")
    String remainTime;
    @SerializedName("label")
    String label;

}
