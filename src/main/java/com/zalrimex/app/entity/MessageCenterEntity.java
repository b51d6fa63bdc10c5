/*
 * Holds one message-center record: two int fields, a title and a long timestamp, each mapped from
 * JSON by @SerializedName. Lombok adds chained accessors, and @Parcel pairs it with the wrapper
 * above.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
@Parcel
public class MessageCenterEntity {
    @SerializedName("type")
    int type;
    @SerializedName("count")
    int count;
    @SerializedName("title")
    String title;
    /**
     * Gson leaves the primitive fields at 0 when their keys are absent from the JSON.
     */
    @SerializedName("received_at")
    long receivedAt;
}
