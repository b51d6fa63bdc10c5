/*
 * Plain data holder for a search response. Gson maps JSON keys such as word_warning onto its
 * fields, and Lombok supplies the accessors that the Parcelable wrapper calls; the wrapper's read
 * method uses the no-argument constructor.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Parcel
@Data
@ToString
@Accessors(chain = true)
@AllArgsConstructor
@NoArgsConstructor
public class SearchResultEntity {
    @SerializedName("aggregations")
    AggregationsEntity aggregations;
    @SerializedName("pagination")
    PaginationEntity pagination;
    @SerializedName("word_warning")
    WordWarningEntity wordWarning;
    @SerializedName("products")
    List<ProductEntity> products;
    @SerializedName("operation_categories")
    List<ProductOperationCategoryEntity> operationCategories;
}
