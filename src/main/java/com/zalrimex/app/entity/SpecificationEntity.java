package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Data holder for a key and value pair, filled from JSON by Gson and passed between Android
 * components through Parceler.
 */
@Parcel
@Data
@ToString
@Accessors(chain = true)
@AllArgsConstructor
@NoArgsConstructor
public class SpecificationEntity {
    @SerializedName("key")
    String key;

    @SerializedName("value")
    String value;
}
