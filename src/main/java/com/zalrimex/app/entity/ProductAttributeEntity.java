/*
 * Attribute model filled by Gson from JSON through SerializedName keys and copied into a Parcel by
 * Parceler.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 描述：产品属性实体
 */
@Parcel
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class ProductAttributeEntity {
    @SerializedName("type")
    int type;
    @SerializedName("key")
    int key;
    @SerializedName("name")
    String name;
    /**
     * Can be null or empty, and both survive a parcel round trip.
     */
    @SerializedName("attribute_values")
    List<AttributeValueEntity> attrValues;
}
