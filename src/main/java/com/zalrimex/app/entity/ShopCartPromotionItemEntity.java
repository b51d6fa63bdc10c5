/*
 * Holds one cart promotion group parsed by Gson under its SerializedName keys; its Parcel wrapper
 * reads and writes these fields directly.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import io.pritatec.utils.util.ListUtil;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Parcel
@Data
@AllArgsConstructor
@Accessors(chain = true)
public class ShopCartPromotionItemEntity {

    @SerializedName("promotion_id")
    int promotionId;

    @SerializedName("tips")
    String tips;

    @SerializedName("label")
    String label;

    @SerializedName("is_meet")
    boolean isMeet;

    @SerializedName("promotion_url")
    String promotionUrl;

    @SerializedName("promotion_url_text")
    String promotionUrlText;

    @SerializedName("gift")
    ShopCartGiftEntity gift;

    @SerializedName("items")
    List<ShopCartItemEntity> items;

    public ShopCartPromotionItemEntity() {
    }

    /**
     * True only when a gift exists, its rule id is nonzero and ListUtil reports its items as not
     * empty.
     */
    public boolean isGiftForPromotion() {
        return gift != null && gift.getRuleId() != 0 && ListUtil.isNotEmpty(gift.getItems());
    }
}
