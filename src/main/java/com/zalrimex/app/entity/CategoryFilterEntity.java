/*
 * A plain data holder for one category filter: Gson fills key, name, level, and id from
 * category_id, Lombok adds chainable accessors, and @Parcel enables Parcel support.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Data
@Accessors(chain = true)
@AllArgsConstructor
@NoArgsConstructor
@Parcel
public class CategoryFilterEntity {

    @SerializedName("key")
    int key;

    @SerializedName("name")
    String name;

    @SerializedName("level")
    int level;

    @SerializedName("category_id")
    int id;
}
