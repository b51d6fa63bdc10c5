/*
 * Query parameters for fetching products. Gson serializes them under the shown JSON keys, and
 * Parceler passes them through Parcels.
 */
package com.zalrimex.app.entity.param;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Parcel
@AllArgsConstructor
@Accessors(chain = true)
@Data
@NoArgsConstructor
public class FetchProductParam {

    @SerializedName("ids")
    String ids;
    @SerializedName("page")
    int page;
    @SerializedName("size")
    int size;
    @SerializedName("cid")
    int cid;
    @SerializedName("attr")
    String attr;
    @SerializedName("price_range")
    String priceRange;
    @SerializedName("store")
    String store;
    @SerializedName("is_in_stock")
    int isInStock;
    @SerializedName("sales")
    int isInSales;
    @SerializedName("sort")
    String sort;
    @SerializedName("id_sort")
    int idSort;

    /**
     * Stores true as 1 and false as 0 in idSort, the int that Gson sends as id_sort.
     */
    public void setSortById(boolean idSort){
        this.idSort=idSort?1:0;
    }
    /**
     * Returns true only when ids is null or empty and cid is -1. For example, ids "" with cid 0
     * gives false.
     */
    public  boolean isUnenableFetch(){
        return (TextUtils.isEmpty(ids) && cid==-1) ;
    }
 }
