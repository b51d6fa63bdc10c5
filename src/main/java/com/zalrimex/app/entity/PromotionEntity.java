/*
 * Holds a promotion payload with one SinglePromotionEntity and a list of MultiplyPromotionEntity
 * items, filled from JSON by Gson and parceled through Parceler.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Data
@AllArgsConstructor
@Accessors(chain = true)
@Parcel
public class PromotionEntity {
    @SerializedName("single")
    SinglePromotionEntity single;

    /**
     * PromotionEntity$$Parcelable.read creates the object through this no-argument constructor
     * before it sets the fields.
     */
    public PromotionEntity() {
    }

    @SerializedName("items")
    List<MultiplyPromotionEntity> items;
}
