/*
 * Describes one recommendation card with a title, content text, image URL and link, mapped from
 * JSON by Gson and passed between components using Parceler.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Parcel
@AllArgsConstructor
@Accessors(chain = true)
@Data
public class RecommendEntity {
    @SerializedName("title")
    String title;
    @SerializedName("content")
    String content;
    /**
     * The JSON key image_url is mapped to the camel-case field.
     */
    @SerializedName("image_url")
    String imageUrl;
    @SerializedName("link")
    String link;

    /**
     * RecommendEntity$$Parcelable.read builds instances through this constructor and then assigns
     * each field directly.
     */
    public RecommendEntity() {
    }
}
