/*
 * Carries a category response: a template type and a list of category trees. Each tree node holds
 * an id, name, level, image URL, banner and its own child nodes. Gson maps the snake_case JSON
 * keys, Lombok adds chainable accessors, and @Parcel enables Parcel support.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Data
@Accessors(chain = true)
@AllArgsConstructor
@NoArgsConstructor
@Parcel
public class CategoriesEntity {
    @SerializedName("template_type")
    public int templateType;

    @SerializedName("category_tree")
    public List<CategoryTree> categoryTrees;

    /**
     * A tree node nested inside CategoriesEntity; its children field makes it recursive.
     */
    @Data
    @Accessors(chain = true)
    @AllArgsConstructor
    @NoArgsConstructor
    @Parcel
    public static class CategoryTree {
        @SerializedName("category_id")
        public int categoryId;

        @SerializedName("name")
        public String name;

        @SerializedName("level")
        public int level;

        @SerializedName("image_url")
        public String imageUrl;

        @SerializedName("banner")
        public String banner;

        /**
         * Holds the child nodes of this node; it may be null, which the Parcel code keeps distinct
         * from an empty list.
         */
        @SerializedName("children")
        public List<CategoryTree> children;
    }
}
