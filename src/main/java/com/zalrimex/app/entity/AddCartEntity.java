/*
 * Holds a total_count value read by Gson. AddCartEntity$$Parcelable sets the package-private field
 * directly when it rebuilds the entity.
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
public class AddCartEntity {

    @SerializedName("total_count")
    int totalCount;

    @ParcelConstructor
    public AddCartEntity() {
    }

}
