/*
 * Holds the search query, paging and filter choices. The SerializedName keys set the JSON names
 * under Gson, and Parceler's generated wrapper copies the package-private fields directly.
 */
package com.zalrimex.app.entity.param;

import com.google.gson.annotations.SerializedName;

import io.pritatec.utils.util.StringUtils;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Parcel
@Data
@EqualsAndHashCode
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class SearchKeywordParam {
    @SerializedName("kw")
    String keyword;
    @SerializedName("page")
    int page = 1;
    @SerializedName("size")
    int size = 20;
    @SerializedName("cid")
    int cid;
    @SerializedName("attr")
    String attr;
    @SerializedName("price_range")
    String priceRange;
    @SerializedName("brands")
    String brandIds;
    @SerializedName("store")
    String storeIds;
    @SerializedName("is_in_stock")
    int isInStock;
    @SerializedName("sales")
    int isInSales;
    @SerializedName("sort")
    String sort;

    /**
     * True when any string filter is set or a category or sales flag is positive; for example,
     * setting only priceRange gives true, while keyword, page, size and isInStock alone never make
     * it true.
     */
    public boolean isFiltered() {
        return !StringUtils.allBlank(getSort(), getPriceRange(), getBrandIds(), getAttr(), getStoreIds(), getStoreIds())
                || getCid() > 0
                || getIsInSales() > 0;
    }

}
