/*
 * Holds one cart group of promotion items together with its tip texts, total weight, shipping and
 * tax figures. Gson maps each field from the JSON key in its SerializedName.
 * ShopCartGroupEntity$$Parcelable reads and writes the package-private fields directly. Lombok
 * supplies the accessors, setters that return this for chaining, equals, hashCode, toString and
 * both constructors.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import io.pritatec.utils.util.ListUtil;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Parcel
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class ShopCartGroupEntity {

    @SerializedName("group_id")
    int groupId;
    @SerializedName("top_tips")
    String topTips;

    @SerializedName("bottom_tips")
    String bottomTips;

    @SerializedName("store_name")
    String storeName;

    @SerializedName("shipping_amount")
    float shippingAmount;

    @SerializedName("total_weight")
    float totalWeight;

    @SerializedName("error_tips")
    String errorTips;

    @SerializedName("tax_amount")
    float taxAmount;

    @SerializedName("tax_type")
    int taxType;

    // 商品项
    @SerializedName("group_promotion_items")
    List<ShopCartPromotionItemEntity> groupPromotionItems;

    /**
     * Returns true only when every item in every promotion item is checked, and false as soon as
     * one is not. It is also false when ListUtil.isEmpty reports no promotion items. Promotion
     * items that hold no items still leave the result true.
     */
    public boolean isChecked(){
        if (ListUtil.isEmpty(groupPromotionItems)) return false;
        for (ShopCartPromotionItemEntity promotionItem : groupPromotionItems) {
            for (ShopCartItemEntity item : promotionItem.getItems()) {
                if (!item.isChecked()) return false;
            }
        }
        return true;
    }

    /**
     * Returns true at the first checked item found across all promotion items, so it is false both
     * when nothing is checked and when there are no promotion items.
     */
    public boolean isContainCheckedProduct(){
        if (ListUtil.isEmpty(groupPromotionItems)) return false;
        for (ShopCartPromotionItemEntity promotionItem : groupPromotionItems) {
            for (ShopCartItemEntity item : promotionItem.getItems()) {
                if (item.isChecked()) return true;
            }
        }
        return false;
    }

}
