/*
 * Holds a splash screen's image, target type, target URL and category name, filled from JSON
 * through Gson's names and parcelled through its Parcelable wrapper.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@Parcel
@Accessors(chain = true)
@Data
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class SplashEntity {

    /**
     * Fields stay package-private so the wrapper in this package can read and write them directly.
     */
    @SerializedName("target_type")
    int targetType;

    @SerializedName("target_url")
    String targetUrl;

    @SerializedName("image_url")
    String imageUrl;

    @SerializedName("category_name")
    String categoryName;
}
