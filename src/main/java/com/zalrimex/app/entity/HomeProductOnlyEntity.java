/*
 * Holds one home-page product block that Gson parses from JSON, mapping the snake_case keys named
 * in SerializedName. Parceler carries it between Android components through its wrapper. Lombok
 * supplies the accessors, setters that return this for chaining, toString, equals and both
 * constructors.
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
public class HomeProductOnlyEntity {

    @SerializedName("set_type")
    int setType;
    @SerializedName("product_ids")
    List<String> productIds;
    @SerializedName("product_cat")
    String productCategoryId;
    @SerializedName("show_num")
    int showNum;
    @SerializedName("is_show_discount")
    boolean isShowDiscount;
    @SerializedName("is_show_btn")
    HomeProductBtnEntity isShowBtn;

    @SerializedName("background_color")
    String backgroundColor;

    /**
     * A null color returns false. Lowercasing first lets "#FFFFFF" match "#ffffff".
     */
    public boolean isBackgroundWhite() {
        if (backgroundColor == null) {
            return false;
        }
        return StringUtils.equalsNonBlank(backgroundColor.toLowerCase(), "#ffffff");
    }

}
