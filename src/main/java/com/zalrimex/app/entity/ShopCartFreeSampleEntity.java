/*
 * Describes a free sample rule in the cart together with its gift items, decoded from JSON by Gson
 * and carried between components through Parceler.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import io.pritatec.utils.util.ListUtil;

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
public class ShopCartFreeSampleEntity {

    @SerializedName("rule_id")
    int ruleId;

    @SerializedName("is_meet")
    int isMeet;

    @SerializedName("buy_limit")
    int buyLimit;

    @SerializedName("short_name")
    String shortName;

    @SerializedName("items")
    List<ShopCartGiftItemEntity> items;

    /**
     * Only an isMeet value of exactly 1 counts as met; 0, 2 or -1 all give false.
     */
    public boolean isMeetCondition() {
        return isMeet == 1;
    }

    /**
     * 是否存在买赠
     */
    public boolean isFreeSampleExist() {
        // A ruleId of 0 gives false even when items are present.
        return ruleId > 0 && ListUtil.isNotEmpty(items);
    }
}
