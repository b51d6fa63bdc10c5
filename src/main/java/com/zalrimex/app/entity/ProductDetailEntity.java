/*
 * Holds one product's details, mapped from JSON keys by Gson's SerializedName, with Lombok @Data
 * accessors whose setters chain because of Accessors(chain = true). With @Parcel,
 * ProductDetailEntity$$Parcelable builds it with the no-arg constructor and reads and writes its
 * package-private fields directly. Three helpers derive display values from the stock flag,
 * currency text and sales percentage.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import io.pritatec.utils.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Data
@Accessors(chain = true)
@Parcel
@AllArgsConstructor
public class ProductDetailEntity {

    @SerializedName("id")
    String id;

    @SerializedName("sku")
    String sku;

    @SerializedName("spu")
    String spu;

    @SerializedName("name")
    String name;

    @SerializedName("foreign_name")
    String foreignName;

    @SerializedName("short_name")
    String shortName;

    @SerializedName("short_description")
    String shortDesc;

    @SerializedName("foreign_short_description")
    String foreignShortDesc;

    @SerializedName("description")
    String desc;

    @SerializedName("foreign_description")
    String foreignDesc;

    /**
     * The three prices are doubles, and the parcel wrapper writes each with writeDouble.
     */
    @SerializedName("price")
    double price;

    @SerializedName("final_price")
    double finalPrice;

    @SerializedName("reference_price")
    double referencePrice;

    @SerializedName("nutrition")
    String nutrition;

    @SerializedName("detail_faq")
    String detailFaq;

    @SerializedName("freight_rule")
    String freightRule;

    @SerializedName("base_image_url")
    String baseImageUrl;

    @SerializedName("sales_discount")
    String salesDiscount;

    @SerializedName("sales_percentage")
    String salesPercent;

    @SerializedName("buy_limit")
    int buyLimit;

    /**
     * An int, not a boolean, and isUnderStack tests only whether it is 0.
     */
    @SerializedName("is_in_stock")
    int isInStock;

    @SerializedName("images")
    ArrayList<String> images;

    /**
     * The JSON key "promotions" maps to a single object here, not a list.
     */
    @SerializedName("promotions")
    PromotionEntity promotionEntity;

    /**
     * Declared as a List, but the parcel wrapper always reads it back as an ArrayList or null.
     */
    @SerializedName("specification_items")
    List<SpecificationEntity> specifications;

    @SerializedName("url")
    String url;

    @SerializedName("currency_symbol")
    String currencySymbol;

    @SerializedName("reference_currency")
    String referenceCurrency;

    /**
     * The parcel wrapper's read calls this constructor and then fills each field, so it must stay.
     */
    public ProductDetailEntity() {
    }

    /**
     * True only for 0, so any other value, for example 1 or -1, counts as in stock.
     */
    public boolean isUnderStack() {
        return isInStock == 0;
    }

    // Replaces the fullwidth yen sign with the regular one
    public String getFormatReferenceCurrency() {
        // The replace runs on nullToEmpty's result rather than on the raw field.
        return StringUtils.nullToEmpty(referenceCurrency).replace("￥", "¥");
    }

    // The discount is shown unless the sales percentage is "0"
    public boolean isShowDiscount() {
        return !StringUtils.equalsNonBlank(salesPercent, "0");
    }
}
