/*
 * Holds one product as it arrives in JSON, with each field mapped to a snake_case key through
 * Gson's SerializedName. Lombok generates the accessors and both constructors, and Parceler's
 * @Parcel pairs the class with ProductEntity$$Parcelable. That class reads and writes these
 * package-private fields directly. The three helper methods derive display flags and text from the
 * stored values.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import io.pritatec.utils.util.StringUtils;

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
public class ProductEntity {
    @SerializedName("short_description")
    String shortDesc;
    @SerializedName("sales_tags")
    List<String> saleTags;
    @SerializedName("spu_image")
    String spuImage;
    @SerializedName("brand_alias_name")
    String brandAliasName;
    @SerializedName("merchant_currency")
    String currency;
    @SerializedName("reference_price")
    String referencePrice;
    @SerializedName("merchant_id")
    String merchantId;
    @SerializedName("sales_discount")
    String saleDiscount;
    @SerializedName("sales_percentage")
    String salePercent;
    @SerializedName("foreign_name")
    String foreignName;
    /**
     * Stored as an int flag, not a boolean, as the JSON supplies it. The parcel code writes it
     * with writeInt.
     */
    @SerializedName("is_show_sku_image")
    int isShowSkuImage;
    @SerializedName("product_tags")
    String productTags;
    @SerializedName("short_title")
    String shortTitle;
    @SerializedName("final_price")
    double finalPrice;
    @SerializedName("reference_currency")
    String referenceCurrency;
    @SerializedName("brand_cn_name")
    String brandNameCn;
    @SerializedName("price")
    double price;
    @SerializedName("product_id")
    String id;
    @SerializedName("store_name")
    String storeName;
    @SerializedName("store_id")
    String storeId;
    @SerializedName("merchant_sku")
    String merchantSku;
    @SerializedName("image_url")
    String imageUrl;
    @SerializedName("brand_name")
    String brandName;
    @SerializedName("brand_id")
    String brandId;
    @SerializedName("product_type")
    int productType;
    @SerializedName("name")
    String name;
    @SerializedName("spu")
    String spu;
    @SerializedName("spu_title")
    String spuTitle;
    @SerializedName("is_in_stock")
    int isInStock;
    @SerializedName("activity_description")
    String activityDesc;
    /**
     * Nested objects, parcelled one by one through ProductOperationCategoryEntity$$Parcelable. A
     * null list stays null across a parcel round trip.
     */
    @SerializedName("operation_categories")
    List<ProductOperationCategoryEntity> operationCategories;

    /**
     * Only the value 0 means sold out; any other value, such as 1 or 5, counts as in stock.
     */
    public boolean isSoldOut() {
        return isInStock == 0;
    }

    public boolean isShowDiscount() {
        // The discount is hidden when salePercent is the string "0". For other values the result
        // depends on StringUtils.equalsNonBlank.
        return !StringUtils.equalsNonBlank(salePercent, "0");
    }

    public String getFormatReferenceCurrency() {
        return StringUtils.nullToEmpty(referenceCurrency).replace("\uffe5", "\u00a5");
    }
}
