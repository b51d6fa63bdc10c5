/*
 * Pairs the current-page details with a total count, which Gson maps from the current and total
 * JSON keys. Lombok supplies the accessors, chained setters and both constructors.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

@Data
@Setter(value = AccessLevel.PUBLIC)
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
@Parcel
public class PaginationEntity {

    @SerializedName("current")
    CurrentPaginationEntity current;

    @SerializedName("total")
    int total;
}
