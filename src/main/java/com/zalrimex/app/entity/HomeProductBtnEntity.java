/*
 * Holds the settings of the jump button shown in a home-page product list: whether it is switched
 * on and its background colour, read from the JSON keys status and btn_color.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@ToString
@Accessors(chain = true)
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@Parcel
//首页 商品列表中的跳转按钮
public class HomeProductBtnEntity {

    @SerializedName("status")
    boolean status;//状态：0=>关闭；1=>开启
    @SerializedName("btn_color")
    String btnColor;//btn背景色

}
