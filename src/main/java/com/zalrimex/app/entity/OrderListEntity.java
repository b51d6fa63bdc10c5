/*
 * Holds a count and the list of orders, both mapped from JSON by Gson. count is stored separately
 * from orderList, and nothing here keeps it equal to the list's size.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

@Data
@Setter(value = AccessLevel.PUBLIC)
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
@Parcel
public class OrderListEntity {

    @SerializedName("count")
    int count;

    @SerializedName("order_list")
    List<OrderEntity> orderList;
}
