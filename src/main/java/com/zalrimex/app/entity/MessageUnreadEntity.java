package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * Unread message count, mapped from "unread_num" by Gson.
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class MessageUnreadEntity {
    /**
     * Gson fills this from the JSON key "unread_num", so renaming the field does not change the
     * key.
     */
    @SerializedName("unread_num")
    int unreadNum;
}
