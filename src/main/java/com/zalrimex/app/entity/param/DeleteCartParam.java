/*
 * Carries a list of cart item ids, which Gson sends as item_ids. Lombok supplies chained
 * accessors, and Parceler can place the object in a Parcel.
 */
package com.zalrimex.app.entity.param;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Parcel
@AllArgsConstructor
@Accessors(chain = true)
@Data
@NoArgsConstructor
public class DeleteCartParam {
    @SerializedName("item_ids")
    List<Integer>itemIds;
}
