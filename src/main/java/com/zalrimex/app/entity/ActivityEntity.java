/*
 * Holds one activity record, a content string and a url, mapped from JSON keys by Gson and carried
 * in Parcels by ActivityEntity$$Parcelable.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@Accessors(chain = true)
@AllArgsConstructor
@Parcel
public class ActivityEntity {

    @SerializedName("content")
    String content;

    @SerializedName("url")
    String url;

    @ParcelConstructor
    public ActivityEntity() {
    }

}
