/*
 * Holds one home tab: its title, product category, product id list, set type and nested show-more
 * settings. Gson maps the snake_case JSON keys onto these fields.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Parcel
@Data
@AllArgsConstructor
@Accessors(chain = true)
public class HomeTabOnlyEntity {
    @SerializedName("set_type")
    int setType;
    @SerializedName("product_ids")
    List<String> productIds;
    @SerializedName("product_cat")
    String productCategoryId;
    /**
     * 标题名称
     */
    @SerializedName("tab_name")
    String tabName;
    @SerializedName("is_show_more")
    HomeTabOnlyMoreEntity isShowMore;
    /**
     * Empty constructor used by the parcel reader, which then assigns the package-private fields
     * directly.
     */
    public HomeTabOnlyEntity(){}
}
