/*
 * Holds one key, name and value triple that Gson maps from JSON, with Lombok-generated
 * constructors, accessors, equals, hashCode and toString. @Parcel lets
 * AttributeValueEntity$$Parcelable carry it.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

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
public class AttributeValueEntity {
    /**
     * Package-private so the wrapper in this package can read and set it directly.
     */
    @SerializedName("key")
    int key;

    @SerializedName("name")
    String name;

    @SerializedName("value")
    String value;
    
}
