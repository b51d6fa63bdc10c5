/*
 * Brand record filled from JSON by Gson, with Lombok accessors and chained setters. Its Parcel
 * wrapper reads and writes these package-private fields directly.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@AllArgsConstructor
@NoArgsConstructor
@Parcel
public class ProductBrandEntity {
    @SerializedName("id")
    int id;
    @SerializedName("name")
    String name;
    @SerializedName("ico_image_url")
    String iconUrl;
}
