/*
 * Holds one slide as three strings that Gson fills from the JSON keys image_url, image_link and
 * start_time, with Lombok adding chainable setters.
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
@NoArgsConstructor
@AllArgsConstructor
@Parcel
public class HomeSlideEntity {
    @SerializedName("image_url")
    String imageUrl;

    @SerializedName("image_link")
    String imageLink;

    @SerializedName("start_time")
    String startTime;
}
