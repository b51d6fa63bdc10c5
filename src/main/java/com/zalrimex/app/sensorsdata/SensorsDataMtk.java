package com.zalrimex.app.sensorsdata;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 神策数据-营销.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
@Parcel
public class SensorsDataMtk {

    /**
     * 活动数据
     */

    // 营销类型
    @SerializedName("mkt_class")
    String mktClass;

    // 模板类型
    @SerializedName("mkt_template_type")
    String mktTemplateType;

    // 营销名称
    @SerializedName("mkt_name")
    String mktName;

    // 营销位置序号
    @SerializedName("mkt_position_number")
    int mktPositionNumber;

    // 商品ID
    @SerializedName("product_id")
    String productId;

    // 商品名
    @SerializedName("product_name")
    String productName;

}
