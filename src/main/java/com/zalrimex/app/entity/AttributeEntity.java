/*
 * Describes one attribute as a tree node mapped by Gson: key, name, level and attribute_values
 * children, which are AttributeEntity again. Lombok generates the accessors, and @Parcel adds
 * Parceler support.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@ToString
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@Setter
@Getter
@Accessors(chain = true)
@Parcel
public class AttributeEntity {
    @SerializedName("key")
    int key;

    @SerializedName("name")
    String name;

    @SerializedName("level")
    int level;

    /**
     * Because the list holds its own type, the tree is recursive, and AttributeEntity$$Parcelable
     * writes it depth-first.
     */
    @SerializedName("attribute_values")
    List<AttributeEntity> attributes;


}
