/*
 * Describes a home tab's show-more control: an on/off status plus an image URL and link. Lombok
 * adds getters and chained setters that return this.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Parcel
@AllArgsConstructor
@Data
@Accessors(chain = true)
public class HomeTabOnlyMoreEntity {
    @SerializedName("status")
    boolean status;
    @SerializedName("show_more_img_url")
    String showMoreImgUrl;
    @SerializedName("show_more_img_link")
    String showMoreImgLink;
    public HomeTabOnlyMoreEntity(){}
}
