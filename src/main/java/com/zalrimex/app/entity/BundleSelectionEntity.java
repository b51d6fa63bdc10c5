/*
 * A plain data holder for a bundle selection: the JSON keys item_count and items fill itemCount
 * and items, Lombok adds chainable accessors, and @Parcel enables Parcel support.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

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
public class BundleSelectionEntity {
    @SerializedName("item_count")
    int itemCount;

    @SerializedName("items")
    List<BundleItemEntity> items;
}
