/*
 * Holds a home-page image's URL and link, filled from the JSON keys image_url and image_link; the
 * parcel wrapper in this package sets these package-private fields directly.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@ToString
@Accessors(chain = true)
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@Parcel
public class HomeImageEntity {

    @SerializedName("image_url")
    String imageUrl;
    @SerializedName("image_link")
    String imageLink;
}
