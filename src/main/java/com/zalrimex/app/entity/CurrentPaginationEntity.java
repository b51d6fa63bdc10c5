/*
 * Carries the pagination values page, limit and offset, which Gson fills from same-named JSON
 * keys; Parceler makes it parcelable and Lombok supplies accessors and constructors.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Parcel
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class CurrentPaginationEntity {
    @SerializedName("page")
    int page;
    @SerializedName("limit")
    int limit;
    @SerializedName("offset")
    int offset;
}
