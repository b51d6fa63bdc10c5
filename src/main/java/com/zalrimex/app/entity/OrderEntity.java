/*
 * Holds one order as decoded from JSON by Gson, along with its line items and each item's
 * attributes and child entries; SerializedName maps JSON keys such as currency_symbol onto these
 * members. Lombok supplies getters, setters that return the object for chaining, equals, hashCode
 * and toString, plus no-arg and all-args constructors. Parceler's @Parcel marks each class for the
 * wrapper classes in this package. Those wrappers build instances with the no-arg constructor and
 * set these package-private fields directly.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Parcel
@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class OrderEntity {
    /**
     * Fields stay package-private because the wrapper classes read and assign them by name, so
     * making one private, renaming it or changing its type breaks those classes.
     */
    @SerializedName("currency_symbol") String currencySymbol;
    @SerializedName("status") String status;
    @SerializedName("status_name") String statusName;
    @SerializedName("order_number") String orderNumber;
    @SerializedName("subtotal") double subtotal;
    @SerializedName("tax_amount") double taxAmount;
    @SerializedName("shipping_amount") double shippingAmount;
    @SerializedName("shipping_discount_amount") double shippingDiscountAmount;
    @SerializedName("product_discount_amount") double productDiscountAmount;
    /**
     * grand_total is a String while subtotal and the other amounts are doubles, so the wrapper
     * parcels it with writeString.
     */
    @SerializedName("grand_total") String grandTotal;
    @SerializedName("created_at") String createdAt;

    /**
     * 待付款订单剩余支付时间
     */
    @SerializedName("payment_time_remaining") int paymentTimeRemaining;
    @SerializedName("payment_method") String paymentMethod;
    /**
     * 门店名称
     */
    @SerializedName("store_name") String storeName;
    @SerializedName("tax_type") int taxType;

    @SerializedName("receiver_name") String receiverName;
    @SerializedName("receiver_cellphone") String receiverCellphone;
    @SerializedName("receiver_address") String receiverAddress;
    @SerializedName("postcode") String postcode;
    @SerializedName("last_track_desc") String lastTrackDesc;
    @SerializedName("last_track_updated_at") String lastTrackUpdatedAt;

    /**
     * A null list stays null through parceling, distinct from an empty list.
     */
    @SerializedName("items") List<Item> items;

    @Parcel
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Accessors(chain = true)
    public static class Item {
        @SerializedName("product_id") String productId;
        @SerializedName("price") String price;
        @SerializedName("qty_ordered") int qtyOrdered;
        /**
         * 赠品
         */
        @SerializedName("free_sample") String freeSample;
        @SerializedName("product_name") String productName;
        @SerializedName("image_url") String imageUrl;
        @SerializedName("attributes") List<Attribute> attributes;
        /**
         * Each Child in this list is parcelled after productId and before price, ahead of the
         * attributes list.
         */
        @SerializedName("children") List<Child> children;

        @Parcel
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        @Accessors(chain = true)
        public static class Attribute {
            @SerializedName("name") String name;
            @SerializedName("value") String value;
        }

        @Parcel
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        @Accessors(chain = true)
        public static class Child {
            @SerializedName("name") String name;
            @SerializedName("qty") int qty;
        }
    }
}
