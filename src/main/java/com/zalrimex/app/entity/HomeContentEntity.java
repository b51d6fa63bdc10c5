/*
 * Models one home-page content block decoded by Gson. It carries integer template and display
 * types next to the optional parts a block may hold: slides with an indicator style, a single
 * image, text, product-only and product-tab data, ad images and blank spacing.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class HomeContentEntity {

    //块ID
    @SerializedName(value = "uuid")
    int uuid;
    @SerializedName(value = "name")
    String name;
    //块的名称
    @SerializedName(value = "remark")
    String remark;
    //模板的类型('1'轮播图 '2'分割栏'3'类目栏'4'导航标签'6'单品图'20'虚拟留白)
    @SerializedName(value = "tpl_type")
    int tplType;
    //展示类型, 1=纯商品展示, 2=商品+分类, 3=纯分类, 4=系统类型
    @SerializedName(value = "display_type")
    int displayType;

    @SerializedName(value = "product_only")
    HomeProductOnlyEntity productOnly;
    @SerializedName(value = "product_tab")
    HomeProductTabEntity productTab;
    //模板主要内容
    @SerializedName(value = "type")
    Object type;
    //内容块的文案
    @SerializedName(value = "text")
    HomeTextEntity text;
    //单品图
    @SerializedName(value = "image")
    HomeImageEntity image;
    //轮播图
    @SerializedName(value = "slides")
    List<HomeSlideEntity> slides;

    /**
     * 轮播图指示器的类型: '1'数字指示 '2'图点指示 '3'无指示
     * 1=1/3, 2= *** , 3无指示
     */
    @SerializedName(value = "indicator_type")
    int indicatorType;
    //留白高度
    @SerializedName(value = "blank_height")
    String blankHeight;
    //留白颜色
    @SerializedName(value = "background_color")
    String blankColor;
    /**
     * Left null when the JSON has no ad_images key, because Gson does not set fields that are
     * absent.
     */
    @SerializedName(value = "ad_images")
    List<HomeAdImageEntity> adImages;

    /**
     * True only for display type 2, products plus categories; for example, displayType 1 or 3
     * gives false.
     */
    public boolean isShowProductTab() {
        return displayType == 2;
    }
}
