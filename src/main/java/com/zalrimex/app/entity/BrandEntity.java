/*
 * Brand record that Gson fills from JSON and Parceler passes between components; Lombok supplies
 * accessors, chained setters that return this, and both constructors.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Parcel
@Accessors(chain = true)
public class BrandEntity {
    /**
     * Filled from the JSON field "key", not "id".
     */
    @SerializedName("key") int id;
    @SerializedName("name") String name;
    @SerializedName("index")String index;
}
