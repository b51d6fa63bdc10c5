/*
 * Holds one chosen product attribute, an attribute key and label plus the selected value key and
 * label, read from snake_case JSON and carried through its Parcelable wrapper.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Parcel
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class CurrentProductAttributeEntity implements Cloneable {

    //商品型号
    @SerializedName(value = "attribute_key")
    int attributeKey;

    @SerializedName(value = "attribute_key_value")
    String attributeKeyValue;

    @SerializedName(value = "attribute_value_key")
    int attributeValueKey;

    @SerializedName(value = "attribute_value_key_value")
    String attributeValueKeyValue;

    /**
     * super.clone copies field by field, and since there are only ints and Strings the copy shares
     * nothing mutable.
     */
    @Override
    public CurrentProductAttributeEntity clone() throws CloneNotSupportedException {
        return (CurrentProductAttributeEntity) super.clone();
    }

}
