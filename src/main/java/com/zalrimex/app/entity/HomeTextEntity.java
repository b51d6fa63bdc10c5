/*
 * Carries one home-screen text block: content, alignment, font size and weight, underline flag,
 * colors and nested show-more data. Font size and weight are kept as strings, and the Gson keys
 * match the camelCase field names.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Parcel
@Data
@AllArgsConstructor
@Accessors(chain = true)
public class HomeTextEntity {
    @SerializedName("content")
    String content;
    @SerializedName("align")
    String align;
    @SerializedName("fontSize")
    String fontSize;
    @SerializedName("fontWeight")
    String fontWeight;
    @SerializedName("isShowUnderline")
    boolean isShowUnderline;
    @SerializedName("color")
    String color;
    @SerializedName("backgroundColor")
    String backgroundColor;
    @SerializedName("isShowMore")
    HomeTextMoreEntity isShowMore;
    /**
     * Empty constructor used by the parcel reader before it assigns each package-private field
     * directly.
     */
    public HomeTextEntity(){}
}
