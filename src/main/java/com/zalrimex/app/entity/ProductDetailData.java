package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 商品详情
 */
@Data
@Accessors(chain = true)
@AllArgsConstructor
@NoArgsConstructor
@Parcel
public class ProductDetailData {
    //商品信息
    @SerializedName("product")
    ProductDetailEntity product;
    //店铺设置
    @SerializedName("store_settings")
    StoreSettingEntity storeSettings;
    // 组合商品选择
    @SerializedName("bundle_selection")
    BundleSelectionEntity bundleSelection;
    //商品活动信息
    @SerializedName("activities")
    List<ActivityEntity> activities;
    //spu 信息
    @SerializedName("spu_info")
    SpuInfoEntity spuInfo;
    //品牌信息
    @SerializedName("brand")
    ProductBrandEntity brand;
    //营业类目
    @SerializedName("operation_categories")
    List<ProductOperationCategoryEntity> operationCategories;
}
