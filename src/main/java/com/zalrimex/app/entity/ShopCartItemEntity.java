/*
 * Holds one shopping cart line as parsed from JSON by Gson. Lombok supplies getters, chaining
 * setters and constructors, and Parceler marks the class for parcel transport.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.StringUtils;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

/**
 * Fields stay package-private so the parcel wrapper in this package can read and write them
 * directly.
 */
@Parcel
@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
public class ShopCartItemEntity {

    @SerializedName("item_id")
    int itemId;
    @SerializedName("product_id")
    String productId;
    @SerializedName("status")
    int status;
    @SerializedName("status_name")
    String statusName;
    @SerializedName("name")
    String name;
    @SerializedName("image_url")
    String imageUrl;
    @SerializedName("error_tips")
    String errorTips;
    @SerializedName("qty")
    int qty;
    @SerializedName("buy_limit")
    int buyLimit;
    @SerializedName("price")
    float price;
    @SerializedName("final_price")
    float finalPrice;
    @SerializedName("final_price_cny")
    float finalPriceCny;
    @SerializedName("checked")
    boolean checked;
    @SerializedName("children")
    List<ShopCartItemChildEntity> children;
    @SerializedName("attributes")
    List<ShopCartItemAttrEntity> attributes;
    @SerializedName("item_promotion")
    ShopCartItemPromotionEntity promotion;
    @SerializedName("cart_product_type_name")
    String typeName;

    /**
     * isGift and isFreeSample read only typeName. isFreeSample compares it with a localized string
     * resource, so its result depends on the device language.
     */
    public boolean isGift() {
        return StringUtils.noneBlank(typeName);
    }

    public boolean isFreeSample() {
        return StringUtils.equalsNonBlank(typeName, ResourceUtils.getString(R.string.str_free_sample));
    }
}
