/*
 * Result model that Gson fills from JSON through the SerializedName keys and that Parceler copies
 * into a Parcel. Lombok supplies getters and setters (setters return this because chain is true),
 * plus an empty and an all-field constructor.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 描述：支付成功后返回的结果
 */
@Parcel
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class PaymentSuccessEntity {
    @SerializedName("order")
    Order order;
    @SerializedName("block")
    Block block;


    @Parcel
    @Data
    @Accessors(chain = true)
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Block{
        @SerializedName("pay_success_tips")
        String paySuccessTips;
        @SerializedName("pay_success_ad")
        String paySuccessAd;
    }

    @Parcel
    @Data
    @Accessors(chain = true)
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Order{
        @SerializedName("order_id")
        int orderId;
        @SerializedName("order_number")
        String orderNumber;
        /**
         * This JSON key is spelled in camel case, unlike the snake_case keys beside it.
         */
        @SerializedName("finalPrice")
        float finalPrice;
        @SerializedName("currency_symbol")
        String currencySymbol;
    }
}
