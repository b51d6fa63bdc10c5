/*
 * Carries a product ID together with search context (keyword, page number, result count and three
 * flags) as a data bean whose setters return the bean, so calls can be chained.
 */
package com.zalrimex.app.sensorsdata;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 神策数据-产品属性
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
@Parcel
public class SensorsDataProductProperty {
    String productId; // 商品详情产品ID

    boolean fromSearch; // 是否搜索入口
    String searchKeyword; // 搜索词
    int searchPageNum; // 页码
    int searchResultNum; // 搜索结果数量
    boolean isFirstSearch; // 是否首次搜索
    boolean searchFilter; // 是否使用筛选
}
