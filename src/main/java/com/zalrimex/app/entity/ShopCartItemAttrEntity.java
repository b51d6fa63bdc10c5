/*
 * A name/value attribute, mapped by Gson from JSON keys of the same names and parcelled through
 * ShopCartItemAttrEntity$$Parcelable.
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
public class ShopCartItemAttrEntity {

    @SerializedName("name")
    String name;

    @SerializedName("value")
    String value;
}
