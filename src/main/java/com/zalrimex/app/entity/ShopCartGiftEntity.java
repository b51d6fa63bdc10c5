/*
 * Pairs a rule id with its list of gift items; Gson fills both fields from JSON keys, and Parceler
 * writes them to a Parcel.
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
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
@Parcel
public class ShopCartGiftEntity {

    @SerializedName("rule_id")
    int ruleId;

    @SerializedName("items")
    List<ShopCartGiftItemEntity> items;

}
