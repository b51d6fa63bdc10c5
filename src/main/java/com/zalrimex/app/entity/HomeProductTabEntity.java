/*
 * Describes a tabbed product block on the home page. Gson fills it from the JSON keys in
 * SerializedName, and Parceler passes it through its generated wrapper. Lombok generates
 * accessors, chained setters, toString, equals and both constructors.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import io.pritatec.utils.util.StringUtils;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Parcel
@Data
@Accessors(chain = true)
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class  HomeProductTabEntity {
    @SerializedName("show_num")
    int showNum;
    @SerializedName("tab_style")
    int tabStyle;
    @SerializedName("is_show_discount")
    boolean isShowDiscount;
    @SerializedName("is_show_btn")
    HomeProductBtnEntity isShowButton;
    @SerializedName("tab_selected_color")
    String tabSelectedColor;
    @SerializedName("background_color")
    String backgroundColor;
    @SerializedName("tabs")
    List<HomeTabOnlyEntity> tabs;

    /**
     * A null color gives false. The color is lowercased before comparison, so "#FFFFFF" counts as
     * white.
     */
    public boolean isBackgroundWhite() {
        if (backgroundColor == null) {
            return false;
        }
        return StringUtils.equalsNonBlank(backgroundColor.toLowerCase(), "#ffffff");
    }

    /**
     * True only for tab styles 1 and 2. A style of 0, 3 or any other value hides the indicator.
     */
    public boolean isTabIndicatorVisible() {
        return tabStyle == 1 || tabStyle == 2;
    }
}
