/*
 * Describes one coupon as it arrives in JSON, with snake_case keys such as coupon_id and
 * discount_type mapped onto camelCase fields. Lombok adds accessors and an all-fields constructor,
 * and Parceler makes the class parcelable.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * With chain = true, each Lombok setter returns this, so calls like setCode(...).setTitle(...) can
 * be chained.
 */
@Data
@Accessors(chain = true)
@AllArgsConstructor
@Parcel
public class OrderCouponEntity {

    /**
     * 优惠券ID
     */
    @SerializedName("coupon_id")
    long couponId;
    /**
     * 优惠券名
     */
    @SerializedName("title")
    String title;
    /**
     * This is the raw string from the "condition" key, and nothing in this class parses it.
     * discountValue is likewise kept as a String, so callers that need a number must convert it
     * themselves.
     */
    @SerializedName("condition")
    String condition;
    /**
     * 优惠码
     */
    @SerializedName("code")
    String code;
    /**
     * 1是固定金额优惠券；2是折扣优惠券
     */
    @SerializedName("discount_type")
    int discountType;
    /**
     * 优惠值。discount_type为1时,此处为人名币的数值，例如优惠10元，此处为10；discount_type为2时,此处为折扣，例如8折，此处为8
     */
    @SerializedName("discount_value")
    String discountValue;
    /**
     * 货币符号
     */
    @SerializedName("currency_symbol")
    String currencySymbol;
    /**
     * 优惠券开始使用时间(Y-m-d H:i:s)
     */
    @SerializedName("begin_date")
    String beginDate;
    /**
     * 优惠券结束使用时间(Y-m-d H:i:s)
     */
    @SerializedName("end_date")
    String endDate;
    /**
     * 使用说明
     */
    @SerializedName("usage")
    String usage;
    /**
     * 优惠券赠送类型：
     * registered：注册会员赠送
     * egb：eGB积分兑换
     * products_bought：赠送的这款优惠券必须有本次购买的产品才能使用
     * products_add：选择商品立即赠送的优惠券
     */
    @SerializedName("type")
    String type;

    /**
     * The parcel reader calls this no-argument constructor to create a blank coupon and then
     * assigns its fields directly, so it has to stay even when the all-fields constructor changes.
     */
    public OrderCouponEntity() {
    }
}
