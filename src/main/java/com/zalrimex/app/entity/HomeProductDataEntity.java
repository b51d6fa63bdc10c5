/*
 * Carries one page of home-page products together with its pagination, filled by Gson from the
 * JSON keys pagination and products; products stays null when that key is absent.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@ToString
@Accessors(chain = true)
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@Parcel
public class HomeProductDataEntity {

    @SerializedName("pagination")
    PaginationEntity pagination;
    @SerializedName("products")
    List<ProductEntity> products;

}
