/*
 * Holds one shopping cart summary from a JSON response: money totals and discounts, counts, the
 * cart's groups, its failed items and an optional free sample. Gson fills the fields through the
 * snake_case names given in @SerializedName, Lombok adds accessors with chained setters and both
 * constructors, and @Parcel lets its wrapper copy the fields straight into and out of an Android
 * Parcel. Two helper methods turn the raw values into what a view needs.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

/**
 * The wrapper builds the cart with the no-argument constructor and sets these package-private
 * fields directly, so both the constructor and field access must stay available to it.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
@Parcel
public class ShopCartDataEnttiy {
    /*购物车提示*/
    @SerializedName("cart_tips")
    String cartTips;
    /* 购物车商品总数 */
    @SerializedName("total_count")
    int totalCount;
    /*已选商品数量*/
    @SerializedName("checked_count")
    int checkedCount;
    /*直减折扣*/
    @SerializedName("discount_amount")
    float discountAmount;
    /*商品金额*/
    @SerializedName("subtotal")
    float subtotal;
    /*商品金额折扣*/
    @SerializedName("subtotal_discount_amount")
    float subtotalDiscountAmount;
    /*运费*/
    @SerializedName("shipping_amount")
    float shippingAmount;
    /*运费折扣*/
    @SerializedName("shipping_discount_amount")
    float shippingDiscountAmount;
    /*税金*/
    @SerializedName("tax_amount")
    float taxAmount;
    /*税金折扣*/
    @SerializedName("tax_discount_amount")
    float taxDiscountAmount;
    /*税金类型, 2 表示不显示税金*/
    @SerializedName("tax_type")
    int taxType;
    /*新用户折扣*/
    @SerializedName("new_user_discount")
    float newUserDiscount;
    /*优惠券折扣 */
    @SerializedName("coupon_discount_amount")
    float couponDiscountAmount;
    /*合计金额*/
    @SerializedName("grand_total")
    float grandTotal;
    /*总重量*/
    @SerializedName("total_weight")
    float totalWeight;
    /*货币符号*/
    @SerializedName("currency_symbol")
    String currencySymbol;

    /**
     * May be null when the response leaves it out, and the parcel wrapper keeps null apart from an
     * empty list.
     */
    @SerializedName("group")
    List<ShopCartGroupEntity> group;
    /*失效的商品*/
    @SerializedName("failure_items")
    List<ShopCartItemEntity> failureItems;
    /*校验结果*/
    @SerializedName("verification")
    boolean verification;
    /*是否可以统一支付*/
    @SerializedName("is_pay_together")
    boolean isPayTogether;
    /*免费样品*/
    @SerializedName("free_sample")
    ShopCartFreeSampleEntity freeSample;
    /*购物车可用数量*/
    @SerializedName("available_num")
    int availableNum;
    boolean isEmpty;

    /**
     * Only taxType 2 hides tax, so the default 0 and any other value show it.
     */
    public boolean isTaxVisible() {
        return taxType != 2;
    }

    /**
     * Returns -1 when there is no free sample and otherwise the sample's rule id, so a sample with
     * rule id 7 gives 7.
     */
    public int getFreeSampleId() {
        return freeSample == null ? -1 : freeSample.getRuleId();
    }
}
