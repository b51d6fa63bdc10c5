/*
 * Holds one gift product from a shopping cart response, filled from JSON by Gson and passed
 * through Parceler, and can turn itself into a cart line.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.utils.ui.ResourceUtils;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
@Parcel
public class ShopCartGiftItemEntity {

    @SerializedName("product_id")
    String productId;

    @SerializedName("group_id")
    int groupId;

    @SerializedName("name")
    String name;

    @SerializedName("error_tips")
    String errorTips;

    @SerializedName("image_url")
    String imageUrl;

    @SerializedName("attributes")
    List<ShopCartItemAttrEntity> attributes;

    @SerializedName("final_price")
    float finalPrice;

    @SerializedName("checked")
    boolean checked;

    /**
     * Builds a cart item that copies the product id, name, error tips, image, attributes and final
     * price, labels it with the gift string resource and sets its quantity to 1; groupId and
     * checked are not carried over.
     */
    public ShopCartItemEntity giftToCartItemEntity() {
        return new ShopCartItemEntity().setProductId(productId)
                .setName(name)
                .setErrorTips(errorTips)
                .setImageUrl(imageUrl)
                .setAttributes(attributes)
                .setFinalPrice(finalPrice)
                .setTypeName(ResourceUtils.getString3(R.string.str_gift))
                .setQty(1);
    }
}
