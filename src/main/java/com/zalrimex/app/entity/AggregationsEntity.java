/*
 * Holds aggregation data that Gson maps from the JSON keys brands_index, brands_has_more,
 * categories, stores and attributes. Lombok supplies the constructors, getters, chainable setters,
 * equals, hashCode and toString, and @Parcel lets AggregationsEntity$$Parcelable carry it.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@ToString
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@Setter
@Getter
@Accessors(chain = true)
@Parcel
public class AggregationsEntity {
    /**
     * Fields stay package-private because AggregationsEntity$$Parcelable reads and assigns them
     * directly.
     */
    @SerializedName("brands_index")
    List<BrandIndexEntity> brandIndexes;

    @SerializedName("brands_has_more")
    boolean hasMoreBrands;

    @SerializedName("categories")
    List<CategoryFilterEntity> categories;

    @SerializedName("stores")
    List<AttributeEntity> stores;

    @SerializedName("attributes")
    List<AttributeEntity> attributes;
}
