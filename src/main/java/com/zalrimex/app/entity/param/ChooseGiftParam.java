/*
 * Holds a product id and a rule id. Gson names them product_id and rule_id, Lombok adds chained
 * accessors, and Parceler serializes both ints.
 */
package com.zalrimex.app.entity.param;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 选择赠品参数
 */
@Parcel
@AllArgsConstructor
@Accessors(chain = true)
@Data
@NoArgsConstructor
public class ChooseGiftParam {
     @SerializedName("product_id")
     int productId;
     @SerializedName("rule_id")
     int ruleId;
}
