/*
 * Describes one home-page ad image, with its picture URL, the link it opens and a jump anchor,
 * read from snake_case JSON and parcelable through HomeAdImageEntity$$Parcelable.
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
public class HomeAdImageEntity {

    @SerializedName(value = "image_url")
    String imageUrl;
    @SerializedName(value = "image_link")
    String imageLink;
    //锚点
    @SerializedName(value = "jump_anchor")
    String jumpAnchor;

}
