/*
 * Holds a list of item ids and a group id that Gson maps to item_ids and group_id, and that
 * Parceler can parcel.
 */
package com.zalrimex.app.entity.param;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@lombok.Data
@lombok.experimental.Accessors(chain = true)
@lombok.NoArgsConstructor
@lombok.AllArgsConstructor
@Parcel
public class CartSelectParam {
    @SerializedName("item_ids")
    List<Integer> itemIds;

    @SerializedName("group_id")
    int groupId;
}
