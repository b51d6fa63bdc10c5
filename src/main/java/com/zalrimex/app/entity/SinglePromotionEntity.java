/*
 * Carries one single-item promotion parsed by Gson under its SerializedName keys.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Parcel
@Data
@AllArgsConstructor
@Accessors(chain = true)
public class SinglePromotionEntity {

    @SerializedName("label")
    String label;

    /**
     * 单品立减标签
     */
    @SerializedName("single_save")
    String singleSave;

    @SerializedName("remain_time")
    long remainTime;

    /**
     * 留下剩余的数量
     */
    @SerializedName("qty")
    int qty;

    @SerializedName("url")
    String url;

    @SerializedName("rule_type")
    int ruleType;

    /**
     * The Parcel wrapper calls this before filling fields; the Lombok all-args constructor alone
     * would remove the default one.
     */
    public SinglePromotionEntity() {
    }
}
