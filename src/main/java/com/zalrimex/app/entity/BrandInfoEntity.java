/*
 * Brand image and short description, decoded by Gson from the snake_case keys; Lombok supplies
 * accessors and constructors, and BrandInfoEntity$$Parcelable handles parcelling.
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
@Accessors(chain = true)
@Parcel
public class BrandInfoEntity {
    @SerializedName("image_url") String imageUrl;
    @SerializedName("short_description")String shortDescription;
}
