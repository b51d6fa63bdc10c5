/*
 * Holds one suggestion text mapped from the JSON key text; the Parcelable reader instantiates it
 * through the explicit no-argument constructor.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Parcel
@Data
@AllArgsConstructor
@Accessors(chain = true)
@ToString
public class SearchSuggestEntity {

    @SerializedName("text")
    String text;


    public SearchSuggestEntity() {
    }
}
