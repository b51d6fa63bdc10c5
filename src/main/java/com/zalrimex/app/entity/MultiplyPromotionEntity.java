/*
 * Holds one promotion's label, tip text and url, each filled from the JSON key of the same name.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@AllArgsConstructor
@Parcel
public class MultiplyPromotionEntity {
    @SerializedName("label")
    String label;
    @SerializedName("tip")
    String tip;
    @SerializedName("url")
    String url;

    /**
     * read in the Parcel wrapper uses this no-argument constructor to create a blank instance
     * before assigning fields directly.
     */
    public MultiplyPromotionEntity() {
    }
}
