/*
 * Group of brands under a string key, mapped from JSON by Gson and parcelable through Parceler;
 * Lombok generates accessors, chained setters and constructors.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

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
public class BrandIndexEntity {
    @SerializedName("key")
    String key;
    @SerializedName("name")
    String name;
    /**
     * Stays null when the JSON has no "brands" field; the parcel wrapper keeps null distinct from
     * an empty list.
     */
    @SerializedName("brands")
    List<BrandEntity> brands;
}
