/*
 * Holds the brand page data decoded by Gson, with @SerializedName mapping the snake_case JSON keys
 * to fields. It is marked with Parceler's @Parcel so the wrapper classes can copy its public
 * fields directly into a Parcel. Lombok's @Data adds getters, setters, equals, hashCode and
 * toString. @Accessors(chain = true) makes each setter return this, so calls can be chained.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Data
@Accessors(chain = true)
@AllArgsConstructor
@Parcel
public class BrandsEntity {

  public BrandsEntity() {
  }

  /**
   * 品牌索引
   */
  @SerializedName("brand_index")
  public List<BrandIndex> brandIndexes;
  /**
   * 品牌列表
   */
  @SerializedName("brand_list")
  public List<BrandsItem> brandList;
  /**
   * 推荐品牌列表
   */
  @SerializedName("recommend_list")
  public List<RecommendItem> recommendList;


  @Data
  @Accessors(chain = true)
  @Parcel
  public static class RecommendItem {

    public RecommendItem() {
    }

    /**
     * Parameters run id, imageUrl, url, name, which is not the order the Parcel wrapper writes
     * these fields.
     */
    public RecommendItem(int id, String imageUrl, String url, String name) {
      this.id = id;
      this.imageUrl = imageUrl;
      this.url = url;
      this.name = name;
    }

    /**
     * id
     */
    @SerializedName("id")
    public int id;
    /**
     * 图片url
     */
    @SerializedName("image_url")
    public String imageUrl;
    /**
     * 跳转url
     */
    @SerializedName("url")
    public String url;
    /**
     * 品牌名称
     */
    @SerializedName("name")
    public String name;
  }


  /**
   * Groups brands under one index string.
   */
  @Data
  @Accessors(chain = true)
  @Parcel
  public static class BrandsItem {

    public BrandsItem() {
    }

    /**
     * Takes index first, then the brands list.
     */
    public BrandsItem(String index, List<Brand> brands) {
      this.index = index;
      this.brands = brands;
    }

    /**
     * 索引
     */
    @SerializedName("index")
    public String index;
    /**
     * 品牌列表
     */
    @SerializedName("brands")
    public List<Brand> brands;

    @Data
    @Accessors(chain = true)
    @AllArgsConstructor
    @Parcel
    public static class Brand {

      /**
       * The Parcel read method builds a Brand through this constructor before setting its fields.
       */
      public Brand() {
      }

      /**
       * 品牌名称
       */
      @SerializedName("name")
      public String name;
      /**
       * id
       */
      @SerializedName("id")
      public int id;
      /**
       * 是否为热门品牌
       */
      @SerializedName("is_hot")
      public boolean isHot;
    }
  }

  @Data
  @Accessors(chain = true)
  @AllArgsConstructor
  @Parcel
  public static class BrandIndex {

    /**
     * The Parcel read method needs this constructor to create the instance before reading fields.
     */
    public BrandIndex() {
    }

    /**
     * 索引名称
     */
    @SerializedName("name")
    public String name;
    /**
     * Stored in a Parcel as 1 or 0 and read back as true only for 1.
     */
    @SerializedName("is_has")
    public boolean isHas;
  }
}
