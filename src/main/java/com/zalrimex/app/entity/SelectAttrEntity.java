/*
 * Holds a list of product attributes and an int num, which default to an empty list and 1;
 * @AllArgsConstructor sets both from its arguments instead.
 */
package com.zalrimex.app.entity;

import java.util.ArrayList;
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
public class SelectAttrEntity {
    public List<CurrentProductAttributeEntity> attrs = new ArrayList<>();
    public int num = 1;
}
