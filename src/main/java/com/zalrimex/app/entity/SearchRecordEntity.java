/*
 * Holds one search suggestion, made up of its word, a url and a highlight flag, filled from JSON
 * by Gson and parceled through Parceler.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@AllArgsConstructor
@Accessors(chain = true)
@Data
@Parcel
public class SearchRecordEntity {
    /**
     * The JSON key hot_word is mapped to the field named word.
     */
    @SerializedName("hot_word")
    public String word;
    @SerializedName("url")
    public String url;
    /**
     * Defaults to false, so the flag stays false when the JSON omits is_highlight and the
     * no-argument constructor is used.
     */
    @SerializedName("is_highlight")
    public boolean isHighlight = false;

    public SearchRecordEntity() {
    }
}
