/*
 * Holds a list of product ids and a rule id that Gson maps to product_ids and rule_id, and that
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
public class ChooseFreeSampleParam {
    @SerializedName("product_ids")
    List<Integer> productIds;

    @SerializedName("rule_id")
    int ruleId;
}
