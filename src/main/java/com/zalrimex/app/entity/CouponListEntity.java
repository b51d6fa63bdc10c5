/*
 * Holds a page of coupons as Gson maps it from the JSON keys count and coupon_list, with Lombok
 * supplying getters, chained setters and both constructors. The @Parcel marks let the Parceler
 * wrappers copy it into Android parcels. Those wrappers read and write the package-private fields
 * directly and create instances through the no-argument constructor.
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
 * count is stored apart from the list and never derived from its size, so the two can differ, e.g.
 * a count of 20 with a list of 10 coupons. Coupon's int fields status and couponMode stay 0 when
 * the JSON omits them.
 */
@Parcel
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class CouponListEntity {
    // 优惠劵总数量
    @SerializedName("count")
    int count;
    // 优惠劵列表
    @SerializedName("coupon_list")
    List<Coupon> couponList;

    /**
     * 优惠券
     */
    @Parcel
    @Data
    @Accessors(chain = true)
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Coupon {

        /**
         * 优惠券码
         */
        @SerializedName("code")
        String code;

        /**
         * 名称
         */
        @SerializedName("name")
        String name;

        /**
         * 优惠券面值
         */
        @SerializedName("coupon_value")
        String couponValue;

        /**
         * 币种
         */
        @SerializedName("currency_symbol")
        String currencySymbol;

        /**
         * 优惠券状态
         */
        @SerializedName("status")
        int status;

        /**
         * 优惠券类型
         */
        @SerializedName("coupon_type")
        String couponType;

        /**
         * 描述
         */
        @SerializedName("desc")
        String desc;

        /**
         * 优惠券使用条件
         */
        @SerializedName("coupon_object")
        String couponObject;


        /**
         * 优惠券开始日期
         */
        @SerializedName("start_at")
        String startAt;


        /**
         * 优惠券结束日期
         */
        @SerializedName("expire_at")
        String expireAt;

        /**
         * 优惠券有效天数
         */
        @SerializedName("expire_day")
        String expireDay;

        /**
         * 优惠券使用模式
         */
        @SerializedName("coupon_mode")
        int couponMode;
    }
}
