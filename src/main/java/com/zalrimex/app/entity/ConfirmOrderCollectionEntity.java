/*
 * Holds the order-confirmation totals. Gson maps each field from the JSON key in its
 * SerializedName, and @Parcel lets the Parceler wrapper in this package read and write the
 * package-private fields directly. Lombok provides the getters, the chained setters and both
 * constructors.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Parcel
@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
@SuppressWarnings("unused")
public class ConfirmOrderCollectionEntity {
    /**
     * Several amounts have a companion field with a Cny suffix, filled from the matching "_cny"
     * JSON key.
     */
    @SerializedName("subtotal")
    float subTotal;
    @SerializedName("subtotal_cny")
    float subTotalCny;
    @SerializedName("subtotal_discount_amount")
    float subTotalDiscountAmount;
    @SerializedName("shipping_amount")
    float shippingAmount;
    @SerializedName("shipping_amount_cny")
    float shippingAmountCny;
    @SerializedName("shipping_discount_amount")
    float shippingDiscountAmount;
    @SerializedName("tax_amount")
    float taxAmount;
    @SerializedName("tax_amount_cny")
    float taxAmountCny;
    @SerializedName("tax_discount_amount")
    float taxDiscountAmount;
    @SerializedName("tax_type")
    int taxType;
    @SerializedName("new_user_discount")
    float newUserDiscount;
    @SerializedName("coupon_discount_amount")
    float couponDiscountAmount;
    @SerializedName("grand_total")
    float grandTotal;
    @SerializedName("grand_total_cny")
    float grandTotalCny;
    @SerializedName("discount_amount_cny")
    float discountAmountCny;
    @SerializedName("discount_amount")
    float discountAmount;

    // Tax type 2 means the tax row is hidden
    public boolean isTaxVisible() {
        // Only the value 2 hides the tax row. The default 0, used when tax_type is missing from
        // the JSON, still counts as visible.
        return taxType != 2;
    }
}
