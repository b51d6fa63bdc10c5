/*
 * Holds the order number returned once an order is submitted, read by Gson from the JSON key
 * order_number and passed between components through its Parcelable wrapper. Lombok adds chained
 * accessors, equality and toString.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 提交订单结果
 */

@Parcel
@EqualsAndHashCode
@ToString
@Accessors(chain = true)
@Getter
@Setter
public class SubmitOrderEntity {

    @SerializedName("order_number")
    String orderNum;

    /**
     * SubmitOrderEntity$$Parcelable.read needs this empty constructor so it can set orderNum
     * afterwards.
     */
    public SubmitOrderEntity(){}

    public SubmitOrderEntity(String orderNum) {
        this.orderNum = orderNum;
    }
}
