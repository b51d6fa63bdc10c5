/*
 * Operation category record that Gson fills from JSON. Its Parcel wrapper carries it across
 * parcels and writes the id as a long.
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
@AllArgsConstructor
@NoArgsConstructor
@Parcel
public class ProductOperationCategoryEntity {
    @SerializedName("id")
    long id;
    @SerializedName("name")
    String name;
}
